package com.peldavo.vivaradio.activities

import android.app.PictureInPictureParams
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.peldavo.vivaradio.CustomTypefaceSpan
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.adapters.MultiradioAdapter
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.fragments.FragmentWeb
import com.peldavo.vivaradio.services.RadioManager
import com.peldavo.vivaradio.utilities.Tools
import eu.gsottbauer.equalizerview.EqualizerView

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener, MenuDialog.OnMenuListener {

    private lateinit var drawer: DrawerLayout
    private lateinit var radioModel: RadioModel
    var imageBottom: RoundedImageView? = null
    private var fabPlayPause: ImageView? = null
    var radioManager: RadioManager? = null
    private var urlToPlay: String? = "none"
    private var pos = 0
    private var playPause: RoundedImageView? = null
    private var equalizerView: EqualizerView? = null
    private var adapterMulti: MultiradioAdapter? = null
    private var constraintChatMain: ConstraintLayout? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var fragmentWebInit: FragmentWeb? = null
    private var isFullScreen: Boolean = false
    private var isChat: Boolean = false
    private var toolbar: Toolbar? = null
    private var bottomNavigationView: BottomNavigationView? = null
    private var appBarLayout: AppBarLayout? = null
    private var isPIP: Boolean = false
    private var isTv: Boolean= false
    private var linearLayoutTools:LinearLayout? = null
    var isFirst : Boolean = false

    private fun changeImagesMulti() {
        // Cached bitmaps are cleared and the selected row redrawn before loading the new image for
        // position pos.
        adapterMulti?.clearBitmaps()
        adapterMulti?.notifyItemChanged(pos)
        Glide.with(this)
            .load("https://media-host.example/panelradiotv/server/public/" + radioModel.multiradio[pos].multiradio_imagen)
            .into(ChangeImagesMultiTarget(this, imageBottom))
    }

    override fun onResume() {
        super.onResume()
        initObservers()
        setSumContador()
        listenerContador()
        getsChats(true, null)
        viewModel.getProgramas(675)
        radioManager?.bind(this)
        getHashCodeFacebook()
        isFirst= true
        if(!isPlaying())
            // Resume is posted twice, each 10 ms apart, rather than called at once, so it runs
            // after the service bind requested just above has had a chance to complete; it is
            // skipped entirely when something is already playing.
            Handler().postDelayed({
                startResume()
                Handler().postDelayed({
                    startResume()
                }, 10)
            }, 10)
    }

    fun startStopPlaying() {
        // These calls require radioManager to be set; a null value throws here.
        radioManager!!.playOrPause(urlToPlay)
        updateButtons()
    }

    fun playOrPausePlaying() {
        radioManager!!.playOrPause(urlToPlay)
    }

    fun play() {
        radioManager!!.play(urlToPlay)
    }

    fun pause() {
        radioManager!!.pause()
    }

    private fun startResume() {
        radioManager!!.playResume(urlToPlay)
        updateButtons()
        playPause?.setImageResource(R.drawable.btn_pausa)
        fabPlayPause?.setImageResource(R.drawable.pause_round)
        equalizerView?.animateBars()
    }

    private fun updateButtons() {
        if (isPlaying()) {
            // A playing service may be streaming a different URL than this screen's selection; in
            // that case the controls show the play state so a tap switches streams instead of
            // pausing.
            if(RadioManager.getService() != null && urlToPlay != null){
                if(urlToPlay != RadioManager.getService().getStreamUrl()){
                    playPause?.setImageResource(R.drawable.btn_play)
                    fabPlayPause?.setImageResource(R.drawable.play_round)
                    equalizerView?.stopBars()
                    return
                }
            }
            playPause?.setImageResource(R.drawable.btn_pausa)
            fabPlayPause?.setImageResource(R.drawable.pause_round)
            equalizerView?.animateBars()
        } else {
            playPause?.setImageResource(R.drawable.btn_play)
            fabPlayPause?.setImageResource(R.drawable.play_round)
            equalizerView?.stopBars()
            // Clearing the media info with all nulls happens only on the stopped branch, so stale
            // title and artwork do not linger after playback ends.
            updateMediaInfoFromBackground(null,null,null)
        }
    }


    fun stopService() {
        radioManager!!.stopServices()
        Tools.unregisterAsListener(this);
    }

    fun stopRadio() {
        radioManager!!.stopServices()
    }
    override fun onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }
        else  if (bottomSheetBehavior != null && bottomSheetBehavior!!.getState() == BottomSheetBehavior.STATE_EXPANDED){
            changeInit()
        }
        else if(isChat){
            bottomSheetBehaviorChat?.setState(BottomSheetBehavior.STATE_HIDDEN)
            constraintChatMain?.visibility = View.GONE
            isChat = false
        }
        else {
            exitDialog()
        }
    }

    fun exitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setTitle(R.string.app_name)
        builder.setMessage(resources.getString(R.string.message))
        builder.setPositiveButton(
            resources.getString(R.string.quit)
        ) { di, i ->
            stopService()
            finish()
        }
        builder.setNegativeButton(
            resources.getString(R.string.minimize)
        ) { dialog, which -> minimizeApp() }
        builder.setNeutralButton(
            resources.getString(R.string.cancel)
        ) { di, i -> di.dismiss() }
        builder.show()
    }

    fun minimizeApp() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        // The home intent needs a new task because it starts another app's activity; the player
        // keeps running in the background.
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
    }

    fun enterPIPMode() {
        // Picture-in-picture needs API 24 and the device feature; the parameter form is used from
        // API 26, the no-argument form below it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val pipParams = PictureInPictureParams.Builder().build()
                enterPictureInPictureMode(pipParams)
            }
            else{
                enterPictureInPictureMode()
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        isPIP = isInPictureInPictureMode
        Log.e("ConfigP",""+newConfig.orientation)
        Log.e("PIP",""+isPIP)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("ConfigC",""+newConfig.orientation)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                isFullScreen = true
                setTheme(R.style.FullscreenTheme)
                hideViews()
                drawer.setFitsSystemWindows(false)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // A portrait change while in picture-in-picture keeps the full-screen layout,
                // because the small window must not show the toolbar, bottom navigation or tool
                // row.
                if(isPIP){
                    isFullScreen = true
                    setTheme(R.style.FullscreenTheme)
                    hideViews()
                    drawer.setFitsSystemWindows(false)
                }
                else{
                    isFullScreen = false
                    setTheme(R.style.tvTheme)
                    showViews()
                    // The tool row is hidden again right after showViews makes it visible, so in
                    // portrait outside picture-in-picture it always ends up gone.
                    linearLayoutTools!!.visibility = View.GONE
                    drawer.setFitsSystemWindows(true)
                }
            }
        }
    }

    fun hideViews(){
        appBarLayout!!.visibility = View.GONE
        toolbar!!.visibility = View.GONE
        bottomNavigationView!!.visibility = View.GONE
        linearLayoutTools!!.visibility = View.GONE
    }

    fun showViews(){
        appBarLayout!!.visibility = View.VISIBLE
        toolbar!!.visibility = View.VISIBLE
        bottomNavigationView!!.visibility = View.VISIBLE
        linearLayoutTools!!.visibility = View.VISIBLE
    }

    override fun onUserLeaveHint() {
        Log.e("isTV",""+isTv)
        // Leaving the app enters picture-in-picture only on TV.
        if (isTv)
            enterPIPMode()
    }

    override fun onStart() {
        super.onStart()
        Tools.registerAsListener(this)
    }

    override fun onStop() {
        // Unregistering here pairs with the registration in onStart, so events are not delivered
        // while the screen is not visible.
        Tools.unregisterAsListener(this)
        super.onStop()
    }

    override fun onDestroy() {
        // The service is unbound only when nothing is playing, so audio keeps running after the
        // screen is destroyed while a stream is active.
        if (!isPlaying()) {
            radioManager!!.unbind(this)
        }
        Tools.unregisterAsListener(this)
        super.onDestroy()
    }

    fun whatsapp_link() {
        val url = "https://wa.me/" + radioModel.radio_whatsapp
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    fun instagram_link() {
        val uri = Uri.parse(radioModel.radio_instagram)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        // Targeting the Instagram package first; when it is not installed the same link opens in
        // any handler that accepts it.
        likeIng.setPackage("com.instagram.android")
        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel.radio_instagram)))
        }
    }

    fun youtube_link() {
        val urlYoutube = radioModel.radio_youtube
        try {
            val appIntent = Intent(Intent.ACTION_VIEW)
            // Same pattern as Instagram: prefer the YouTube app, fall back to a generic view of
            // the same URL.
            appIntent.setPackage("com.google.android.youtube")
            appIntent.data = Uri.parse(urlYoutube)
            startActivity(appIntent)
        } catch (e: ActivityNotFoundException) {
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.data = Uri.parse(urlYoutube)
            startActivity(webIntent)
        }
    }

    fun website_link() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.setDraggable(false)
        toolbar?.title = "Sitio Web"
        bottomSheetBehaviorChat?.setState(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        constraintChatMain?.visibility = View.GONE
        // The web fragment is required to be created before this call; a null value throws.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container,fragmentWebInit!!).commit()

    }

    fun facebook_link() {
        try {
            // The profile scheme only resolves when the Facebook app is installed; any failure
            // falls back to the profile URL.
            val uri = Uri.parse("fb://profile/"+radioModel.radio_facebook_id)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            val uri = Uri.parse(radioModel.radio_facebook_url)
            val likeIng = Intent(Intent.ACTION_VIEW, uri)
            startActivity(likeIng)
        }
    }

    private fun applyFontToMenuItem(mi: MenuItem) {
        val font: Typeface? = ResourcesCompat.getFont(this, R.font.clanpro)
        val mNewTitle = SpannableString(mi.title)
        // Span covers the whole title, from 0 to its length, so every character takes the font;
        // inclusive flags extend it to text inserted at either end.
        mNewTitle.setSpan(CustomTypefaceSpan("", font), 0, mNewTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mi.title = mNewTitle
    }

}
