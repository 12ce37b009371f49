/*
 * Robolectric tests that open the two TV screens from the radio screen and check the video player
 * on each. Each test builds MainActivity with a sample station whose video URL points at the
 * running test panel. It takes the Intent that MainActivity recorded, builds the TV activity from
 * that same Intent, and checks the player's media URI, the play/pause toggle and the way back. The
 * main looper is idled after each UI step so that work posted to it runs before the assertions.
 */
package com.peldavo.vivaradio.activities

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.firestore.FirebaseFirestore
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.TestPanel
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.utilities.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TvTest {

    /** The sample station, its video served by the panel stand-in on the test's port. */
    private fun station(): RadioModel {
        // Rewrites the port in the station's video URL to the port the panel is listening on, so
        // the player fetches from this process. For example, ":8090/" becomes ":51234/" when the
        // port is 51234. The `!!` fails at once if the sample station has no video.
        val port = TestPanel.start().port()
        return TestPanel.station("vivaradio").apply { radio_video = radio_video!!.replace(":8090/", ":$port/") }
    }

    private fun openMain(radio: RadioModel): MainActivity {
        // The station travels as a Parcelable extra under RADIO_REMOTE, the same key the back
        // navigation is read with later.
        val intent = Intent().putExtra(MainActivity.RADIO_REMOTE, radio)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * The `!!` makes a view with no player attached fail here rather than in an assertion.
     */
    private fun player(view: PlayerView): Player = view.player!!

    @Test
    fun menuTvRowPlaysTheStationVideoAndBackReturnsToTheRadio() {
        val radio = station()
        val main = openMain(radio)
        // `show` commits a fragment transaction, so the dialog exists only after the following
        // idle.
        MenuDialog.newInstance(radio, main).show(main.supportFragmentManager, "")
        ShadowLooper.idleMainLooper()
        // `single()` fails if there are zero dialog fragments or more than one, so a stray dialog
        // cannot be clicked by mistake.
        val menu = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        menu.dialog!!.findViewById<TextView>(R.id.textTvMenu).performClick()
        ShadowLooper.idleMainLooper()

        // Robolectric does not launch the target; `nextStartedActivity` pops the Intent that
        // MainActivity recorded.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(TvActivity::class.java.name, started.component!!.className)
        assertTrue(main.isFinishing)

        // Building from the started Intent gives TvActivity exactly the extras MainActivity sent.
        val tv = Robolectric.buildActivity(TvActivity::class.java, started).setup().get()
        val player = player(tv.findViewById(R.id.player_tv))
        assertEquals(radio.radio_video, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(player.playWhenReady)
        // The served file is a real video: the player reads its length (3 s) from it.
        var waited = 0
        // Waits up to 200 rounds of 20 ms, about 4 s. The sleep lets the player's loading threads
        // run, and the idle delivers their results. The duration stays non-positive until the
        // file's length is known.
        while (player.duration <= 0 && waited++ < 200) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        // With a tolerance of 100 ms, any duration from 2900 to 3100 passes.
        assertEquals(3000.0, player.duration.toDouble(), 100.0)

        // The same button pauses on the first click and resumes on the second.
        tv.findViewById<android.view.View>(R.id.image_play_tv).performClick()
        assertFalse(player.playWhenReady)
        tv.findViewById<android.view.View>(R.id.image_play_tv).performClick()
        assertTrue(player.playWhenReady)

        tv.onBackPressed()
        val back = shadowOf(tv).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // The returned station must still be the one fetched as "vivaradio", so the radio screen
        // reopens on it.
        assertEquals("vivaradio", back.getParcelableExtra<RadioModel>(MainActivity.RADIO_REMOTE)!!.radio_uri)
        assertTrue(tv.isFinishing)
    }

    @Test
    fun clickFourOpensTheTvScreenWithTheVideoAndTheViewersCount() {
        val radio = station()
        val main = openMain(radio)
        // Stores a login before the click; the test then expects click 4 to open
        // MainTvNewActivity.
        SharedPref(main).setLogin("u-tv", "Tester")
        main.onClick(4)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(MainTvNewActivity::class.java.name, started.component!!.className)

        val tv = Robolectric.buildActivity(MainTvNewActivity::class.java, started).setup().get()
        val player = player(tv.findViewById(R.id.playerviewTvMain))
        assertEquals(radio.radio_video, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(player.playWhenReady)
        tv.findViewById<android.view.View>(R.id.btn_play_pause2).performClick()
        assertFalse(player.playWhenReady)

        val db = FirebaseFirestore.getInstance()
        // Writes vistas = 7 into Contador/contador. After the looper runs, the screen must show it
        // as "7 Conectados".
        db.runTransaction { it.set(db.collection("Contador").document("contador"), mapOf("vistas" to 7L)); null }
        ShadowLooper.idleMainLooper()
        assertEquals("7 Conectados", tv.findViewById<TextView>(R.id.textVistas).text.toString())
    }
}
