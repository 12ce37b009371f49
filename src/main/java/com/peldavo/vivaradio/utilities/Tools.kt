package com.peldavo.vivaradio.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.peldavo.vivaradio.Configuration
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.activities.PrivacyPolicyActivity
import com.peldavo.vivaradio.services.metadata.Metadata
import java.util.concurrent.TimeUnit

/**
 * Links the app opens (store, share, web pages) and the listeners that
 * receive the radio service's state and the stream's metadata.
 */
class Tools(private val context: Context) {

    /**
     * Screens implement this and register through the companion; both calls arrive for every
     * registered listener.
     */
    interface EventListener {
        fun onEvent(status: String)
        fun onMetaDataReceived(meta: Metadata?, image: Bitmap?)
    }

    /** Store search for [name]; the web store when no store app is there. */
    fun viewPlayStore(name: String) {
        // market: links need a store app; without one startActivity throws and the web store page
        // opens instead.
        try {
            // Encoding keeps spaces or & in the name inside the single q value.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(name))))
        } catch (e: ActivityNotFoundException) {
            viewWebpage("https://play.google.com/store/search?q=" + Uri.encode(name))
        }
    }

    fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text) +
                "\nhttps://play.google.com/store/apps/details?id=" + context.packageName)
        context.startActivity(Intent.createChooser(intent, "Share"))
    }

    /** Type "1" shows the page inside the app, with [title] in its toolbar; others go to the browser. */
    fun viewNavigator(url: String, title: String, type: String) {
        // The type is compared as a string, so 1 as a number never matches.
        if (type == "1") {
            context.startActivity(Intent(context, PrivacyPolicyActivity::class.java)
                .putExtra(PrivacyPolicyActivity.URL, url)
                .putExtra(PrivacyPolicyActivity.TITLE, title))
        } else {
            viewWebpage(url)
        }
    }

    fun abrirChromeCustomTab() {
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(Configuration.OFICIAL_URL))
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles the url.
     */
    fun viewWebpage(url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** "HH:mm" to milliseconds, e.g. "01:30" -> 5400000. */
    fun convertToMilliSeconds(time: String): Long {
        // "90" alone has no second part and throws; "01:30:15" ignores the seconds; non-numbers
        // throw.
        val parts = time.split(":")
        return TimeUnit.HOURS.toMillis(parts[0].toLong()) + TimeUnit.MINUTES.toMillis(parts[1].toLong())
    }

    companion object {
        const val BACKGROUND_IMAGE_ID = R.drawable.bg_album_art
        const val BACKGROUND_IMAGE_BG = R.drawable.bg_album_art_bg

        /**
         * One list for the whole process; a listener stays referenced until it unregisters.
         */
        private val listeners = ArrayList<EventListener>()

        @JvmStatic
        fun registerAsListener(listener: EventListener) {
            // A listener registered twice still gets each event once.
            if (!listeners.contains(listener)) listeners.add(listener)
        }

        @JvmStatic
        fun unregisterAsListener(listener: EventListener) {
            listeners.remove(listener)
        }

        /** Called on the main thread by the radio service when its state changes. */
        @JvmStatic
        fun onEvent(status: String) {
            // The loop walks a copy, so a listener may unregister itself during its call.
            for (l in ArrayList(listeners)) l.onEvent(status)
        }

        /** Called on the main thread with the stream's now-playing data and cover, if any. */
        @JvmStatic
        fun onMetaDataReceived(meta: Metadata?, image: Bitmap?) {
            // Same copy as onEvent; meta and image may each be null.
            for (l in ArrayList(listeners)) l.onMetaDataReceived(meta, image)
        }
    }
}
