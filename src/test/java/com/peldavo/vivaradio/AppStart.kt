/*
 * Drives the real launcher flow step by step. The splash is polled until it stops loading, and the
 * intent it started is used to build MainActivity. Before that, the real RadioService is bound and
 * every media player is given an endless live stream. The helpers texts and save turn a view tree
 * into readable strings and a PNG file. player and tap report the player state and press buttons
 * between looper idles.
 */
package com.peldavo.vivaradio

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peldavo.vivaradio.activities.InitActivity
import com.peldavo.vivaradio.activities.MainActivity
import com.peldavo.vivaradio.services.RadioService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README): runs the app from its launcher under Robolectric against the panel at
 * Configuration.PANEL_URL, prints what the screens show and saves them as PNG files in target/; then it
 * plays the live stream until its metadata changes, pauses it and steps through the stations.
 * Not part of the test run (surefire excludes it); `start.sh` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        // Polls in 50 ms looper steps plus a real 20 ms sleep so network replies can arrive. It
        // stops when the splash finishes, hides its progress bar, or 15 s pass.
        val deadline = System.currentTimeMillis() + 15_000
        while (!splash.isFinishing && System.currentTimeMillis() < deadline &&
            splash.findViewById<View>(R.id.progressBar1).visibility == View.VISIBLE) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        println("Splash: " + texts(splash.window.decorView).joinToString(" | "))
        save(splash.window.decorView, "start-splash.png")
        // With no started activity the splash could not open the main screen, so the run ends
        // after its screenshot.
        val next = shadowOf(splash).nextStartedActivity ?: return

        // The radio service bound for real; Robolectric's media player stands in for the audio device.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadioService::class.java),
            Robolectric.setupService(RadioService::class.java).onBind(null))
        // MediaInfo(-1, 0) gives an unknown duration and no preparation delay. Clearing the events
        // and scheduling only a no-op at Int.MAX_VALUE keeps completion from ever firing.
        ShadowMediaPlayer.setMediaInfoProvider {
            ShadowMediaPlayer.MediaInfo(-1, 0).apply { events.clear(); scheduleEventAtOffset(Int.MAX_VALUE) { _, _ -> } }
        }
        // Built from the splash's own intent, so MainActivity receives the station the splash
        // loaded.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        println("Toolbar: " + main.findViewById<Toolbar>(R.id.toolbar).title)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavMain)
        // Only menu items that are visible are listed, by their titles.
        println("Bottom navigation: " + (0 until nav.menu.size()).map { nav.menu.getItem(it) }
            .filter { it.isVisible }.joinToString(", ") { it.title })
        println("Main screen texts: " + texts(main.window.decorView).joinToString(" | "))
        save(main.window.decorView, "start-main.png")

        // Reports isPlaying with the mini bar's artist and song, joined by " - ".
        fun player() = "playing=${main.isPlaying}, " + listOf(R.id.text_artista_radio, R.id.text_cancion_radio)
            .joinToString(" - ") { main.findViewById<TextView>(it).text }
        // Clicks the view, then advances the main looper by wait ms so the click's posted work
        // runs.
        fun tap(id: Int, wait: Long = 300) {
            main.findViewById<View>(id).performClick()
            ShadowLooper.idleMainLooper(wait, TimeUnit.MILLISECONDS)
        }
        // The set keeps each distinct title once, in the order seen, so a size of 2 means the
        // title changed at least once.
        val titles = LinkedHashSet<String>()
        val until = System.currentTimeMillis() + 20_000
        // Titles are sampled only while playing; the loop ends after two distinct titles or 20 s.
        while (titles.size < 2 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(200)
            if (main.isPlaying) titles.add(main.findViewById<TextView>(R.id.now_playing_title).text.toString())
        }
        println("Now playing (live metadata): " + player() + "; titles seen: " + titles.joinToString(", "))
        save(main.window.decorView, "start-playing.png")
        tap(R.id.btn_play_pause)
        println("After tapping play/pause: " + player())
        // Three taps on next, printing the station name and player state after each.
        repeat(3) {
            tap(R.id.imageNext)
            println("Next station: " + main.findViewById<TextView>(R.id.text_artista_radio).text + ", " + player())
        }
    }

    /**
     * Depth-first walk: an invisible view hides its whole subtree, blank texts are dropped, and
     * non-text leaves give nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(view: View, name: String) {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and only the file is created, so the
        // target directory must already exist.
        val file = File("target", name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
