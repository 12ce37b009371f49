/*
 * Tests MainActivity's playback controls against a local IcyServer. Each test opens a sample
 * station with its stream URLs moved to that server, binds a real RadioService, and gives
 * ShadowMediaPlayer a chosen MediaInfo. Each player created is recorded in players, so the newest
 * one's state can be checked. Helpers read the mini bar and full player texts, tap and idle 100
 * ms, wait for a metadata title, and compare isPlaying, player state, button icon and equalizer
 * animation together. close then stops playback, tears the activity down, unbinds and shuts the
 * server.
 */
package com.peldavo.vivaradio.activities

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.TestPanel
import com.peldavo.vivaradio.services.IcyServer
import com.peldavo.vivaradio.services.RadioManager
import com.peldavo.vivaradio.services.RadioService
import eu.gsottbauer.equalizerview.EqualizerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LiveRadioTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val server = IcyServer()
    private val players = ArrayList<ShadowMediaPlayer>()
    private lateinit var station: RadioModel
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Stops playback before destroying the activity, then unbinds, so the next test starts with no
     * bound service.
     */
    @After
    fun close() {
        RadioManager.funStopReproductor()
        controller?.pause()?.stop()?.destroy()
        RadioManager.with().unbind(app)
        server.close()
    }

    /** What the emulated player makes of a live stream: no length, and no end within a test. */
    private val live = MediaInfo(-1, 0).apply {
        events.clear()
        scheduleEventAtOffset(Int.MAX_VALUE) { _, _ -> }
    }

    /** MainActivity on the sample station [uri], its streams on the test server, the radio service bound. */
    private fun open(uri: String, media: MediaInfo = live): MainActivity {
        TestPanel.start()
        // Any earlier binding is released before a fresh service is bound for this test.
        RadioManager.with().unbind(app)
        val service = Robolectric.setupService(RadioService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RadioService::class.java), service.onBind(null))
        // Every player in the test gets the same MediaInfo.
        ShadowMediaPlayer.setMediaInfoProvider { media }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        station = TestPanel.station(uri)
        // The sample data points at localhost:8000; the replace sends each stream to this test's
        // server.
        station.radio_url = station.radio_url.replace("http://localhost:8000", server.url)
        station.multiradio.forEach { it.multiradio_url = it.multiradio_url.replace("http://localhost:8000", server.url) }
        controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra(MainActivity.RADIO_REMOTE, station)).setup()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return controller!!.get()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Artist and song as the mini bar and the full player show them. */
    private fun MainActivity.nowPlaying(): List<String> {
        val mini = listOf(text(R.id.text_artista_radio), text(R.id.text_cancion_radio))
        // The full player must show the same artist and song as the mini bar.
        assertEquals(mini, listOf(text(R.id.now_playing), text(R.id.now_playing_title)))
        return mini
    }

    /**
     * Tries up to 200 rounds with 25 ms sleeps and returns quietly on timeout, so the following
     * assert reports the mismatch.
     */
    private fun MainActivity.waitForSong(song: String) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (text(R.id.now_playing_title) == song) return
            Thread.sleep(25)
        }
    }

    private fun MainActivity.assertPlaying(playing: Boolean) {
        assertEquals(playing, isPlaying)
        // The newest player is the one now holding the stream.
        assertEquals(if (playing) State.STARTED else State.PAUSED, players.last().state)
        assertEquals(if (playing) R.drawable.pause_round else R.drawable.play_round,
            shadowOf(findViewById<ImageView>(R.id.btn_play_pause).drawable).createdFromResId)
        // Reads EqualizerView's private animating flag by reflection; the bars must animate
        // exactly while playing.
        val bars = EqualizerView::class.java.getDeclaredField("animating").apply { isAccessible = true }
        assertEquals(playing, bars.getBoolean(findViewById(R.id.equalizer)))
    }

    @Test
    fun playButtonsStartAndPauseTheStream() {
        val activity = open("vivaradio")
        // onResume resumed the station's stream.
        activity.assertPlaying(true)
        // The first stream of the list, multiradio[0], is the one resumed.
        assertEquals(station.multiradio[0].multiradio_url, RadioManager.getService()!!.getStreamUrl())

        activity.tap(R.id.btn_play_pause)
        activity.assertPlaying(false)
        // The mini bar's play button toggles the same stream.
        activity.tap(R.id.image_play_radio)
        activity.assertPlaying(true)
        activity.tap(R.id.image_play_radio)
        activity.assertPlaying(false)
    }

    @Test
    fun nowPlayingFollowsTheStreamMetadata() {
        // The server sends this ICY metadata block; the part before " - " becomes the artist and
        // the rest the song.
        server.block = "StreamTitle='Los Tonos - Primera Nota';"
        val activity = open("vivaradio")
        activity.waitForSong("Primera Nota")
        assertEquals(listOf("Los Tonos", "Primera Nota"), activity.nowPlaying())

        server.block = "StreamTitle='Trio Seno - Onda Dos';"
        activity.waitForSong("Onda Dos")
        assertEquals(listOf("Trio Seno", "Onda Dos"), activity.nowPlaying())

        // An empty title: the station's description and name.
        server.block = "StreamTitle='';"
        // "En vivo" and "Viva Radio" come from the vivaradio sample data.
        activity.waitForSong("Viva Radio")
        assertEquals(listOf("En vivo", "Viva Radio"), activity.nowPlaying())
    }

    @Test
    fun singleStationFallsBackToTheAppTexts() {
        server.block = "StreamTitle='Los Tonos - Primera Nota';"
        // The solo sample has a single station, so an empty title falls back to the app's
        // now_playing and app_name strings.
        val activity = open("solo")
        activity.waitForSong("Primera Nota")
        server.block = "StreamTitle='';"
        activity.waitForSong(activity.getString(R.string.app_name))
        assertEquals(listOf(activity.getString(R.string.now_playing), activity.getString(R.string.app_name)),
            activity.nowPlaying())
    }

    /**
     * With three stations, next goes 0→1→2→0 and prev from 0 goes to 2; every move also switches
     * the stream and keeps playing.
     */
    @Test
    fun nextAndPrevWrapAroundTheStations() {
        val activity = open("vivaradio")
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerMultiradio)
        fun assertStation(i: Int) {
            val s = station.multiradio[i]
            assertEquals(i, pager.currentItem)
            assertEquals(listOf(s.multiradio_descripcion, s.multiradio_nombre), activity.nowPlaying())
            assertEquals(s.multiradio_url, RadioManager.getService()!!.getStreamUrl())
            assertTrue(activity.isPlaying)
        }
        activity.tap(R.id.imageNext)
        assertStation(1)
        activity.tap(R.id.imageNext)
        assertStation(2)
        activity.tap(R.id.imageNext)
        assertStation(0)
        activity.tap(R.id.imagePrevMini)
        assertStation(2)
        activity.tap(R.id.imageNextMini)
        assertStation(0)
        activity.tap(R.id.imagePrev)
        assertStation(2)
    }

    @Test
    fun playerSheetAndSeekBar() {
        // A 200 s track that takes 2 s to prepare.
        val activity = open("solo", MediaInfo(200_000, 2_000))
        // After 1 s the 2 s preparation is still running, so no length is shown and the time reads
        // 0:00.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.txtMaxTime).visibility)
        assertEquals("0:00", activity.text(R.id.txtCurrentTime))

        // Playing since 2 s (mid-tick of the 1 s label updates): 125.9 s at the last update.
        ShadowLooper.idleMainLooper(127, TimeUnit.SECONDS)
        val seekBar = activity.findViewById<SeekBar>(R.id.simpleSeekBar)
        assertEquals("2:05", activity.text(R.id.txtCurrentTime))
        // The duration of 200000 ms is 200 s, shown as 3:20.
        assertEquals("3:20", activity.text(R.id.txtMaxTime))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtMaxTime).visibility)
        // The bar's maximum is the duration in milliseconds.
        assertEquals(200_000, seekBar.max)
        assertEquals(125, seekBar.progress / 1000)

        // Dragging the bar to 1:00 seeks the stream there.
        val drag = shadowOf(seekBar).onSeekBarChangeListener
        drag.onStartTrackingTouch(seekBar)
        seekBar.progress = 60_000
        drag.onStopTrackingTouch(seekBar)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // About 2 s after seeking to 60 s, the last 1 s label update reads 1:01.
        assertEquals("1:01", activity.text(R.id.txtCurrentTime))

        // The sheet: opened by a drag, closed by the arrow or the hide button.
        val sheet = BottomSheetBehavior.from(activity.findViewById<View>(R.id.layoutBottom))
        val mini = activity.findViewById<View>(R.id.linear_bottom_radio)
        val full = activity.findViewById<View>(R.id.coordinatorContainerRadio)
        fun assertSheet(state: Int) {
            // Idles 1 s for the sheet animation, then checks that only the expanded state hides
            // the mini bar and shows the full player.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals(state, sheet.state)
            val expanded = state == BottomSheetBehavior.STATE_EXPANDED
            assertEquals(if (expanded) View.GONE else View.VISIBLE, mini.visibility)
            assertEquals(if (expanded) View.VISIBLE else View.GONE, full.visibility)
        }
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        assertSheet(BottomSheetBehavior.STATE_EXPANDED)
        activity.tap(R.id.image_arrowtop_radio)
        assertSheet(BottomSheetBehavior.STATE_COLLAPSED)
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        assertSheet(BottomSheetBehavior.STATE_EXPANDED)
        activity.tap(R.id.btnHidePlayer)
        assertSheet(BottomSheetBehavior.STATE_COLLAPSED)
    }
}
