package com.peldavo.vivaradio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peldavo.vivaradio.activities.InitActivity
import com.peldavo.vivaradio.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README): runs the app from its launcher under Robolectric against the panel at
 * Configuration.PANEL_URL, prints what the screens show and saves them as PNG files in target/.
 * Not part of the test run (surefire excludes it); `start.sh` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        while (!splash.isFinishing && System.currentTimeMillis() < deadline &&
            splash.findViewById<View>(R.id.progressBar1).visibility == View.VISIBLE) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        println("Splash: " + texts(splash.window.decorView).joinToString(" | "))
        save(splash.window.decorView, "start-splash.png")
        val next = shadowOf(splash).nextStartedActivity ?: return

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        println("Toolbar: " + main.findViewById<Toolbar>(R.id.toolbar).title)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavMain)
        println("Bottom navigation: " + (0 until nav.menu.size()).map { nav.menu.getItem(it) }
            .filter { it.isVisible }.joinToString(", ") { it.title })
        println("Main screen texts: " + texts(main.window.decorView).joinToString(" | "))
        save(main.window.decorView, "start-main.png")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target", name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
