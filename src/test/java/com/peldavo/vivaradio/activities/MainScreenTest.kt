/*
 * Robolectric tests that build MainActivity from an intent carrying a TestPanel station and check
 * the toolbar title, the five bottom-navigation items and whether the contact rows show. A station
 * without contact data hides its rows, and an intent with no station makes the activity finish
 * after a toast.
 */
package com.peldavo.vivaradio.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.TestPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * The panel is started before it is asked for the station. Idling the main looper runs the
     * work posted during setup, so the views are settled before the assertions read them.
     */
    private fun open(uri: String): MainActivity {
        TestPanel.start()
        val intent = Intent().putExtra(MainActivity.RADIO_REMOTE, TestPanel.station(uri))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun showsTheStationWithPlayerAndSections() {
        val activity = open("vivaradio")
        assertEquals("Viva Radio", activity.findViewById<Toolbar>(R.id.toolbar).title)
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavMain)
        assertEquals(5, nav.menu.size())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_whatsapp).visibility)
    }

    @Test
    fun hidesRowsWithoutData() {
        val activity = open("solo")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_whatsapp).visibility)
    }

    @Test
    fun closesWithoutAStation() {
        // Only create() is driven here, because the activity already finishes during it; destroy()
        // then tears down the controller.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        assertTrue(controller.get().isFinishing)
        assertEquals("Error en la radio", ShadowToast.getTextOfLatestToast())
        controller.destroy()
    }
}
