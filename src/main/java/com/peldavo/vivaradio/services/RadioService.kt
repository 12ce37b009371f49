/*
 * Owns at most one MediaPlayer plus a status string, and most controls branch on that status. play
 * either resumes the current URL or releases the old player and prepares a new one asynchronously.
 * onPrepared then starts it, while onError, onCompletion and onDestroy lead to fail or stop. The
 * ICY metadata reader starts on each move to PLAYING and stops on each pause, stop or failure.
 */
package com.peldavo.vivaradio.services

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import com.peldavo.vivaradio.services.metadata.IcyMetadataReader
import com.peldavo.vivaradio.utilities.Tools
import java.io.IOException

/**
 * Plays one stream URL with the platform MediaPlayer. Each state change goes to the listeners as
 * Tools.onEvent(status) with LOADING, PLAYING, PAUSED, STOPPED or ERROR; while playing, the
 * stream's ICY metadata is read and handed to Tools.onMetaDataReceived.
 */
class RadioService : Service(), MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener {

    /**
     * Hands the bound client this service object directly.
     */
    inner class LocalBinder : Binder() {
        val service: RadioService
            get() = this@RadioService
    }

    private val binder = LocalBinder()
    private var player: MediaPlayer? = null
    private var streamUrl: String? = null
    /**
     * Holds one of the companion's constants and starts as STOPPED.
     */
    private var status = STOPPED
    private var metadataReader: IcyMetadataReader? = null

    override fun onBind(intent: Intent?): IBinder = binder

    fun getStreamUrl(): String? = streamUrl

    /** True while the stream plays or is being prepared to play. */
    fun isPlaying(): Boolean = status == PLAYING || status == LOADING

    /** Starts [url]; the same URL resumes when paused and is left alone when already on. */
    fun play(url: String) {
        val current = player
        // fail sets player to null, so retrying the same URL after an error builds a new player
        // instead of returning here.
        if (current != null && url == streamUrl) {
            if (status == PAUSED) {
                current.start()
                setStatus(PLAYING)
                startMetadata()
            }
            return
        }
        // stop releases the previous player and, unless the service is already stopped, sends
        // STOPPED before the new LOADING.
        stop()
        streamUrl = url
        val mp = MediaPlayer()
        player = mp
        mp.setOnPreparedListener(this)
        mp.setOnErrorListener(this)
        mp.setOnCompletionListener(this)
        try {
            mp.setDataSource(url)
            // prepareAsync returns at once, and onPrepared or onError later moves the status out
            // of LOADING.
            mp.prepareAsync()
            setStatus(LOADING)
        } catch (e: IOException) {
            // A bad URL or an unreadable source fails at once, leaving status ERROR and no player.
            fail()
        } catch (e: IllegalArgumentException) {
            fail()
        }
    }

    fun playOrPause(url: String?) {
        // Pauses only the current URL while it plays or loads. Any other URL is played. A null URL
        // does nothing unless it matches a null streamUrl while playing.
        if (isPlaying() && url == streamUrl) pause() else if (url != null) play(url)
    }

    fun pause() {
        if (status == PLAYING) {
            player?.pause()
            stopMetadata()
            setStatus(PAUSED)
        } else if (status == LOADING) {
            stop()
        }
    }

    fun stop() {
        stopMetadata()
        player?.release()
        player = null
        // The guard keeps repeated stops from sending STOPPED more than once.
        if (status != STOPPED) setStatus(STOPPED)
    }

    /** In ms; -1 while nothing is prepared. */
    val duration: Long
        get() = if (status == PLAYING || status == PAUSED) player!!.duration.toLong() else -1

    val position: Long
        get() = if (status == PLAYING || status == PAUSED) player!!.currentPosition.toLong() else 0

    fun seekTo(ms: Long) {
        // Seeks only on a prepared player; ms is narrowed to Int for MediaPlayer.seekTo.
        if (status == PLAYING || status == PAUSED) player?.seekTo(ms.toInt())
    }

    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
        setStatus(PLAYING)
        startMetadata()
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        fail()
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true
    }

    override fun onCompletion(mp: MediaPlayer) {
        // When a finite stream ends, the player is released and the status goes to STOPPED.
        stop()
    }

    override fun onDestroy() {
        stop()
        super.onDestroy()
    }

    private fun fail() {
        stopMetadata()
        player?.release()
        player = null
        // Unlike stop, fail always sends ERROR, even when the status already is ERROR.
        setStatus(ERROR)
    }

    private fun startMetadata() {
        // play sets streamUrl before any path reaches here.
        metadataReader = IcyMetadataReader(streamUrl!!).also { it.start() }
    }

    private fun stopMetadata() {
        metadataReader?.stop()
        metadataReader = null
    }

    private fun setStatus(value: String) {
        status = value
        // The status is stored before listeners are told, so a listener that reads isPlaying sees
        // the new state.
        Tools.onEvent(value)
    }

    companion object {
        const val LOADING = "LOADING"
        const val PLAYING = "PLAYING"
        const val PAUSED = "PAUSED"
        const val STOPPED = "STOPPED"
        const val ERROR = "ERROR"
    }
}
