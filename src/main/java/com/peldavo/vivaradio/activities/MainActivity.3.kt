package com.peldavo.vivaradio.activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.databinding.ActivityMainBinding
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.mensaje.MensajeActivity
import com.peldavo.vivaradio.services.RadioManager
import com.peldavo.vivaradio.utilities.SharedPref
import com.peldavo.vivaradio.utilities.Tools
import eu.gsottbauer.equalizerview.EqualizerView
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener, MenuDialog.OnMenuListener {
    /**
     * viewpager de MulltiRadio
     */
    private var viewPagerMultiradio: ViewPager2? = null
    /**
     * Botones para ir a la radio anterior o siguiente de mulltiradio
     */
    private var imagePrev: ImageButton? = null
    private var imageNext: ImageButton? = null

    var radioManager: RadioManager? = null
    private var sharedPref: SharedPref? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View?>? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<View?>? = null

    private var imageNextMini: ImageView? = null
    private var imagePrevMini: ImageView? = null
    private var fabPlayPause: ImageView? = null
    private var imageTimer: ImageButton? = null
    private var imageVolumen: ImageButton? = null

    private var coordinatorSingleRadio: CoordinatorLayout? = null
    private var textCancion: TextView? = null
    private var textArtista: TextView? = null
    private var textCancionFull: TextView? = null
    private var textArtistaFull: TextView? = null
    private var playPause: RoundedImageView? = null
    private var imageArrowUp: RoundedImageView? = null

    private var isChat = false
    private var isTv = false
    /**
     * When true, executeSeekBar skips updating the labels and seek bar; updateSeekBarValues resets
     * it after one second.
     */
    private var seekbarLoading = false
    private var radioModel: RadioModel? = null
    lateinit var binding: ActivityMainBinding
    /**
     * "none" marks that no stream URL has been selected yet; resetRadio replaces it with a
     * multiradio URL.
     */
    private var urlToPlay = "none"
    /**
     * Index of the current multiradio station, kept in step with viewPagerMultiradio by nextRadio
     * and prevRadio.
     */
    private var pos = 0
    private var equalizerView: EqualizerView? = null
    private var isRadio = false

    private fun onNextClick(v: View) {
        nextRadio()
    }

    private fun onPrevClick(v: View) {
        prevRadio()
    }

    private fun onNextMiniClick(v: View) {
        nextRadio()
    }

    private fun onPrevMiniClick(v: View) {
        prevRadio()
    }

    private fun onBackToLiveClick(v: View) {
        regresarLive()
    }

    /**
     * Opening the player sheet here means collapsing it, not expanding it.
     */
    private fun onBottomSheetOpen(v: View) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The chat sheet handler hides the sheet rather than showing it.
     */
    private fun onChatSheetOpen(v: View) {
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun onPlayPauseClick(v: View) {
        playPauseClick()
    }

    private fun onPlayPauseMiniClick(v: View) {
        playPauseClick()
    }

    /**
     * radioModel must already be loaded; a null radioModel throws here.
     */
    private fun onMenuClick(v: View) {
        MenuDialog.newInstance(radioModel!!, this).show(supportFragmentManager, "")
    }

    /**
     * The sleep timer state in SharedPref decides which dialog opens: an active timer shows its
     * own dialog, otherwise the time picker is shown.
     */
    private fun onTimerClick(v: View) {
        val isTimerSet = sharedPref!!.isSleepTimeOn
        if (isTimerSet) {
            openTimeDialog()
        } else {
            openTimeSelectDialog()
        }
    }

    private fun onVolumeClick(v: View) {
        changeVolume()
    }

    private fun onFacebookClick(v: View) {
        facebook_link()
    }

    private fun onWhatsappClick(v: View) {
        whatsapp_link()
    }

    private fun onYoutubeClick(v: View) {
        youtube_link()
    }

    private fun onInstagramClick(v: View) {
        instagram_link()
    }

    private fun onWebsiteClick(v: View) {
        website_link()
    }

    private fun onVideoClick(v: View) {
        changeVideo()
    }

    /**
     * Always returns true, so every item counts as handled, including ids that match no branch.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.menu_mensajes -> {
                changeTipoRadios()
            }

            R.id.menu_noticias -> {
                changeNot()
            }

            R.id.menu_programas -> {
                changeWebProg()
            }

            R.id.menu_radio -> {
                changeInit()
            }

            R.id.menu_video -> {
                changeWebVideoClips()
            }
        }
        return true
    }

    private fun onWhatsappMiniClick(v: View) {
        whatsapp_link()
    }

    private fun onFacebookMiniClick(v: View) {
        facebook_link()
    }

    private fun onInstagramMiniClick(v: View) {

        instagram_link()
    }

    private fun onWebsiteMiniClick(v: View) {
        website_link()
    }

    private fun onYoutubeMiniClick(v: View) {
        youtube_link()
    }

    /**
     * Clears the chat and TV flags and stops the service before handing the current radioModel to
     * MensajeActivity. finish() removes this activity so it is not left on the back stack.
     */
    fun changeMensaje() {
        isChat = false
        isTv = false
        stopService()
        startActivity(Intent(this, MensajeActivity::class.java).putExtra("RADIO_REMOTE", radioModel))
        finish()
    }

    /**
     * Clears seekbarLoading one second later, which lets executeSeekBar resume writing the time
     * labels and seek bar on its next tick.
     */
    private fun updateSeekBarValues() {
        Handler(Looper.getMainLooper()).postDelayed({ seekbarLoading = false }, 1000)
    }

    fun openMenu() {
        MenuDialog.newInstance(radioModel!!, this).show(supportFragmentManager, "")
    }

    /**
     * Stops the current stream before urlToPlay is switched, so play() starts the newly selected
     * multiradio entry. position must be a valid index into radioModel.multiradio.
     */
    private fun resetRadio(position: Int) {
        pause()
        urlToPlay = radioModel!!.multiradio[position].multiradio_url
        play()
        val actualizarTitulo = radioModel!!.multiradio[position].multiradio_nombre
        val actualizarArtista = radioModel!!.multiradio[position].multiradio_descripcion
        textCancion?.text = actualizarTitulo
        textArtista?.text = actualizarArtista
        textCancionFull?.text = actualizarTitulo
        textArtistaFull?.text = actualizarArtista
        changeImagesMulti()
    }

    /**
     * Reschedules itself every 1000 ms on the main looper, so the bottom bar refreshes once per
     * second for as long as the activity lives; seekbarLoading only skips the UI update, never the
     * rescheduling.
     */
    private fun executeSeekBar() {
        Handler(Looper.getMainLooper())
            .postDelayed({
                if (!seekbarLoading) {
                    val songDuration = radioManager!!.durationSongTime
                    val hours: Long
                    var minutes: Long
                    val minutesTotal = TimeUnit.MILLISECONDS.toMinutes(songDuration)
                    minutes = TimeUnit.MILLISECONDS.toSeconds(songDuration)
                    val currenSongTime = radioManager!!.currentSongTime
                    hours = TimeUnit.MILLISECONDS.toMinutes(currenSongTime)
                    var seconds = TimeUnit.MILLISECONDS.toSeconds(currenSongTime)

                    //tiempo que ha pasado de la cancion
                    val layoutBottomRadioBinding = binding.layoutBottom
                    // seconds is the total elapsed seconds, and hours actually holds total whole
                    // minutes; the loop subtracts 60 once per minute to leave the remainder.
                    // Example: 125000 ms gives hours = 2, seconds = 125, then 125 - 120 = 5, shown
                    // with the zero-padded format.
                    if (seconds >= 60) {
                        for (i in 0 until hours) {
                            seconds -= 60
                        }
                        if (seconds < 10) {
                            layoutBottomRadioBinding
                                .txtCurrentTime
                                .setText(getString(R.string.txt_time_with_zero, hours, "0$seconds"))
                        } else {
                            layoutBottomRadioBinding
                                .txtCurrentTime
                                .setText(getString(R.string.txt_time, hours, seconds))
                        }
                    } else {
                        if (seconds < 10) {
                            layoutBottomRadioBinding
                                .txtCurrentTime
                                .setText(getString(R.string.txt_time_with_zero, hours, "0$seconds"))
                        } else {
                            layoutBottomRadioBinding
                                .txtCurrentTime
                                .setText(getString(R.string.txt_time, hours, seconds))
                        }
                    }
                    // minutes starts as the total duration in seconds, so a negative duration
                    // hides the max-time label rather than printing a negative value.
                    if (minutes < 0) {
                        layoutBottomRadioBinding.txtMaxTime.visibility = View.INVISIBLE
                    } else {
                        layoutBottomRadioBinding.txtMaxTime.visibility = View.VISIBLE
                        // Same reduction as for the elapsed time: minutesTotal is whole minutes
                        // and minutes ends as leftover seconds. Example: 200000 ms gives
                        // minutesTotal = 3, minutes = 200 - 180 = 20.
                        if (minutes >= 60) {
                            for (i in 0 until minutesTotal) {
                                minutes -= 60
                            }
                            if (minutes < 10) {
                                layoutBottomRadioBinding
                                    .txtMaxTime
                                    .setText(
                                        getString(
                                            R.string.txt_time_with_zero,
                                            minutesTotal,
                                            "0$minutes"
                                        )
                                    )
                            } else {
                                layoutBottomRadioBinding
                                    .txtMaxTime
                                    .setText(getString(R.string.txt_time, minutesTotal, minutes))
                            }
                        } else {
                            if (minutes < 10) {
                                layoutBottomRadioBinding
                                    .txtMaxTime
                                    .setText(
                                        getString(
                                            R.string.txt_time_with_zero,
                                            minutesTotal,
                                            "0$minutes"
                                        )
                                    )
                            } else {
                                layoutBottomRadioBinding
                                    .txtMaxTime
                                    .setText(getString(R.string.txt_time, minutesTotal, minutes))
                            }
                        }
                    }

                    // valores de seekbar de duracion de cancion
                    layoutBottomRadioBinding.simpleSeekBar.max = radioManager!!.durationSongTime.toInt()
                    // Both values are narrowed from Long to Int, and max is set before progress so
                    // progress is measured against the current duration.
                    layoutBottomRadioBinding.simpleSeekBar.progress = radioManager!!.currentSongTime.toInt()
                }
                executeSeekBar()
            }, 1000)
    }

    /**
     * Single-radio layout: hides every multiradio navigation control and shows the volume and
     * timer buttons, which are hidden in multiradio mode.
     */
    private fun changeSingleRadio() {
        viewPagerMultiradio?.visibility = View.GONE
        imagePrev?.visibility = View.GONE
        imagePrevMini?.visibility = View.GONE
        imageNextMini?.visibility = View.GONE
        imageNext?.visibility = View.GONE
        coordinatorSingleRadio?.visibility = View.VISIBLE
        imageVolumen?.visibility = View.VISIBLE
        imageTimer?.visibility = View.VISIBLE
    }

    /**
     * Exact inverse of changeSingleRadio, except that it also hides imageArrowUp, which
     * changeSingleRadio leaves unchanged.
     */
    private fun changeMultiradio() {
        viewPagerMultiradio?.visibility = View.VISIBLE
        imagePrev?.visibility = View.VISIBLE
        imagePrevMini?.visibility = View.VISIBLE
        imageNextMini?.visibility = View.VISIBLE
        imageNext?.visibility = View.VISIBLE
        imageArrowUp?.visibility = View.GONE
        coordinatorSingleRadio?.visibility = View.GONE
        imageVolumen?.visibility = View.GONE
        imageTimer?.visibility = View.GONE
    }

    /**
     * Evento para escuchar boton a siguiente radio
     */
    private fun nextRadio() {
        // Wraps around: after the last station, pos returns to 0. The pager is moved first, then
        // playback and the labels follow the same index.
        if (pos < radioModel!!.multiradio.size - 1) {
            pos += 1
        } else {
            pos = 0
        }
        viewPagerMultiradio?.setCurrentItem(pos, true)
        resetRadio(pos)
    }

    /**
     * Evento para escuchar boton a radio anterior
     */
    private fun prevRadio() {
        // Wraps backwards: from index 0, pos goes to the last station. With an empty multiradio
        // list this would set pos to -1.
        if (pos > 0) {
            pos -= 1
        } else {
            pos = radioModel!!.multiradio.size - 1
        }
        viewPagerMultiradio?.setCurrentItem(pos, true)
        resetRadio(pos)
    }

    /**
     * Every toggle marks isRadio true. Both the large and the mini buttons are updated together so
     * they show the same state, and the equalizer animation follows playback.
     */
    private fun playPauseClick() {
        isRadio = true
        if (!isPlaying()) {
            playPause?.setImageResource(R.drawable.btn_pausa)
            fabPlayPause?.setImageResource(R.drawable.pause_round)
            // reproducir
            play()
            equalizerView?.animateBars()
        } else {
            playPause?.setImageResource(R.drawable.btn_play)
            fabPlayPause?.setImageResource(R.drawable.play_round)
            // pausar
            pause()
            equalizerView?.stopBars()
        }
    }

    companion object {
        var FRAGMENT_DATA = "FRAGMENT_DATA"
        var FRAGMENT_CLASS = "FRAGMENT_CLASS"
    }
}
