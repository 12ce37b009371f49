package com.peldavo.vivaradio.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.fragments.FragmentWeb
import com.peldavo.vivaradio.noticias.NoticiaFragment
import com.peldavo.vivaradio.podcast.PodcastFragment
import com.peldavo.vivaradio.services.RadioManager
import com.peldavo.vivaradio.tipo_musica.TipoMusicaFragment
import com.peldavo.vivaradio.utilities.SharedPref
import com.peldavo.vivaradio.utilities.SleepTimeReceiver
import com.peldavo.vivaradio.utilities.Tools
import com.peldavo.vivaradio.videos.VideosActivity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.util.Random
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener,
    MenuDialog.OnMenuListener {

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    var radioManager: RadioManager? = null
    private var isTv: Boolean = false
    private var fragmentWebMess: FragmentWeb? = null
    private var fragmentWebProgram: FragmentWeb? = null
    private var isChat: Boolean = false
    private var tools: Tools? = null
    private var sharedPref: SharedPref? = null
    private var constraintChatMain: ConstraintLayout? = null
    private var coordinatorNewRadio: CoordinatorLayout? = null
    private var toolbar: Toolbar? = null
    private var imageVolumen: ImageButton? = null
    private var handler: Handler? = null
    private var radioModel: RadioModel? = null

    /**
     * Builds a volume popup bound to STREAM_MUSIC and anchored to imageVolumen, which must already
     * be set or the call throws.
     */
    private fun changeVolume() {
        val popupWindow = RelativePopupWindow(this)
        val mInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = mInflater.inflate(R.layout.lyt_volume, null)
        val vol_max = popupView.findViewById<ImageView>(R.id.img_volume_max)
        val vol_min = popupView.findViewById<ImageView>(R.id.img_volume_min)
        vol_max.setColorFilter(Color.BLACK)
        vol_min.setColorFilter(Color.BLACK)
        val verticalSeekBar: VerticalSeekBar =
            popupView.findViewById(R.id.seek_bar_volume) as VerticalSeekBar

        verticalSeekBar.thumb.setColorFilter(
            sharedPref!!.firstColor,
            PorterDuff.Mode.SRC_IN
        )
        verticalSeekBar.progressDrawable.setColorFilter(
            sharedPref!!.secondColor,
            PorterDuff.Mode.SRC_IN
        )
        val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The seek bar's range matches the stream's own steps, so each position maps directly to
        // one volume step with no scaling.
        verticalSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        verticalSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        verticalSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Flags 0 changes the volume without showing the system volume UI; the call also
                // runs for programmatic changes, not only when fromUser is true.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Focusable lets the popup take touches and be closed by tapping outside it; the
        // transparent background keeps the layout's own shape visible.
        popupWindow.isFocusable = true
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.contentView = popupView
        popupWindow.showOnAnchor(imageVolumen!!, 1, 0)
    }

    fun openTimeSelectDialog() {
        val context: Context = this
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(getString(R.string.sleep_time))
        val linearInflater = layoutInflater
        val view = linearInflater.inflate(R.layout.lyt_dialog_select_time, null)
        val txt_minutes = view.findViewById<TextView>(R.id.txt_minutes)
        txt_minutes!!.text = ("1" + " " + getString(R.string.min))
        val frameLayout = view.findViewById<FrameLayout>(R.id.frameLayout)
        val seekBar = IndicatorSeekBar.with(context)
            .min(1f).thumbColor(sharedPref!!.secondColor).max(120f)
            .indicatorColor(sharedPref!!.firstColor)
            .trackProgressColor(sharedPref!!.firstColor)
            .progress(1f).build()
        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                txt_minutes.text = "${seekParams.progress} ${getString(R.string.min)}"
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        frameLayout!!.addView(seekBar)
        alertDialogBuilder.setView(view)
        alertDialogBuilder.setPositiveButton(
            getString(R.string.set),
            DialogInterface.OnClickListener { dialog, which ->
                var hour = (seekBar.progress / 60).toString()
                var min = (seekBar.progress % 60).toString()

                if (hour.length == 1)
                    hour = "0$hour"
                if (min.length == 1)
                    min = "0$min"

                val time = "$hour:$min"
                val timeInMil = tools!!.convertToMilliSeconds(time)
                val currentTime = System.currentTimeMillis()
                val triggerTime = currentTime + timeInMil
                // The random request code is stored so the alarm can be cancelled later
                val requestID = Random().nextInt(100)
                sharedPref!!.setSleepTime(true, triggerTime, requestID)
                val intent = Intent(context, SleepTimeReceiver::class.java)
                val pendingIntent =
                    PendingIntent.getBroadcast(context, requestID, intent, PendingIntent.FLAG_ONE_SHOT)
                val alarmManager: AlarmManager =
                    getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // RTC_WAKEUP uses wall-clock time, which matches triggerTime being built from
                // System.currentTimeMillis().
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
            })
        alertDialogBuilder.setNegativeButton(
            getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, which -> openTimeSelectDialogCancel(dialog, which) })
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * A null flag, which includes a null sharedPref, counts as "no timer running" and opens the
     * picker; otherwise the running countdown is shown.
     */
    fun openClock() {
        val isTimeOn = sharedPref?.isSleepTimeOn
        if (isTimeOn == null || !isTimeOn)
            openTimeSelectDialog()
        else
            openTimeDialog()
    }

    fun openTimeDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.sleep_time))
        val linearInflater = layoutInflater
        val view = linearInflater.inflate(R.layout.lyt_dialog_time, null)
        val txt_time = view.findViewById<TextView>(R.id.txt_time)
        alertDialogBuilder.setView(view)
        alertDialogBuilder.setNegativeButton(
            getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, which -> openTimeDialogCancel(dialog, which) })
        alertDialogBuilder.setPositiveButton(
            getString(R.string.stop),
            DialogInterface.OnClickListener { _, _ ->
                val con = this
                val intent = Intent(con, SleepTimeReceiver::class.java)
                val pendingIntent = PendingIntent.getBroadcast(
                    con,
                    sharedPref!!.sleepID,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
                val alarmManager: AlarmManager =
                    getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // The PendingIntent is rebuilt with the stored request code, so cancelling it only
                // reaches the alarm whose code was saved by setSleepTime; a different code would
                // leave the scheduled broadcast in place.
                pendingIntent.cancel()
                alarmManager.cancel(pendingIntent)
                // Clearing the flag also stops the countdown loop in updateTimer, which checks
                // isSleepTimeOn before each reschedule.
                sharedPref!!.setSleepTime(false, 0, 0)
            })
        updateTimer(txt_time, sharedPref!!.sleepTime)
        alertDialogBuilder.show()
    }

    /**
     * Shows the time left until sleepTime as "HH:MM:SS", for example 5,430,000 ms left becomes
     * "01:30:30". Nothing is written or scheduled once the time has passed, so the loop ends by
     * itself.
     */
    private fun updateTimer(textView: TextView, sleepTime: Long) {
        val currentTime = System.currentTimeMillis()
        val remainingTime = sleepTime - currentTime
        if (remainingTime > 0) {
            val remainingText =
                String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(remainingTime),
                    TimeUnit.MILLISECONDS.toMinutes(remainingTime) % TimeUnit.HOURS
                        .toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(remainingTime) % TimeUnit.MINUTES
                        .toSeconds(1)
                )

            textView.text = remainingText
            // Refresh the countdown every second while the sleep timer is on
            handler!!.postDelayed({
                // This throws if isSleepTimeOn is null, while openClock treats null as off.
                if (sharedPref!!.isSleepTimeOn!!)
                    updateTimer(textView, sharedPref!!.sleepTime)
            }, 1000)
        }
    }

    /**
     * True only when both the manager and the running service exist and the service reports
     * playback, so an unbound or stopped service reads as not playing.
     */
    val isPlaying: Boolean
        get() = radioManager != null && RadioManager.getService() != null && RadioManager.getService()!!
            .isPlaying()

    private fun hideNewRadio() {
        coordinatorNewRadio?.visibility = View.GONE
    }

    private fun showNewRadio() {
        coordinatorNewRadio?.visibility = View.VISIBLE
    }

    /**
     * Each screen switch below sets isChat to false, hides the chat sheet and its container, and
     * stops the sheet from being dragged, so the chat cannot be opened again over the new content.
     */
    private fun changeWebMess() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "Ranking"
        this@MainActivity.isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        // This throws if fragmentWebMess was never created, and the same applies to
        // fragmentWebProgram in changeProgM.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentWebMess!!)
            .commit()
    }

    /**
     * Playback is stopped and this activity finishes before VideosActivity starts, so radio and
     * video never play together; radioModel is passed on as a Parcelable and may be null.
     */
    private fun changeWebVideoClips() {
        isChat = false
        this@MainActivity.isTv = false
        stopService()
        startActivity(
            Intent(this@MainActivity, VideosActivity::class.java).putExtra(
                VideosActivity.RADIO_REMOTE,
                radioModel as Parcelable?
            )
        )
        finish()
    }

    private fun changeProgM() {
        isChat = false
        this@MainActivity.isTv = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "Contactos"
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragmentWebProgram!!).commit()
    }

    /**
     * This only changes sheet state and hands off to onProgramas; unlike the other switches, it
     * leaves the toolbar title and isTv as they are.
     */
    private fun changeWebProg() {
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        onProgramas()
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
    }

    private fun changeNot() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "NOTICIAS"
        this@MainActivity.isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        constraintChatMain?.visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                NoticiaFragment.newInstance(radioModel?.radio_url_rss)
            )
            .commit()
    }

    private fun changePodcast() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "RANKING"
        this@MainActivity.isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, PodcastFragment())
            .commit()
    }

    private fun changeTipoRadios() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "PODCAST"
        this@MainActivity.isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TipoMusicaFragment())
            .commit()
    }
}
