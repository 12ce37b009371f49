/*
 * Tests the splash screen. launch sets Configuration.RADIO_URI, starts InitActivity and polls
 * until it finishes, hides its progress bar, or 10 s pass. One test checks that a known station is
 * forwarded to MainActivity. The other checks that an unknown station or an unreachable panel
 * leaves the error text on screen.
 */
package com.peldavo.vivaradio.activities

import android.view.View
import android.widget.TextView
import com.peldavo.vivaradio.Configuration
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.TestPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InitActivityTest {

    private fun launch(uri: String): InitActivity {
        Configuration.RADIO_URI = uri
        val activity = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        // Polls in 50 ms looper steps with a real sleep so network replies can arrive.
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline &&
            activity.findViewById<View>(R.id.progressBar1).visibility == View.VISIBLE) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun loadsTheStationAndOpensTheMainScreen() {
        TestPanel.start()
        val activity = launch("vivaradio")

        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The station travels as a Parcelable extra under MainActivity.RADIO_REMOTE.
        val radio = next.getParcelableExtra<RadioModel>(MainActivity.RADIO_REMOTE)!!
        assertEquals("Viva Radio", radio.radio_name)
        // The vivaradio sample has three multiradio streams.
        assertEquals(3, radio.multiradio.size)
    }

    @Test
    fun showsAnErrorWhenThePanelCannotGiveTheStation() {
        TestPanel.start()
        val unknown = launch("nadie")
        assertTrue(unknown.findViewById<TextView>(R.id.tv_loading).text.startsWith("No se pudo cargar la radio"))

        // Port 1 stands for a panel that cannot be reached; the splash must stay open showing the
        // error.
        Configuration.PANEL_URL = "http://localhost:1/api/"
        val down = launch("vivaradio")
        assertTrue(!down.isFinishing && down.findViewById<TextView>(R.id.tv_loading).text.startsWith("No se pudo cargar la radio"))
    }
}
