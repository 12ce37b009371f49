/*
 * Shared helpers, plus tests for MainActivity's sleep timer and volume popup. openMain binds a
 * RadioService built by Robolectric, registers the station's first multiradio stream (or its radio
 * URL if there is none) with ShadowMediaPlayer, and builds the activity. latestAlert and
 * clickButton drive the newest AlertDialog and are also used by the other test classes. The timer
 * test goes through the picker, the scheduled alarm, the countdown, stopping it and the alarm
 * firing; the volume test checks the popup's seek bar against AudioManager.
 */
package com.peldavo.vivaradio.activities

import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.TestPanel
import com.peldavo.vivaradio.services.RadioManager
import com.peldavo.vivaradio.services.RadioService
import com.peldavo.vivaradio.utilities.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.TimeUnit

/** MainActivity on a sample station, with the radio service bound and the station's first stream playable. */
internal fun openMain(uri: String): MainActivity {
    TestPanel.start()
    val app = RuntimeEnvironment.getApplication()
    // Unbinding first drops any binding RadioManager still holds before the new service is bound.
    RadioManager.with().unbind(app)
    val service = Robolectric.setupService(RadioService::class.java)
    // Binding to RadioService in this application now yields the IBinder of the service created
    // above.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadioService::class.java), service.onBind(null))
    val station = TestPanel.station(uri)
    val url = station.getMultiradio().firstOrNull()?.multiradio_url ?: station.getRadio_url()
    // Registering media info for the stream URL gives the shadow player a 3,600,000 ms duration
    // and no preparation delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3_600_000, 0))
    val intent = Intent().putExtra(MainActivity.RADIO_REMOTE, station)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    // Idles 100 ms of main-looper time so the binding and the player can settle before tests check
    // isPlaying.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    return activity
}

/**
 * The cast fails if the newest dialog is not an AlertDialog.
 */
internal fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

internal fun clickButton(d: AlertDialog, which: Int) {
    // [which] is a DialogInterface button constant. Idling afterwards runs whatever the button's
    // listener posted.
    d.getButton(which).performClick()
    ShadowLooper.idleMainLooper()
}

@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun unbind() = RadioManager.with().unbind(app)

    @Test
    fun timerSchedulesCountsDownStopsAndFires() {
        val activity = openMain("vivaradio")
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val pref = SharedPref(app)

        activity.findViewById<View>(R.id.img_timer).performClick()
        var picker = latestAlert()
        // The negative button cancels the picker, and no alarm is scheduled.
        clickButton(picker, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(picker.isShowing)
        assertTrue(alarms.scheduledAlarms.isEmpty())

        activity.findViewById<View>(R.id.img_timer).performClick()
        picker = latestAlert()
        val minutes = picker.findViewById<TextView>(R.id.txt_minutes)!!
        // The picker starts at 1 min, and progress 1 shows 2 min, so minutes are progress + 1. Two
        // minutes means a trigger 120,000 ms after the click.
        assertEquals("1 min", minutes.text)
        // The seek bar is the second child of frameLayout's first child.
        val bar = picker.findViewById<FrameLayout>(R.id.frameLayout)!!.getChildAt(0) as ViewGroup
        (bar.getChildAt(1) as SeekBar).progress = 1
        assertEquals("2 min", minutes.text)
        // before and after bracket the click, so the trigger must fall 120,000 ms after some
        // moment between them.
        val before = System.currentTimeMillis()
        clickButton(picker, DialogInterface.BUTTON_POSITIVE)
        val after = System.currentTimeMillis()

        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(alarm.triggerAtMs in before + 120_000..after + 120_000)
        assertTrue(pref.isSleepTimeOn)

        // Reopened: the countdown (wall-clock time) with Stop, ticking every second.
        Thread.sleep(1000)
        activity.findViewById<View>(R.id.img_timer).performClick()
        val countdown = latestAlert()
        val time = countdown.findViewById<TextView>(R.id.txt_time)!!
        val shown = time.text.toString()
        assertTrue(shown, shown.matches(Regex("00:01:5\\d")))
        // Another real second, plus a second of looper time, lets the ticker update. The
        // fixed-width text then compares lower as a string.
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(time.text.toString() < shown)
        assertEquals(activity.getString(R.string.stop), countdown.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // Stop cancels the alarm and clears the SharedPref flag.
        clickButton(countdown, DialogInterface.BUTTON_POSITIVE)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(pref.isSleepTimeOn)

        // Set again while the radio plays; the alarm firing stops it and clears the timer.
        activity.findViewById<View>(R.id.img_timer).performClick()
        picker = latestAlert()
        // Confirming without moving the bar uses the 1-minute default.
        clickButton(picker, DialogInterface.BUTTON_POSITIVE)
        assertTrue(RadioManager.with().isPlaying)
        // Firing the alarm delivers its PendingIntent. After idling, the radio has stopped and the
        // timer flag is cleared.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        ShadowLooper.idleMainLooper()
        assertFalse(RadioManager.with().isPlaying)
        assertFalse(pref.isSleepTimeOn)
    }

    @Test
    fun volumePopupMovesTheMusicStream() {
        val activity = openMain("vivaradio")
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        activity.findViewById<View>(R.id.img_volume).performClick()
        // The popup is the latest PopupWindow the shadow application recorded.
        val popup = shadowOf(app).latestPopupWindow!!
        assertTrue(popup.isShowing)
        val bar = popup.contentView.findViewById<SeekBar>(R.id.seek_bar_volume)
        // The bar's maximum matches STREAM_MUSIC's maximum, and setting progress writes that
        // stream's volume directly.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.max)
        bar.progress = 3
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
