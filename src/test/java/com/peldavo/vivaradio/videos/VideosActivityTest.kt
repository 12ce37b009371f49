/*
 * Walks from the menu's videos row to VideosActivity and waits for the panel's three videos. It
 * lays out the list to reach row 1, marks the network available and sends the YouTube bridge's
 * ready calls. It then taps the row, checks that the WebView was told to cue that row's video, and
 * goes back to MainActivity with the station.
 */
package com.peldavo.vivaradio.videos

import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.TestPanel
import com.peldavo.vivaradio.activities.MainActivity
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideosActivityTest {

    @Test
    fun menuVideosRowListsTheVideosAndATapCuesItInTheYouTubePlayer() {
        TestPanel.start()
        val radio = TestPanel.station("vivaradio")
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra(MainActivity.RADIO_REMOTE, radio)).setup().get()
        ShadowLooper.idleMainLooper()
        MenuDialog.newInstance(radio, main).show(main.supportFragmentManager, "")
        ShadowLooper.idleMainLooper()
        val menu = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        menu.dialog!!.findViewById<TextView>(R.id.textVideoMenu).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(VideosActivity::class.java.name, started.component!!.className)
        assertTrue(main.isFinishing)

        val videos = Robolectric.buildActivity(VideosActivity::class.java, started).setup().get()
        val list = videos.findViewById<RecyclerView>(R.id.recyclerVideos)
        var waited = 0
        // The adapter is set once the video list arrives; this waits up to 250 rounds of 20 ms,
        // about 5 s.
        while (list.adapter == null && waited++ < 250) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(3, list.adapter!!.itemCount)
        // Without measure and layout no rows are bound, and findViewHolderForAdapterPosition would
        // return null.
        list.measure(0, 0)
        list.layout(0, 0, 480, 1200)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Entrevista: musica local", row.findViewById<TextView>(R.id.textTitleVideos).text.toString())

        // The device's network comes up and the YouTube IFrame page reports ready (no browser engine here).
        val connectivity = videos.getSystemService(ConnectivityManager::class.java)
        // Calls every registered network callback with the active network, which fails if there is
        // none.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        ShadowLooper.idleMainLooper()
        val web = findWebView(videos.findViewById(R.id.youtubeVideos))
        // The player page's JavaScript interface is registered under "YouTubePlayerBridge"; the
        // shadow WebView hands it back.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The IFrame API ready call comes before the player ready call, in the order the page
        // would send them, each followed by an idle.
        bridge.sendYouTubeIFrameAPIReady()
        ShadowLooper.idleMainLooper()
        bridge.sendReady()
        ShadowLooper.idleMainLooper()

        row.performClick()
        ShadowLooper.idleMainLooper()
        // The assertion message is the last loaded URL, so a failure shows what the player
        // received instead of the cue call.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("javascript:cueVideo('VivaRadio02'"))

        videos.onBackPressed()
        val back = shadowOf(videos).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertEquals("vivaradio", back.getParcelableExtra<RadioModel>(MainActivity.RADIO_REMOTE)!!.radio_uri)
    }

    /**
     * A depth-first search for a WebView. Casting a leaf that is not a WebView throws, and
     * runCatching turns that into null. `first()` throws when a subtree has no WebView, so the
     * top-level call fails if none exists.
     */
    private fun findWebView(view: android.view.View): WebView =
        view as? WebView ?: (0 until (view as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findWebView(view.getChildAt(it)) }.getOrNull() }.first()
}
