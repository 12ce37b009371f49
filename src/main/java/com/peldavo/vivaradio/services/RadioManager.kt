package com.peldavo.vivaradio.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

/**
 * The app's one handle on RadioService. bind() binds it through the application context, so the
 * stream outlives the activity; a play asked for before the service is connected starts on connect.
 */
class RadioManager private constructor() {

    private var bound = false
    /**
     * Only the latest request is kept. pause and stopRadio clear it, so a later connect does not
     * start playback.
     */
    private var pendingUrl: String? = null
    private var context: Context? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of another type leaves service null.
            service = (binder as? RadioService.LocalBinder)?.service
            pendingUrl?.let { service?.play(it) }
            pendingUrl = null
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    val isPlaying: Boolean
        get() = service?.isPlaying() == true

    /** Length of what plays in ms; -1 when unknown (nothing prepared). */
    val durationSongTime: Long
        get() = service?.duration ?: -1

    val currentSongTime: Long
        get() = service?.position ?: 0

    fun play(url: String?) {
        val s = service
        // Before connecting, a null URL clears a pending play. After connecting, a null URL does
        // nothing.
        if (s == null) pendingUrl = url else if (url != null) s.play(url)
    }

    fun playOrPause(url: String?) {
        val s = service
        // Before connecting, this queues a plain play: on connect the URL starts and is not
        // toggled.
        if (s == null) pendingUrl = url else s.playOrPause(url)
    }

    fun playResume(url: String?) {
        // isPlaying counts LOADING, so a stream being prepared is not restarted.
        if (!isPlaying) play(url)
    }

    fun pause() {
        pendingUrl = null
        service?.pause()
    }

    fun stopRadio() {
        pendingUrl = null
        service?.stop()
    }

    /** Stops playback and lets the service go: with no binding left it is destroyed. */
    fun stopServices() {
        stopRadio()
        context?.let { unbind(it) }
    }

    fun seekTo(ms: Long) {
        service?.seekTo(ms)
    }

    fun bind(context: Context) {
        if (bound) return
        val app = context.applicationContext
        this.context = app
        // If bindService returns false, bound stays false and a later bind tries again.
        bound = app.bindService(Intent(app, RadioService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun unbind(context: Context) {
        if (!bound) return
        context.applicationContext.unbindService(connection)
        bound = false
        // onServiceDisconnected is not called on an explicit unbind, so service is cleared here.
        service = null
    }

    companion object {
        private var instance: RadioManager? = null
        /**
         * Kept on the companion so getService and funStopReproductor reach it without the
         * instance.
         */
        private var service: RadioService? = null

        @JvmStatic
        fun with(): RadioManager = instance ?: RadioManager().also { instance = it }

        @JvmStatic
        fun getService(): RadioService? = service

        /** Stops playback from anywhere (menu close, sleep timer). */
        @JvmStatic
        fun funStopReproductor() {
            service?.stop()
        }
    }
}
