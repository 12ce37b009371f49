/*
 * Runs the player screen for one station, which the caller passes in the intent as a RadioModel
 * under RADIO_REMOTE; without that model the activity closes at once. onCreate wires two bottom
 * sheets (player and chat), a drawer, a bottom navigation bar and a MenuDialog, and their handlers
 * either swap fragments into fragment_container or start another activity and finish this one.
 * Playback goes through RadioManager, and urlToPlay is the shared state that the multiradio pager,
 * podcasts, music and "back to live" change before calling play. Stream metadata arrives through
 * the Tools listener and is pushed into the text views, the artwork, the pager and
 * NewRadioFragment. onResume starts the Firestore chat and viewer-counter listeners and the
 * schedule observers, and onPause removes each of them again, so the two must stay paired.
 */
package com.peldavo.vivaradio.activities

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.balysv.materialripple.MaterialRippleLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.cleveroad.audiovisualization.AudioVisualization
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.makeramen.roundedimageview.RoundedImageView
import com.peldavo.vivaradio.Configuration
import com.peldavo.vivaradio.CustomTypefaceSpan
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.adapters.ChatAdapter
import com.peldavo.vivaradio.adapters.PagListener
import com.peldavo.vivaradio.adapters.MultiradioAdapter
import com.peldavo.vivaradio.databinding.ActivityMainBinding
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.dialogs.MenuPhotoDialog
import com.peldavo.vivaradio.fragments.ChatFragment
import com.peldavo.vivaradio.fragments.FragmentWeb
import com.peldavo.vivaradio.mensaje.MensajeActivity
import com.peldavo.vivaradio.models.Chat
import com.peldavo.vivaradio.new_radio.NewRadioFragment
import com.peldavo.vivaradio.noticias.NoticiaFragment
import com.peldavo.vivaradio.podcast.PodcastFragment
import com.peldavo.vivaradio.podcast.PodcastModel
import com.peldavo.vivaradio.programa.ProgramaAllFragment
import com.peldavo.vivaradio.programa.ProgramaModel
import com.peldavo.vivaradio.programa.ProgramaViewModel
import com.peldavo.vivaradio.services.RadioManager
import com.peldavo.vivaradio.services.metadata.Metadata
import com.peldavo.vivaradio.tipo_musica.TipoMusicaFragment
import com.peldavo.vivaradio.tipo_musica.musica.MusicaModel
import com.peldavo.vivaradio.utilities.Constants
import com.peldavo.vivaradio.utilities.SharedPref
import com.peldavo.vivaradio.utilities.SleepTimeReceiver
import com.peldavo.vivaradio.utilities.Tools
import com.peldavo.vivaradio.videos.VideosActivity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import eu.gsottbauer.equalizerview.EqualizerView
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.StringTokenizer
import java.util.concurrent.TimeUnit
import jp.wasabeef.blurry.Blurry
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The overrides below answer three interfaces: drawer item selection, the Tools event listener
 * (metadata, onClick codes, onEvent) and the MenuDialog menu callbacks.
 */
@Suppress("SpellCheckingInspection")
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener, MenuDialog.OnMenuListener {

    /**
     * Activity-scoped view model. onResume asks it for the programs, and initObservers turns its
     * progs list into today's schedule for NewRadioFragment.
     */
    private val viewModel: ProgramaViewModel by viewModels()

    /**
     * Receives the Facebook login result. onActivityResult forwards every result here, and that is
     * how the callback registered in loginFacebook gets invoked.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Holds one registration per chat page requested by getsChats, so that removeListeners can
     * detach all of them in onPause. Without this, each resume would add listeners and insert
     * duplicate messages.
     */
    private val firestoreListener: ArrayList<ListenerRegistration> = arrayListOf()

    private var drawerLayout: DrawerLayout? = null
    private var toolbar: Toolbar? = null
    private var imageArrowUp: RoundedImageView? = null
    /**
     * viewpager de MulltiRadio
     */
    private var viewPagerMultiradio: ViewPager2? = null
    private var equalizerView: EqualizerView? = null
    private var fabPlayPause: ImageView? = null
    private var lottie1: LottieAnimationView? = null
    private var lottie2: LottieAnimationView? = null
    private var lottie3: LottieAnimationView? = null
    private var lottie4: LottieAnimationView? = null
    private var lottie5: LottieAnimationView? = null
    private var lottie6: LottieAnimationView? = null
    private var imageArt: ImageView? = null
    private var audioVisualization: AudioVisualization? = null
    private var textVistas: TextView? = null
    private var textArtistaFull: TextView? = null
    private var textCancionFull: TextView? = null
    private var textArtista: TextView? = null
    private var textCancion: TextView? = null
    private var layoutInsta: MaterialRippleLayout? = null
    private var layoutFacebook: MaterialRippleLayout? = null
    private var layoutWhatsapp: MaterialRippleLayout? = null
    private var layoutWeb: MaterialRippleLayout? = null
    private var layoutTv: MaterialRippleLayout? = null
    private var layoutYoutube: MaterialRippleLayout? = null
    private var fondoRadio: RelativeLayout? = null
    private var imageFondoBottom: ImageView? = null
    private var playPause: RoundedImageView? = null
    private var navigationMenu: NavigationView? = null
    private var linearLayoutTools: LinearLayout? = null

    private var cardChat: CardView? = null

    private var navigationView: NavigationView? = null
    private var appBarLayout: AppBarLayout? = null
    private var coordinatorSingleRadio: CoordinatorLayout? = null
    private var coordinatorNewRadio: CoordinatorLayout? = null
    internal var imageBottom: RoundedImageView? = null
    private var adapterMulti: MultiradioAdapter? = null
    private var drawFondo: Drawable? = null
    private var gifFondo: GifDrawable? = null

    internal var adapter: ChatAdapter? = null

    /**
     * True when the latest metadata carried an image. The Glide targets in changeFondo put the
     * station background into the art views only while this is false, so stream artwork is not
     * overwritten by a late background load.
     */
    private var existFondo = false
    /**
     * Set by onConfigurationChanged for landscape or picture-in-picture. onBackClick checks it to
     * restore the hidden chrome instead of going back.
     */
    private var isFullScreen = false
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    private var sharedPref: SharedPref? = null
    private var tools: Tools? = null
    /**
     * Stream address handed to RadioManager by play, playOrPause and playResume. It starts as
     * "none" and onCreate replaces it with the first multiradio URL or radio_url. resetRadio,
     * playPodcast, playMusica and regresarLive change it afterwards.
     */
    private var urlToPlay: String? = "none"
    private var drawer: DrawerLayout? = null

    private var fabChat: FloatingActionButton? = null
    private var recyclerChat: RecyclerView? = null
    private var constraintRegresar: ConstraintLayout? = null
    private var editChat: EditText? = null
    private var constraintChatMain: ConstraintLayout? = null

    var radioManager: RadioManager? = null
    private var isRadio = true

    lateinit var binding : ActivityMainBinding
    /**
     * Set by sendMessage. The chat snapshot listener scrolls to the newest message once while this
     * is set and then clears it, so a user's own message is scrolled into view.
     */
    private var sendMessage = false
    private var lisContador: ListenerRegistration? = null
    /**
     * Read by the PagListener through the overrides in initChatCom. It is set when an older page
     * is requested and cleared when any chat snapshot arrives, which lets paging ask again.
     */
    internal var isLoading = false
    internal var isLastPage = false

    /**
     * True while the chat sheet is open through changeChat. onBackPressed closes the chat when it
     * is set, and onBackClick uses it to bring the chat panel back after full screen.
     */
    private var isChat = false
    /**
     * Main-thread handler that updateTimer reposts itself on to refresh the sleep countdown every
     * second.
     */
    private var handler: Handler? = Handler()
    private var isCollapsed = false
    /**
     * onUserLeaveHint enters picture-in-picture only when this is true.
     */
    private var isTv = false
    /**
     * True while the user drags the song seek bar and for one second after release, so that
     * executeSeekBar's polling does not move the thumb away from the user's finger.
     */
    private var seekbarLoading = false
    private var radioModel: RadioModel? = null
    /**
     * Set by changeFondo from the background file's extension. updateMediaInfoFromBackground uses
     * it to choose gifFondo or drawFondo when no artwork is present.
     */
    private var isGif = false
    private var isPIP = false
    /**
     * Hold the on-demand item being played. While podcast is non-null,
     * updateMediaInfoFromBackground leaves the texts and images alone, so stream metadata cannot
     * overwrite the podcast title.
     */
    private var musica: MusicaModel?=null
    private var podcast: PodcastModel?=null

    private var currentTimeSong : Long = 0
    private var imagePrevMini: ImageView? = null
    private var imageNextMini: ImageView? = null
    /**
     * Botones para ir a la radio anterior o siguiente de mulltiradio
     */
    private var imagePrev: ImageButton? = null
    private var imageNext: ImageButton? = null
    private var imageVolumen: ImageButton? = null
    private var imageTimer: ImageButton? = null
    internal var isFirst = true

    /**
     * Fragment shown in containerRadioMain. The artwork, the background drawable and the filtered
     * schedule are pushed into it from this activity.
     */
    var newRadio: NewRadioFragment? = null
    /**
     * Built once in onCreate, one per menu URL in radioModel. The menu handlers swap these same
     * instances into fragment_container, so reopening a section reuses its fragment.
     */
    private var fragmentWeb: FragmentWeb? = null
    private var fragmentWebInit: FragmentWeb? = null
    private var fragmentWebMess: FragmentWeb? = null
    private var fragmentWebVideo: FragmentWeb? = null
    private var fragmentWebNoticias: FragmentWeb? = null
    private var fragmentWebProgram: FragmentWeb? = null
    private var buttonLogin: Button? = null

    /**
     * Index of the current station in radioModel.multiradio. nextRadio and prevRadio keep it
     * within 0 to size - 1 by wrapping around, and it also selects the slot in adapterMulti's
     * bitmap list.
     */
    private var pos = 0
    private var bottomNavigationView : BottomNavigationView? = null
    private var shouldOpenFragment = false

    /**
     * Behaviour of the player sheet. The chat sheet below has its own behaviour, and the callbacks
     * in onCreate couple the two.
     */
    private var bottomSheetBehavior : BottomSheetBehavior<*>? = null
    private var bottomSheetBehaviorChat : BottomSheetBehavior<*>? = null

    private var relativeRadio: RelativeLayout? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Maps each MenuDialog code to an action. Store, share and link actions go through Tools,
     * while CLOSE and CLOSEAD both stop the player, move the task to the back and finish this
     * activity.
     */
    override fun onMenuClicked(who: String) {
        when (who) {
            MenuDialog.WEATHER -> {
                // Opens a store page through Tools for a fixed name instead of this app's name,
                // which RATE uses below.
                tools?.viewPlayStore("Sample Station - Demo")
            }
            MenuDialog.SHARE -> {
                tools?.shareApp()
            }
            MenuDialog.RATE -> {
                tools?.viewPlayStore(resources.getString(R.string.app_name))
            }
            MenuDialog.PRIVACY -> {
                tools?.viewNavigator(Configuration.PRIVACY_URL, resources.getString(R.string.menu_oficial), "1")
            }
            MenuDialog.OFFICIAL -> {
                tools?.viewNavigator(Configuration.OFICIAL_URL, resources.getString(R.string.menu_oficial), "1")
            }
            MenuDialog.ABOUT -> {
                tools?.abrirChromeCustomTab()
            }
            MenuDialog.CLOSE -> {
                RadioManager.funStopReproductor()
                moveTaskToBack(true)
                finish()
            }
            MenuDialog.CLOSEAD -> {
                RadioManager.funStopReproductor()
                moveTaskToBack(true)
                finish()
            }
        }
    }

    /**
     * Back action for the fragments. Outside full screen it simply falls through to onBackPressed.
     * In full screen it clears the flag, hides the week-day layout and shows the toolbar pieces
     * again for the current orientation, then reloads the blurred background.
     */
    override fun onBackClick() {

        val layout  : ConstraintLayout = findViewById(R.id.week_day_layout)
        val layoutView : RelativeLayout = findViewById(R.id.layout_view)
        val layoutType : RelativeLayout = findViewById(R.id.layout_tipo)
        val fondo : ImageView = findViewById(R.id.imagen)
        val constraintLayout : ConstraintLayout = findViewById(R.id.fondo_new)
        val viewColor : ImageView = findViewById(R.id.fondo_color)

        if (isFullScreen) {

            layout.visibility = View.GONE

            isFullScreen = false
            when (resources.configuration.orientation) {
                android.content.res.Configuration.ORIENTATION_LANDSCAPE -> {

                    linearLayoutTools?.visibility = View.VISIBLE
                    fondoRadio?.visibility = View.VISIBLE
                    coordinatorNewRadio?.visibility = View.VISIBLE
                    layoutTv!!.visibility = View.VISIBLE
                    actionBarDrawerToggle?.isDrawerIndicatorEnabled = true
                    fondoRadio!!.setBackgroundColor(Color.BLACK)
                    // && binds tighter than ||, so this reads (gifFondo != null && drawFondo !=
                    // null) || (isGif && !isTv).
                    if (gifFondo != null && drawFondo != null || isGif && !isTv) {
                        // The station drawable is blurred into the bottom image only when stream
                        // art exists. BlurTransformation(25, 20) is radius 25 with downsampling
                        // 20, and img4 shows while the load runs.
                        if (existFondo) {
                            fondoRadio!!.setBackgroundResource(0)
                            Glide.with(this@MainActivity)
                                .load(drawFondo)
                                .placeholder(R.drawable.img4)
                                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 20)))
                                .into(imageFondoBottom!!)
                        }
                    } else if (existFondo) {

                        // With no station drawable to use, the built-in img4 is blurred in instead
                        // and the panel gets a black background.
                        Glide.with(this@MainActivity).load(R.drawable.img4)
                            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 20)))
                            .into(imageFondoBottom!!);
                        fondoRadio!!.setBackgroundColor(Color.BLACK)
                    }

                }
                android.content.res.Configuration.ORIENTATION_PORTRAIT -> {

                    linearLayoutTools?.visibility = View.VISIBLE
                    layoutTv!!.visibility = View.VISIBLE
                    // If the chat was open before going full screen, the chat panel is shown again
                    // and the station pager is hidden in its place.
                    if (isChat) {

                        Glide.with(this).load(R.drawable.pollitito).into(imageTimer!!)
                        viewPagerMultiradio?.visibility = View.GONE
                        constraintChatMain?.visibility = View.VISIBLE
                    }

                    fabChat?.show()

                    fondoRadio?.visibility = View.VISIBLE

                    coordinatorNewRadio?.visibility = View.VISIBLE
                    coordinatorSingleRadio?.visibility = View.VISIBLE


                    actionBarDrawerToggle?.isDrawerIndicatorEnabled = true
                    if (gifFondo != null && drawFondo != null || isGif && !isTv) {
                        if (existFondo) {
                            fondoRadio!!.setBackgroundResource(0)
                            Glide.with(this@MainActivity)
                                .load(drawFondo)
                                .placeholder(R.drawable.img4)
                                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 20)))
                                .into(imageFondoBottom!!)
                        }
                    } else if (existFondo) {

                        Glide.with(this@MainActivity)
                            .load(R.drawable.img4).apply(
                                RequestOptions.bitmapTransform(
                                    BlurTransformation(
                                        25,
                                        20
                                    )
                                )
                            )
                            .into(imageFondoBottom!!)
                        fondoRadio!!.setBackgroundColor(Color.BLACK)
                    }
                }
            }
            if (imageArrowUp != null) Glide.with(this).load(R.drawable.ic_arrow_arriba).into(imageArrowUp!!)



        } else {
            onBackPressed()
        }
    }

    /**
     * RADIO_REMOTE is the extra key under which the caller passes the RadioModel. selectedIndex is
     * written into the saved state by onSaveInstanceState and reset in onCreate.
     */
    companion object {

        const val RADIO_REMOTE = "RADIO_RE"

        private const val REQUEST_CODE = 1
        private const val PERMISSION = 12
        private const val SELECTED_TAG = "selected_index"
        private const val COLLAPSING_TOOLBAR_FRAGMENT_TAG = "collapsing_toolbar"
        private const val COLLAPSING_TOOLBAR = 0
        private var selectedIndex: Int = 0
        var FRAGMENT_DATA: String = "transaction_data"
        var FRAGMENT_CLASS: String = "transation_target"
    }


    // interface para regresar al primer fragmento desde los otros fragmentos
    interface OnBackClickListener {
        fun onBackClick(): Boolean
    }

    private var onBackClickListener: OnBackClickListener? = null

    /**
     * The order of steps matters: the binding must be set before any view lookup, and the model is
     * read before anything that uses it. On recreation (savedInstanceState not null) the method
     * returns at the check below, so the seek bar listener, the default fragment, the social
     * buttons, urlToPlay, NewRadioFragment and the seek polling are set up only on a fresh start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding  = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPref = SharedPref(this)
        sharedPref!!.setCheckSleepTime()

        tools = Tools(this)

        radioModel = intent.getParcelableExtra<RadioModel>(RADIO_REMOTE)

        // Nothing on this screen can be built without the model, so it shows a toast and finishes.
        // The return stops the rest of onCreate from running on a finishing activity.
        if (radioModel == null){
            Toast.makeText(this, "Error en la radio", Toast.LENGTH_SHORT).show()
            this.finish()
            return
        }

        coordinatorNewRadio = findViewById(R.id.containerRadioMain)
        coordinatorSingleRadio = findViewById(R.id.coordinatorSingleRadio)

        constraintChatMain = findViewById(R.id.constraintChatMain)
        // The chat panel starts hidden. Only changeChat and onBackClick make it visible.
        constraintChatMain?.visibility = View.GONE

        val multiradio = radioModel!!.getMultiradio()

        viewPagerMultiradio = findViewById(R.id.viewPagerMultiradio)
        imageNext = findViewById(R.id.imageNext)
        imagePrev = findViewById(R.id.imagePrev)
        imageNextMini = findViewById(R.id.imageNextMini)
        imagePrevMini = findViewById(R.id.imagePrevMini)
        constraintRegresar = findViewById(R.id.constraintRegresar)


        // The adapter receives the station list and a loader. The adapter calls the loader with
        // each station's relative image path and a target view, and Glide prefixes a fixed media
        // server path.
        adapterMulti = MultiradioAdapter(multiradio) { imageURL : String, imageView : ImageView ->
            Glide.with(this)
                .load("https://media.example/server/public/" + imageURL)
                .into(imageView)
        }

        viewPagerMultiradio?.adapter = adapterMulti

        viewPagerMultiradio?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Keeps pos in step with the pager so the mini next/prev buttons step from the page
            // actually shown, then reloads the stream for that page. The pager also reports its
            // current page on its first layout (the sheet's first expansion), which changes nothing.
            override fun onPageSelected(position: Int) {
                if (position == pos) return
                pos = position

                resetRadio(position)
            }
        })


        // The full-sheet and the mini arrow buttons both end in nextRadio or prevRadio, so pos has
        // a single place where it changes.
        imageNext?.setOnClickListener {
            onNextClick(it)
        }


        imagePrev?.setOnClickListener {
            onPrevClick(it)
        }


        imageNextMini?.setOnClickListener {
            onNextMiniClick(it)
        }

        imagePrevMini?.setOnClickListener {
            onPrevMiniClick(it)
        }

        constraintRegresar?.setOnClickListener {
            onBackToLiveClick(it)
        }

        drawer = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.navigationView)
        navigationView?.setNavigationItemSelectedListener(this)
        appBarLayout = findViewById(R.id.appBarMain)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.title = getString(R.string.app_name)
        toolbar?.setTitleTextColor(getColor(R.color.black))
        setSupportActionBar(toolbar)
        fondoRadio =  findViewById(R.id.relative_radio)

        // The navigation icon opens MenuDialog, not the drawer.
        toolbar?.setNavigationOnClickListener {
            openMenu()
        }

        //Bottom sheet newRadio
        binding.layoutBottom.btnHidePlayer.setOnClickListener {
            // Chooses the direction from the container's visibility, which the sheet callback
            // keeps in step with the sheet state. A visible container means collapse and turn the
            // arrow to 225 degrees, otherwise expand and turn it to 45.
            if (binding.layoutBottom.coordinatorContainerRadio.visibility == View.VISIBLE){
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                binding.layoutBottom.btnHidePlayer.rotation = 225F
            } else {
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
                binding.layoutBottom.btnHidePlayer.rotation = 45F
            }
        }

        fabPlayPause = findViewById(R.id.btn_play_pause)
        equalizerView = findViewById(R.id.equalizer)
        imageArt = findViewById(R.id.albumArt)
        playPause = findViewById(R.id.image_play_radio)
        linearLayoutTools = findViewById(R.id.linear_bottom_radio)
        imageArrowUp = findViewById(R.id.image_arrowtop_radio)
        imageBottom = findViewById(R.id.image_bottom_radio)
        imageFondoBottom = findViewById(R.id.image_fondo_bottom_radio)
        textArtista = findViewById(R.id.text_artista_radio)
        textCancion = findViewById(R.id.text_cancion_radio)
        textArtistaFull = findViewById(R.id.now_playing)
        textCancionFull = findViewById(R.id.now_playing_title)

        imageTimer = findViewById(R.id.img_timer)
        imageVolumen = findViewById(R.id.img_volume)

        layoutFacebook = findViewById(R.id.layout_facebook)
        layoutWhatsapp = findViewById(R.id.layout_whatsapp)
        layoutInsta = findViewById(R.id.layout_instagram)
        layoutWeb = findViewById(R.id.layout_website)
        layoutTv = findViewById(R.id.layout_tv)
        layoutYoutube = findViewById(R.id.layout_youtube)

        lottie1 = findViewById(R.id.lottie1)
        lottie2 = findViewById(R.id.lottie2)
        lottie3 = findViewById(R.id.lottie3)
        lottie4 = findViewById(R.id.lottie4)
        lottie5 = findViewById(R.id.lottie5)
        lottie6 = findViewById(R.id.lottie6)

        relativeRadio = findViewById(R.id.relativeRadioMain)

        // The player sheet starts collapsed, so only the mini bar shows.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottom.relativeRadioMain)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)

        linearLayoutTools?.visibility = View.VISIBLE

        // Keeps the views in step with the sheet. Dragging and expanded show the full player
        // container. Collapsed shows only the mini tools, and expanded hides the mini tools.
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.e("STATUS", "" + newState)

                if (newState == BottomSheetBehavior.STATE_DRAGGING){
                    linearLayoutTools?.visibility = View.VISIBLE
                    binding.layoutBottom.coordinatorContainerRadio.visibility = View.VISIBLE
                }

                if (newState == BottomSheetBehavior.STATE_COLLAPSED){
                    linearLayoutTools?.visibility = View.VISIBLE
                    binding.layoutBottom.coordinatorContainerRadio.visibility = View.GONE
                }

                // A hidden state is pushed straight back to collapsed, so the player cannot be
                // swiped off screen.
                if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                if (newState == BottomSheetBehavior.STATE_EXPANDED){
                    linearLayoutTools?.visibility = View.GONE
                    binding.layoutBottom.coordinatorContainerRadio.visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        //Bottom sheet chat
        cardChat = findViewById(R.id.cardChat)

        // The chat sheet starts hidden and is opened only through changeChat.
        bottomSheetBehaviorChat = BottomSheetBehavior.from(binding.layoutChat.cardChat)
        bottomSheetBehaviorChat?.setState(BottomSheetBehavior.STATE_HIDDEN)


        val imageViewCloseInit = findViewById<ImageView>(R.id.imageCloseInit)

        imageViewCloseInit.setOnClickListener {
            onBackPressed()
        }

        // When the station has a programs URL, that page is also loaded into containerWebInit.
        if (radioModel!!.getRadio_menu_programas() != null){
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerWebInit, FragmentWeb.newInstance(radioModel!!.getRadio_menu_programas(), false))
                .commit()
        }

        textVistas = findViewById(R.id.textConectadoChat)

        constraintChatMain?.visibility = View.GONE

        // While the chat is expanded, it takes the drag gesture and the player sheet stops
        // dragging. Collapsing sends the chat straight to hidden and hides its panel, so the chat
        // is either fully open or gone. Once hidden, it cannot be dragged until changeChat enables
        // it.
        bottomSheetBehaviorChat?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.e("BOTTOM_CHAT", "" + newState)

                if (newState == BottomSheetBehavior.STATE_EXPANDED){
                    bottomSheetBehavior?.isDraggable = false
                    bottomSheetBehaviorChat?.isDraggable = true
                }

                if (newState == BottomSheetBehavior.STATE_COLLAPSED){
                    bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
                    constraintChatMain?.visibility = View.GONE
                }

                if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    bottomSheetBehaviorChat?.isDraggable = false
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        //Fragments
        fragmentWeb = FragmentWeb.newInstance(radioModel!!.getRadio_web(), false)
        // Every section fragment gets its URL from the model now. A null or empty URL still yields
        // a fragment, and the menu entries for such sections are removed further down.
        fragmentWebInit = FragmentWeb.newInstance(radioModel!!.getRadio_menu_nicio(), false)
        fragmentWebVideo = FragmentWeb.newInstance(radioModel!!.getRadio_video(), false)
        fragmentWebNoticias = FragmentWeb.newInstance(radioModel!!.getRadio_menu_noticias(), false)
        fragmentWebProgram = FragmentWeb.newInstance(radioModel!!.getRadio_menu_programas(), false)
        fragmentWebMess = FragmentWeb.newInstance(radioModel!!.getRadio_menu_mensajes(), false)


        playPause?.setOnClickListener {
            onPlayPauseMiniClick(it)
        }

        fabPlayPause?.setOnClickListener {
            onPlayPauseClick(it)
        }

        imageArrowUp?.setOnClickListener {
            onBottomSheetOpen(it)
        }

        imageTimer?.setOnClickListener {
            onTimerClick(it)
        }

        imageVolumen?.setOnClickListener {
            onVolumeClick(it)
        }

        layoutFacebook?.setOnClickListener {
            onFacebookClick(it)
        }

        layoutWhatsapp?.setOnClickListener {
            onWhatsappClick(it)
        }

        layoutYoutube?.setOnClickListener {
            onYoutubeClick(it)
        }

        layoutInsta?.setOnClickListener {
            onInstagramClick(it)
        }

        layoutWeb?.setOnClickListener {
            onWebsiteClick(it)
        }

        layoutTv?.setOnClickListener {
            onVideoClick(it)
        }

        bottomNavigationView = findViewById(R.id.bottomNavMain)

        // Bottom navigation goes through onMenuItemSelected, which returns true so that the tapped
        // item shows as selected.
        bottomNavigationView?.setOnNavigationItemSelectedListener {
            onMenuItemSelected(it)
        }

        // Gets the RadioManager instance. It is bound to this activity in onResume and unbound in
        // onDestroy.
        radioManager = RadioManager.with()
        Handler().postDelayed({ }, 2000)

        // On recreation, the work below is not repeated.
        if (savedInstanceState != null) {
            return
        }



        binding.layoutBottom.simpleSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            // Pauses the polling in executeSeekBar while the user holds the thumb.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekbarLoading = true
            }

            // The seek bar runs from 0 to the song duration (see executeSeekBar), and its progress
            // is passed to the manager as a Long.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                radioManager!!.seekTo(binding.layoutBottom.simpleSeekBar.progress.toLong())
                // Clears seekbarLoading one second later, which gives the player time to move
                // before polling writes positions again.
                updateSeekBarValues()
            }

        })

        // The first screen is the fragment for radio_web, registered under the collapsing-toolbar
        // tag.
        selectedIndex = 0

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragmentWeb!!, COLLAPSING_TOOLBAR_FRAGMENT_TAG)
            .commit()

        // Show only the social buttons that have data configured
        if (radioModel != null) {
            if (radioModel!!.getRadio_whatsapp() != null && radioModel!!.getRadio_whatsapp()!!.isNotEmpty()) {
                layoutWhatsapp?.visibility = View.VISIBLE
                binding.layoutBottom.imgWhatsapp.visibility = View.VISIBLE
                lottie2?.visibility = View.VISIBLE
            } else {
                layoutWhatsapp?.visibility = View.GONE
                binding.layoutBottom.imgWhatsapp.visibility = View.GONE
                lottie2?.visibility = View.GONE
            }

            // Facebook needs both values, because facebook_link opens the app with the id and
            // falls back to the browser with the URL.
            if (radioModel!!.getRadio_facebook_url() != null && radioModel!!.getRadio_facebook_url()!!.isNotEmpty()
                && radioModel!!.getRadio_facebook_id() != null && radioModel!!.getRadio_facebook_id()!!.isNotEmpty()) {
                layoutFacebook?.visibility = View.VISIBLE
                binding.layoutBottom.imgFacebook.visibility = View.VISIBLE
                lottie1?.visibility = View.VISIBLE
            } else {
                layoutFacebook?.visibility = View.GONE
                binding.layoutBottom.imgFacebook.visibility = View.GONE
                lottie1?.visibility = View.GONE
            }

            if (radioModel!!.getRadio_instagram() != null && radioModel!!.getRadio_instagram()!!.isNotEmpty()) {
                layoutInsta?.visibility = View.VISIBLE
                binding.layoutBottom.imgInstagram.visibility = View.VISIBLE
                lottie3?.visibility = View.VISIBLE
            } else {
                layoutInsta?.visibility = View.GONE
                binding.layoutBottom.imgInstagram.visibility = View.GONE
                lottie3?.visibility = View.GONE
            }

            if (radioModel!!.getRadio_youtube() != null && radioModel!!.getRadio_youtube()!!.isNotEmpty()) {
                layoutYoutube?.visibility = View.VISIBLE
                binding.layoutBottom.imgYoutube.visibility = View.VISIBLE
                lottie5?.visibility = View.VISIBLE
            } else {
                layoutYoutube?.visibility = View.GONE
                binding.layoutBottom.imgYoutube.visibility = View.GONE
                lottie5?.visibility = View.GONE
            }

            if (radioModel!!.getRadio_web() != null && radioModel!!.getRadio_web()!!.isNotEmpty()) {
                layoutWeb?.visibility = View.VISIBLE
                binding.layoutBottom.imgWeb.visibility = View.VISIBLE
                lottie4?.visibility = View.VISIBLE
            } else {
                layoutWeb?.visibility = View.GONE
                binding.layoutBottom.imgWeb.visibility = View.GONE
                lottie4?.visibility = View.GONE
            }

            // Video has no mini icon, so only the sheet button and its animation are toggled.
            if (radioModel!!.getRadio_video() != null && radioModel!!.getRadio_video()!!.isNotEmpty()) {
                layoutTv?.visibility = View.VISIBLE
                lottie6?.visibility = View.VISIBLE
            } else {
                layoutTv?.visibility = View.GONE
                lottie6?.visibility = View.GONE
            }
        }


        // The station background is loaded before playback starts, so the art views have something
        // to show until metadata arrives.
        changeFondo()

        initChatCom()

        // With several stations, the first one plays and its index matches pos = 0. A single
        // station plays radio_url, and urlToPlay keeps "none" when that URL is empty.
        if (radioModel!!.getMultiradio().isNotEmpty()){
            urlToPlay = radioModel!!.getMultiradio().first().multiradio_url

            changeMultiradio()

        } else {
            changeSingleRadio()

            if (radioModel!!.getRadio_url().isNotEmpty()){
                urlToPlay = radioModel!!.getRadio_url()
            }

        }


        // Sections without a URL lose their entries in both menus, so their handlers cannot be
        // reached from there.
        if (radioModel?.getRadio_menu_noticias().isNullOrEmpty()){
            bottomNavigationView?.menu?.removeItem(R.id.menu_noticias)
            navigationView?.menu?.removeItem(R.id.drawer_noticia)
        }

        if (radioModel?.getRadio_menu_mensajes().isNullOrEmpty()){
            bottomNavigationView?.menu?.removeItem(R.id.menu_mensajes)
            navigationView?.menu?.removeItem(R.id.drawer_mensajes)
        }

        if (radioModel?.getRadio_menu_nicio().isNullOrEmpty()){
            navigationView?.menu?.removeItem(R.id.drawer_web)
        }

        if (radioModel?.getRadio_whatsapp().isNullOrEmpty()) navigationView?.menu?.removeItem(R.id.drawer_whatsapp)
        if (radioModel?.getRadio_facebook_url().isNullOrEmpty() || radioModel?.getRadio_facebook_id().isNullOrEmpty()) navigationView?.menu?.removeItem(R.id.drawer_facebook)
        if (radioModel?.getRadio_instagram().isNullOrEmpty()) navigationView?.menu?.removeItem(R.id.drawer_instagram)
        if (radioModel?.getRadio_youtube().isNullOrEmpty()) navigationView?.menu?.removeItem(R.id.drawer_youtube)


        // NewRadioFragment receives the whole model. Artwork from updateMediaInfoFromBackground
        // and the schedule from changeProg are pushed into it later.
        newRadio = NewRadioFragment.newInstance(radioModel!!)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.containerRadioMain, newRadio!!)
            .commit()


        // Starts the 1 s progress polling once the seek bar listener is in place.
        executeSeekBar()


        // The mini bar's social icons call the same link methods as the full-sheet buttons.
        binding.layoutBottom.imgWhatsapp.setOnClickListener {
            onWhatsappMiniClick(it)
        }

        binding.layoutBottom.imgFacebook.setOnClickListener {
            onFacebookMiniClick(it)
        }

        binding.layoutBottom.imgInstagram.setOnClickListener {
            onInstagramMiniClick(it)
        }

        binding.layoutBottom.imgWeb.setOnClickListener {
            onWebsiteMiniClick(it)
        }

        binding.layoutBottom.imgYoutube.setOnClickListener {
            onYoutubeMiniClick(it)
        }

    }

    /**
     * Dispatches the codes 0 to 4 sent through the Tools listener. Each code needs a login in
     * SharedPref, and without one RegisterActivity opens with MENU_MESSAGES. Code 0 opens the
     * profile and 1 the photo menu. Code 2 restarts InitActivity with PLAN_COM and finishes. Code
     * 3 opens the chat in a dialog and 4 opens the TV activity; codes 0, 2 and 4 stop the radio
     * first.
     */
    override fun onClick(value: Int) {
        if (value == 0){
            if (sharedPref!!.isLogin()){
                radioManager!!.stopRadio()

                val intent = Intent(this@MainActivity, ProfileActivity::class.java)
                intent.putExtra("RADIO_MODEL", radioModel!!)
                startActivity(intent)
            } else {
                val intent1 = Intent(this, RegisterActivity::class.java)
                intent1.putExtra("MENU_N", Constants.MENU_MESSAGES)
                startActivity(intent1)
            }

        } else if (value == 1){
            if (sharedPref!!.isLogin()){
                val newFragment = MenuPhotoDialog(Constants.MENU_MESSAGES, radioModel!!)

                newFragment.show(supportFragmentManager, "dialog")
            } else {
                val intent = Intent(this@MainActivity, RegisterActivity::class.java)
                intent.putExtra("MENU_N", Constants.MENU_MESSAGES)
                startActivity(intent)
            }

        } else if (value == 2){
            if (sharedPref!!.isLogin()){
                radioManager!!.stopRadio()
                val intentCom = Intent(this, InitActivity::class.java)
                startActivity(Intent(this@MainActivity, InitActivity::class.java)
                    .putExtra(InitActivity.SELECTED_PLAN, Constants.PLAN_COM))
                finish()
            } else {
                val intent1 = Intent(this, RegisterActivity::class.java)
                intent1.putExtra("MENU_N", Constants.MENU_MESSAGES)
                startActivity(intent1)
            }

        } else if (value == 3){
            if (sharedPref!!.isLogin()){
                val alertDialog = AlertDialog.Builder(this)

                val view1: View =
                    LayoutInflater.from(this).inflate(R.layout.layout_cchat, null, false)
                val containerCChat = view1.findViewById<FrameLayout>(R.id.containerChat)
                // The fragment manager finds containers only in the activity's own views, not in a
                // dialog, so the chat fragment is added without one and its view put in the dialog.
                val chatFragment = ChatFragment.newInstance(radioModel!!)
                // commitNow attaches the fragment synchronously, so requireView on the next line
                // finds its view. With a plain commit the view would not exist yet.
                supportFragmentManager
                    .beginTransaction()
                    .add(chatFragment, "chat")
                    .commitNow()
                containerCChat.addView(chatFragment.requireView())
                alertDialog.setView(view1)
                val btnCancel = view1.findViewById<ImageButton>(R.id.btnCancel)
                // The window settings are applied after showing. They stretch the dialog to full
                // screen, anchor it to the bottom and make the background transparent, so only the
                // chat layout is visible.
                val dialog = alertDialog.show()
                if (dialog != null) {
                    dialog.show()
                    val window = dialog.window
                    val lp = WindowManager.LayoutParams()
                    if (window != null) {
                        lp.copyFrom(window.attributes)
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT
                        lp.gravity = Gravity.BOTTOM
                        window.attributes = lp
                        window.setBackgroundDrawableResource(R.color.colorTransparent)
                    }
                }

                // The close button dismisses the dialog. The chat fragment added above stays
                // attached to the fragment manager.
                btnCancel.setOnClickListener { dialog.dismiss() }
            } else {
                val intent1 = Intent(this, RegisterActivity::class.java)
                intent1.putExtra("MENU_N", Constants.MENU_MESSAGES)
                startActivity(intent1)
            }

        } else if (value == 4){
            if (sharedPref!!.isLogin()){
                radioManager!!.stopRadio()
                val tvIntent = Intent(this, MainTvNewActivity::class.java)

                tvIntent.putExtra("TV_RADIO_MODEL", radioModel)

                startActivity(tvIntent)
            } else {
                val intent1 = Intent(this, RegisterActivity::class.java)
                intent1.putExtra("MENU_N", Constants.MENU_MESSAGES)
                startActivity(intent1)
            }

        }
    }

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
     * Collapses the player sheet so that only the mini bar remains.
     */
    private fun onBottomSheetOpen(v: View) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Hides the chat sheet.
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

    private fun onMenuClick(v: View) {
        MenuDialog.newInstance(radioModel!!, this).show(supportFragmentManager, "")
    }

    /**
     * A running sleep timer opens the countdown dialog, where it can be stopped. Otherwise the
     * picker for a new timer opens.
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
     * menu_mensajes opens the music-type list through changeTipoRadios, and menu_video leaves for
     * VideosActivity. The other items replace the content in place or show the player again.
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
     * Stops the player service and unregisters from Tools, then hands the model to MensajeActivity
     * and finishes this screen.
     */
    fun changeMensaje() {
        isChat = false
        isTv = false
        stopService()
        startActivity(Intent(this, MensajeActivity::class.java).putExtra(MensajeActivity.RADIO_REMOTE, radioModel))
        finish()
    }

    /**
     * The delay is on the main looper, so the flag is cleared on the same thread that
     * executeSeekBar reads it from.
     */
    private fun updateSeekBarValues() {
        Handler(Looper.getMainLooper()).postDelayed({ seekbarLoading = false }, 1000)
    }

    fun openMenu() {
        MenuDialog.newInstance(radioModel!!, this).show(supportFragmentManager, "")
    }

    /**
     * Switches to the station at position: pause, swap the URL, play, then copy that station's
     * name and description into both pairs of text views and reload its image. position indexes
     * multiradio directly, so callers must keep it within the list, as nextRadio, prevRadio and
     * the pager do.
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
     * Polls once per second on the main looper. The method reposts itself every time, including
     * while the user drags (then it only skips the update), so polling resumes on its own. Each
     * pass formats elapsed and total time as minutes and seconds and moves the seek bar.
     */
    private fun executeSeekBar() {
        Handler(Looper.getMainLooper())
            .postDelayed({
                if (!seekbarLoading) {
                    val songDuration = radioManager!!.durationSongTime
                    val minutes: Long
                    var secondsTotal: Long
                    val minutesTotal = TimeUnit.MILLISECONDS.toMinutes(songDuration)
                    secondsTotal = TimeUnit.MILLISECONDS.toSeconds(songDuration)
                    val currentSongTime = radioManager!!.currentSongTime
                    minutes = TimeUnit.MILLISECONDS.toMinutes(currentSongTime)
                    var seconds = TimeUnit.MILLISECONDS.toSeconds(currentSongTime)

                    //tiempo que ha pasado de la cancion
                    val layoutBottomRadioBinding = binding.layoutBottom
                    // seconds is the total elapsed seconds and minutes the whole minutes; the loop
                    // subtracts 60 once per minute to leave the remainder.
                    // Example: 125000 ms gives minutes = 2, seconds = 125, then 125 - 120 = 5, shown
                    // with the zero-padded format.
                    if (seconds >= 60) {
                        for (i in 0 until minutes) {
                            seconds -= 60
                        }
                        if (seconds < 10) {
                            layoutBottomRadioBinding
                                .txtCurrentTime
                                .setText(getString(R.string.txt_time_with_zero, minutes, "0$seconds"))
                        } else {
                            layoutBottomRadioBinding
                                .txtCurrentTime
                                .setText(getString(R.string.txt_time, minutes, seconds))
                        }
                    } else {
                        if (seconds < 10) {
                            layoutBottomRadioBinding
                                .txtCurrentTime
                                .setText(getString(R.string.txt_time_with_zero, minutes, "0$seconds"))
                        } else {
                            layoutBottomRadioBinding
                                .txtCurrentTime
                                .setText(getString(R.string.txt_time, minutes, seconds))
                        }
                    }
                    // A negative duration (a live stream, or nothing prepared) hides the max-time
                    // label rather than printing a value.
                    if (songDuration < 0) {
                        layoutBottomRadioBinding.txtMaxTime.visibility = View.INVISIBLE
                    } else {
                        layoutBottomRadioBinding.txtMaxTime.visibility = View.VISIBLE
                        // Same reduction as for the elapsed time: minutesTotal is whole minutes
                        // and secondsTotal ends as leftover seconds. Example: 200000 ms gives
                        // minutesTotal = 3, secondsTotal = 200 - 180 = 20.
                        if (secondsTotal >= 60) {
                            for (i in 0 until minutesTotal) {
                                secondsTotal -= 60
                            }
                            if (secondsTotal < 10) {
                                layoutBottomRadioBinding
                                    .txtMaxTime
                                    .setText(
                                        getString(
                                            R.string.txt_time_with_zero,
                                            minutesTotal,
                                            "0$secondsTotal"
                                        )
                                    )
                            } else {
                                layoutBottomRadioBinding
                                    .txtMaxTime
                                    .setText(getString(R.string.txt_time, minutesTotal, secondsTotal))
                            }
                        } else {
                            if (secondsTotal < 10) {
                                layoutBottomRadioBinding
                                    .txtMaxTime
                                    .setText(
                                        getString(
                                            R.string.txt_time_with_zero,
                                            minutesTotal,
                                            "0$secondsTotal"
                                        )
                                    )
                            } else {
                                layoutBottomRadioBinding
                                    .txtMaxTime
                                    .setText(getString(R.string.txt_time, minutesTotal, secondsTotal))
                            }
                        }
                    }

                    // valores de seekbar de duracion de cancion
                    layoutBottomRadioBinding.simpleSeekBar.max = radioManager!!.durationSongTime.toInt()
                    // max and progress are in milliseconds truncated to Int, the same unit that
                    // onStopTrackingTouch passes back to seekTo.
                    layoutBottomRadioBinding.simpleSeekBar.progress = radioManager!!.currentSongTime.toInt()
                }
                // Rescheduled outside the seekbarLoading check.
                executeSeekBar()
            }, 1000)
    }

    /**
     * Single-station layout: hides the pager and every next/prev arrow, and shows the single-radio
     * view with the volume and timer buttons.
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
     * Multiradio layout, the reverse of changeSingleRadio. The pager and arrows show, while the
     * single-radio view, the arrow-up, the volume and the timer buttons are hidden.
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
        // Wraps around at the ends. With 3 stations, pos 2 goes to 0. After setCurrentItem,
        // onPageSelected sees position equal to pos and returns, so the stream reloads only once,
        // through the resetRadio call here.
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
        // Wraps backwards. With 3 stations, pos 0 goes to 2.
        if (pos > 0) {
            pos -= 1
        } else {
            pos = radioModel!!.multiradio.size - 1
        }
        viewPagerMultiradio?.setCurrentItem(pos, true)
        resetRadio(pos)
    }

    /**
     * Decides from the service's current state. The icons and equalizer change together with the
     * play or pause call, so the buttons match the request.
     */
    private fun playPauseClick() {
        isRadio = true
        if (!isPlaying) {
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

    /**
     * Shows a popup with a vertical seek bar bound to the music stream. Its range comes from
     * getStreamMaxVolume and its start value from the current volume. Each change sets the volume
     * at once, with flags 0 so no system volume panel appears. The thumb and track take their
     * colours from SharedPref.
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
        val verticalSeekBar: VerticalSeekBar = popupView.findViewById(R.id.seek_bar_volume)

        verticalSeekBar.thumb.setColorFilter(
            sharedPref!!.firstColor,
            PorterDuff.Mode.SRC_IN
        )
        verticalSeekBar.progressDrawable.setColorFilter(
            sharedPref!!.secondColor,
            PorterDuff.Mode.SRC_IN
        )
        val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        verticalSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        verticalSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        verticalSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        popupWindow.isFocusable = true
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.contentView = popupView
        popupWindow.showOnAnchor(imageVolumen!!, 1, 0)
    }

    /**
     * Picks a sleep timer of 1 to 120 minutes. Set turns the minutes into an "HH:MM" string for
     * Tools.convertToMilliSeconds, adds the result to the current time and schedules an exact
     * RTC_WAKEUP alarm that broadcasts to SleepTimeReceiver.
     */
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

                // Single digits are zero-padded. For example, progress 75 gives hour 1 and min 15,
                // so the string is "01:15", and progress 5 gives "00:05".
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
                // The trigger time feeds the countdown in openTimeDialog. The stored request ID
                // lets the Stop button rebuild a PendingIntent that matches this one.
                sharedPref!!.setSleepTime(true, triggerTime, requestID)
                val intent = Intent(context, SleepTimeReceiver::class.java)
                val pendingIntent =
                    PendingIntent.getBroadcast(context, requestID, intent, PendingIntent.FLAG_ONE_SHOT)
                val alarmManager: AlarmManager =
                    getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
            })
        alertDialogBuilder.setNegativeButton(
            getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, which -> openTimeSelectDialogCancel(dialog, which) })
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * A missing SharedPref counts as no timer, so the picker opens.
     */
    fun openClock() {
        val isTimeOn = sharedPref?.isSleepTimeOn
        if (isTimeOn == null || !isTimeOn)
            openTimeSelectDialog()
        else
            openTimeDialog()
    }

    /**
     * Shows the time left on the sleep timer. Stop rebuilds the PendingIntent with the stored
     * request code and the same receiver intent so that it matches the scheduled one. It then
     * cancels both the intent and the alarm, and stores the timer as off with time and ID 0.
     */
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
                val intent = Intent(this, SleepTimeReceiver::class.java)
                val pendingIntent = PendingIntent.getBroadcast(
                    this,
                    sharedPref!!.sleepID,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
                val alarmManager: AlarmManager =
                    getSystemService(Context.ALARM_SERVICE) as AlarmManager
                pendingIntent.cancel()
                alarmManager.cancel(pendingIntent)
                sharedPref!!.setSleepTime(false, 0, 0)
            })
        // The countdown text is filled before the dialog is shown.
        updateTimer(txt_time, sharedPref!!.sleepTime)
        alertDialogBuilder.show()
    }

    /**
     * Shows sleepTime minus now as HH:MM:SS. For example, 3,725,000 ms gives 1 hour, 62 % 60 = 2
     * minutes and 3725 % 60 = 5 seconds, which is "01:02:05". It stops rescheduling once the time
     * is up or the timer has been switched off.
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
                if (sharedPref!!.isSleepTimeOn)
                    updateTimer(textView, sharedPref!!.sleepTime)
            }, 1000)
        }
    }

    /**
     * False unless both the manager and the service exist. Otherwise it reports the service's own
     * playing state.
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
     * Each section switch like this one closes the chat, locks its drag, hides the player fragment
     * container and replaces fragment_container. Only the title and the fragment differ.
     */
    private fun changeWebMess() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "Ranking"
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentWebMess!!)
            .commit()
    }

    /**
     * Leaves for VideosActivity with the model after stopping the service, and finishes so no
     * second player screen stays behind.
     */
    private fun changeWebVideoClips() {
        isChat = false
        isTv = false
        stopService()
        startActivity(
            Intent(this@MainActivity, VideosActivity::class.java).putExtra(
                VideosActivity.RADIO_REMOTE,
                radioModel
            )
        )
        finish()
    }

    private fun changeProgM() {
        isChat = false
        isTv = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "Contactos"
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragmentWebProgram!!).commit()
    }

    /**
     * Collapses the player and closes the chat. onProgramas sets the title and loads the full
     * schedule fragment.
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

    /**
     * Builds a new NoticiaFragment on each selection from the model's RSS address, which may be
     * null.
     */
    private fun changeNot() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "NOTICIAS"
        isTv = false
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

    /**
     * Uses a fresh PodcastFragment each time; this one opens from the drawer.
     */
    private fun changePodcast() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "RANKING"
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, PodcastFragment())
            .commit()
    }

    /**
     * Called for the bottom "messages" item. It titles the page "PODCAST" and shows a fresh
     * TipoMusicaFragment.
     */
    private fun changeTipoRadios() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "PODCAST"
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TipoMusicaFragment())
            .commit()
    }

    /**
     * The drawer's news entry, which reuses the prebuilt web fragment instead of the RSS list used
     * by changeNot.
     */
    private fun changeWebNot() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "NOTICIAS"
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        val manager: FragmentManager = supportFragmentManager
        manager.beginTransaction().replace(
            R.id.fragment_container,
            fragmentWebNoticias!!
        ).commit()
    }

    /**
     * Stops the service and opens TvActivity with the model under "RADIO_REM", then finishes.
     */
    fun changeVideo() {
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        stopService()
        startActivity(
            Intent(this@MainActivity, TvActivity::class.java)
                .putExtra("RADIO_REM", radioModel)
        )
        finish()
    }

    /**
     * Returns to the player view. It shows the NewRadioFragment container over the content,
     * collapses the player sheet and closes the chat, but leaves fragment_container as it was.
     */
    private fun changeInit() {
        showNewRadio()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        isChat = false
        bottomSheetBehaviorChat?.isDraggable = false
    }

    /**
     * isCollapsed records that the schedule was opened. A new ProgramaAllFragment is built on each
     * call.
     */
    private fun onProgramas() {
        toolbar?.title = "PROGRAMACION"
        isCollapsed = true
        hideNewRadio()
        val fragment: Fragment = ProgramaAllFragment()
        val manager = supportFragmentManager
        manager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_TAG, selectedIndex)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Share builds a text from share_text followed by the store link for this package; trimIndent
     * removes the raw string's common indentation. Any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.share) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.app_name))
            val shareMessage = """
                    ${this.getString(R.string.share_text)}
                    https://play.google.com/store/apps/details?id=${this.packageName}
                    """.trimIndent()
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            sharingIntent.type = "text/plain"
            startActivity(Intent.createChooser(sharingIntent, "Share"))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // REQUEST_CODE matches the one sent in requestPermissions. The fragment opens only when
        // both requested permissions are granted.
        if (requestCode == REQUEST_CODE &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            grantResults[1] == PackageManager.PERMISSION_GRANTED
        ) {
            openFragment()
        }
    }

    private fun permissionsNotGranted() {
        Toast.makeText(this, R.string.toast_permissions_not_granted, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Asks for RECORD_AUDIO and MODIFY_AUDIO_SETTINGS under REQUEST_CODE. The answer arrives in
     * onRequestPermissionsResult.
     */
    private fun requestPermissions() {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        )
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
    }

    /**
     * Closes the drawer before acting. Handled items return true so they show as selected, and
     * unknown ids return false.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        drawer!!.closeDrawer(GravityCompat.START)
        when (menuItem.itemId) {
            R.id.drawer_calificar -> {
                // Tries the store app first through the market scheme. If no app handles it,
                // ActivityNotFoundException falls back to the same page in a browser.
                val appPackageName = packageName
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
                return true
            }

            R.id.drawer_chat -> {
                changeChat()
                return true
            }

            R.id.drawer_compartir -> {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.app_name))
                val shareMessage = """
     ${this.getString(R.string.share_text)}
     https://play.google.com/store/apps/details?id=${this.packageName}
     """.trimIndent()
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                sharingIntent.type = "text/plain"
                startActivity(Intent.createChooser(sharingIntent, "Share"))
                return true
            }

            R.id.drawer_facebook -> {
                facebook_link()
                return true
            }

            R.id.drawer_inicio -> {
                changeInit()
                return true
            }

            R.id.drawer_instagram -> {
                instagram_link()
                return true
            }

            R.id.drawer_mensajes -> {
                changeWebMess()
                return true
            }

            R.id.drawer_noticia -> {
                changeWebNot()
                return true
            }

            R.id.drawer_podcast -> {
                changePodcast()
                return true
            }

            R.id.drawer_prog -> {
                changeWebProg()
                return true
            }

            R.id.drawer_terminos -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(Configuration.PRIVACY_URL)
                    )
                )
                return true
            }

            R.id.drawer_web -> {
                website_link()
                return true
            }

            R.id.drawer_whatsapp -> {
                whatsapp_link()
                return true
            }

            R.id.drawer_youtube -> {
                youtube_link()
                return true
            }
        }
        return false
    }

    /**
     * Opens the chat sheet and makes it draggable. The chat callback then locks the player sheet
     * while the chat is expanded.
     */
    fun changeChat() {
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_EXPANDED
        constraintChatMain?.visibility = View.VISIBLE
        isChat = true
        bottomSheetBehaviorChat?.isDraggable = true
    }

    /**
     * A missing artist counts as no metadata, so the song is dropped too and both arrive here as
     * null.
     */
    override fun onMetaDataReceived(meta: Metadata?, image: Bitmap?) {
        val art: String?
        val song: String?

        if (meta != null && meta.artist != null) {
            art = meta.artist
            song = meta.song
        } else {
            art = null
            song = null
        }

        updateMediaInfoFromBackground(art, song, image)
    }

    /**
     * Applies stream metadata to the UI unless a podcast is playing. The image decides existFondo,
     * the texts fall back to string resources or the station's own name, and the artwork goes to
     * the single-station views or to the pager slot at pos. updateButtons calls it with three
     * nulls to reset everything.
     */
    fun updateMediaInfoFromBackground(art: String?, song: String?, image: Bitmap?) {
        if (podcast == null) {
            if (image == null){
                existFondo = false
                Log.e("ART", "nulo")
            } else {
                existFondo = true
                Log.e("ART", "no nulo")
            }

            if (art != null){
                textArtista!!.text = art
                textArtistaFull!!.text = art
            } else {
                textArtista!!.text = getString(R.string.now_playing)
                textArtistaFull!!.text = getString(R.string.now_playing)
            }


            if (song != null){
                textCancion!!.text = song
                textCancionFull!!.text = song
            } else {
                textCancion!!.text = getString(R.string.app_name)
                textCancionFull!!.text = getString(R.string.app_name)
            }


            // Both branches make the texts visible. When either value is missing, the station's
            // name and description replace them. For example, artist "A" with a null song ends
            // with the current multiradio station's name and description, or app_name and
            // now_playing for a single station.
            if (art != null && song!= null){
                textCancion!!.visibility = View.VISIBLE
                textArtista!!.visibility = View.VISIBLE
                textCancionFull!!.visibility = View.VISIBLE
                textArtistaFull!!.visibility = View.VISIBLE
            } else if (art == null || song== null){
                textCancion!!.visibility = View.VISIBLE
                textArtista!!.visibility = View.VISIBLE
                textCancionFull!!.visibility = View.VISIBLE
                textArtistaFull!!.visibility = View.VISIBLE
                if (radioModel!!.multiradio.isEmpty()) {
                    textCancion!!.setText(R.string.app_name)
                    textArtista!!.setText(R.string.now_playing)
                    textCancionFull!!.setText(R.string.app_name)
                    textArtistaFull!!.setText(R.string.now_playing)
                } else {
                    val title = radioModel!!.multiradio[pos].multiradio_nombre
                    val desc = radioModel!!.multiradio[pos].multiradio_descripcion
                    textCancion?.text = title
                    textArtista?.text = desc
                    textCancionFull?.text = title
                    textArtistaFull?.text = desc
                }
            }

            // A single station shows the bitmap and a blurred copy behind the player. With
            // multiradio, the other slots are cleared and the bitmap is put into slot pos, and
            // only that page is redrawn.
            if (image != null) {
                if (radioModel!!.multiradio.isEmpty()){
                    imageArt?.setImageBitmap(image)
                    Blurry.with(this).from(image).into(binding.layoutBottom.imgFondo)
                } else {
                    adapterMulti?.clearBitmaps()
                    adapterMulti?.arrayBitmap?.set(pos, image)
                    adapterMulti?.notifyItemChanged(pos)
                }
                imageBottom?.setImageBitmap(image)
                newRadio?.setImageBitmap(image)
            } else {
                // Without artwork, a single station uses the station GIF or the static background
                // when either has loaded, and the built-in images otherwise. Multiradio reloads
                // the current station's image.
                if (radioModel!!.multiradio.isEmpty()){
                    binding.layoutBottom.imgFondo.setImageResource(Tools.BACKGROUND_IMAGE_ID)
                    if (isGif){
                        if (gifFondo != null){
                            imageBottom?.setImageDrawable(gifFondo)
                            imageArt?.setImageDrawable(gifFondo)
                            if (newRadio != null){
                                newRadio!!.setImageDraw(gifFondo!!)
                            }
                        } else {
                            newRadio?.setImageDrawRes(Tools.BACKGROUND_IMAGE_ID)
                            imageBottom?.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                            imageArt?.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                        }

                    } else {
                        if (drawFondo != null){
                            imageBottom?.setImageDrawable(drawFondo)
                            imageArt?.setImageDrawable(drawFondo)
                            if (newRadio != null){
                                newRadio!!.setImageDraw(drawFondo!!)
                            }
                        } else {
                            newRadio?.setImageDrawRes(Tools.BACKGROUND_IMAGE_ID)
                            imageBottom?.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                            imageArt?.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                        }
                    }
                } else {
                    changeImagesMulti()
                }
            }
        }

        // Marquee scrolling in a TextView runs only while the view is selected, so the selection
        // is set again after every update.
        textCancion?.isSelected = true
        textArtista?.isSelected = true
        textCancionFull?.isSelected = true
        textArtistaFull?.isSelected = true
    }

    /**
     * Clears the metadata bitmaps so the pager shows its URL images again. It then loads the
     * current station's image through ChangeImagesMultiTarget with imageBottom.
     */
    private fun changeImagesMulti() {
        adapterMulti?.clearBitmaps()
        adapterMulti?.notifyItemChanged(pos)
        Glide.with(this)
            .load("https://media-host.example/panelradiotv/server/public/" + radioModel!!.multiradio[pos].multiradio_imagen)
            .into(ChangeImagesMultiTarget(this, imageBottom))
    }

    /**
     * Everything started here has a match in onPause: the observers, the +1 on the viewer counter
     * and its listener, and the first chat page. It also requests the programs, binds the manager
     * and logs the key hash. If nothing is playing, startResume runs after 10 ms and once more 10
     * ms later.
     */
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
        if(!isPlaying)
            Handler().postDelayed({
                startResume()
                Handler().postDelayed({
                    startResume()
                }, 10)
            }, 10)
    }

    /**
     * Toggles playback of urlToPlay and then refreshes the buttons from the resulting state.
     */
    fun startStopPlaying() {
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

    /**
     * Resumes urlToPlay. The pause icons and running equalizer set after updateButtons replace
     * whatever it chose, so the controls read as playing.
     */
    private fun startResume() {
        radioManager!!.playResume(urlToPlay)
        updateButtons()
        playPause?.setImageResource(R.drawable.btn_pausa)
        fabPlayPause?.setImageResource(R.drawable.pause_round)
        equalizerView?.animateBars()
    }

    /**
     * A service playing a different stream than urlToPlay counts as not playing this screen's
     * audio, so the play icons show. When nothing plays, the metadata is reset to the defaults.
     */
    private fun updateButtons() {
        if (isPlaying) {
            if(RadioManager.getService() != null && urlToPlay != null){
                if(urlToPlay != RadioManager.getService()!!.getStreamUrl()){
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
            updateMediaInfoFromBackground(null,null,null)
        }
    }


    /**
     * Unregistering here stops further metadata callbacks from reaching this activity.
     */
    fun stopService() {
        radioManager!!.stopServices()
        Tools.unregisterAsListener(this);
    }

    fun stopRadio() {
        radioManager!!.stopServices()
    }
    /**
     * Back works in layers: close the drawer, then collapse an expanded player, then close an open
     * chat, and only after that ask whether to leave.
     */
    override fun onBackPressed() {
        if (drawer!!.isDrawerOpen(GravityCompat.START)) {
            drawer!!.closeDrawer(GravityCompat.START)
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

    /**
     * Quit stops the service and finishes. Minimize goes to the home screen without stopping
     * anything, and Cancel only dismisses the dialog.
     */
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

    /**
     * Starts the launcher with a HOME intent. This activity stays alive in the background.
     */
    fun minimizeApp() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
    }

    /**
     * Picture-in-picture exists from API 24. From API 26 the mode is entered with a params object,
     * and before that through the no-argument call.
     */
    fun enterPIPMode() {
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

    /**
     * The recorded state is read by onConfigurationChanged, so a portrait PIP window still gets
     * the full-screen layout.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: android.content.res.Configuration) {
        isPIP = isInPictureInPictureMode
        Log.e("ConfigP",""+newConfig.orientation)
        Log.e("PIP",""+isPIP)
    }

    /**
     * Landscape and a PIP window hide the toolbar, the bottom navigation and the mini tools, and
     * stop fitting system windows. Normal portrait shows them again but keeps the mini tools
     * hidden. onBackClick later undoes the full-screen flag.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("ConfigC",""+newConfig.orientation)
        when (newConfig.orientation) {
            android.content.res.Configuration.ORIENTATION_LANDSCAPE -> {
                isFullScreen = true
                setTheme(R.style.FullscreenTheme)
                hideViews()
                drawer!!.setFitsSystemWindows(false)
            }
            android.content.res.Configuration.ORIENTATION_PORTRAIT -> {
                if(isPIP){
                    isFullScreen = true
                    setTheme(R.style.FullscreenTheme)
                    hideViews()
                    drawer!!.setFitsSystemWindows(false)
                }
                else{
                    isFullScreen = false
                    setTheme(R.style.tvTheme)
                    showViews()
                    linearLayoutTools!!.visibility = View.GONE
                    drawer!!.setFitsSystemWindows(true)
                }
            }
        }
    }

    /**
     * Uses non-null assertions, so it must not run before onCreate has found these views.
     */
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

    /**
     * Called when the user leaves with Home or a similar action. Picture-in-picture starts only in
     * TV mode.
     */
    override fun onUserLeaveHint() {
        Log.e("isTV",""+isTv)
        if (isTv)
            enterPIPMode()
    }

    /**
     * Metadata callbacks are registered only between onStart and onStop, so they arrive only while
     * the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        Tools.registerAsListener(this)
    }

    override fun onStop() {
        Tools.unregisterAsListener(this)
        super.onStop()
    }

    /**
     * Keeps the manager bound while audio plays, and unbinds only when nothing is playing.
     */
    override fun onDestroy() {
        if (!isPlaying) {
            radioManager?.unbind(this)
        }
        Tools.unregisterAsListener(this)
        super.onDestroy()
    }

    /**
     * Builds a WhatsApp chat link from the stored number and hands it to any app that can view it.
     */
    fun whatsapp_link() {
        val url = "https://wa.me/" + radioModel!!.radio_whatsapp
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    /**
     * Tries the Instagram app for the stored URL. If the app is missing, the same URL opens in any
     * viewer.
     */
    fun instagram_link() {
        val uri = Uri.parse(radioModel!!.radio_instagram)
        val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
        instagramIntent.setPackage("com.instagram.android")
        try {
            startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel!!.radio_instagram)))
        }
    }

    /**
     * Same pattern for YouTube: the app first, then a generic view intent when the app is not
     * installed.
     */
    fun youtube_link() {
        val urlYoutube = radioModel!!.radio_youtube
        try {
            val appIntent = Intent(Intent.ACTION_VIEW)
            appIntent.setPackage("com.google.android.youtube")
            appIntent.data = Uri.parse(urlYoutube)
            startActivity(appIntent)
        } catch (e: ActivityNotFoundException) {
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.data = Uri.parse(urlYoutube)
            startActivity(webIntent)
        }
    }

    /**
     * Opens no browser. It loads the fragment built from radio_menu_nicio into fragment_container
     * under the "Sitio Web" title and closes both sheets.
     */
    fun website_link() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.setDraggable(false)
        toolbar?.title = "Sitio Web"
        bottomSheetBehaviorChat?.setState(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        constraintChatMain?.visibility = View.GONE
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container,fragmentWebInit!!).commit()

    }

    /**
     * Tries the Facebook app's profile scheme with the stored id. Any exception, such as no app
     * handling it, falls back to the profile URL.
     */
    fun facebook_link() {
        try {
            val uri = Uri.parse("fb://profile/"+radioModel!!.radio_facebook_id)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            val uri = Uri.parse(radioModel!!.radio_facebook_url)
            val facebookIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(facebookIntent)
        }
    }

    /**
     * Spans the whole title with the clanpro font through CustomTypefaceSpan.
     */
    private fun applyFontToMenuItem(mi: MenuItem) {
        val font: Typeface? = ResourcesCompat.getFont(this, R.font.clanpro)
        val mNewTitle = SpannableString(mi.title)
        mNewTitle.setSpan(CustomTypefaceSpan("", font), 0, mNewTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mi.title = mNewTitle
    }

    /**
     * Applies the station's background colour and image. null, "null", "" and "_" all count as
     * unset. The extension is the last token after a dot, and names of four characters or fewer
     * keep it empty. For example, "img/fondo.gif" yields "gif" and is loaded as a GIF, while
     * anything else loads as a plain drawable.
     */
    private fun changeFondo() {
        radioModel?. let {
            when (it.radio_fondo_color) {
                null -> {}
                "null" -> {}
                "" -> {}
                "_" -> {}
                else -> {
                    fondoRadio?. setBackgroundColor(
                        Color.parseColor(it.radio_fondo_color)
                    )
                }
            }

            when (it.radio_fondo) {
                null -> {}
                "null" -> {}
                "" -> {}
                "_" -> {}
                else -> {
                    var extencion = ""
                    if (it.radio_fondo!!.length > 4) {
                        val st = StringTokenizer(it.radio_fondo, ".")
                        while (st.hasMoreTokens()) extencion = st.nextToken()
                    }
                    if (extencion == "gif") {
                        isGif = true
                        Glide
                            .with(this)
                            .asGif()
                            .load("https://media-host.example/panelradiotv/server/public/" + it.radio_fondo)
                            .into(object : ImageViewTarget<GifDrawable?>(imageArt) {
                                // Keeps the GIF for later fallbacks, and shows it at once only if
                                // no stream artwork is on screen.
                                override fun setResource(resource: GifDrawable?) {
                                    gifFondo = resource
                                    if (!existFondo) {
                                        imageArt?. setImageDrawable(resource)
                                        imageBottom?. setImageDrawable(resource)
                                        resource?. let { it1 -> newRadio?. setImageDraw(it1) }
                                    }
                                }
                            })
                    } else {
                        Log.e("FONDO", "${it.radio_fondo}")
                        isGif = false
                        Glide
                            .with(this)
                            .load("https://media-host.example/panelradiotv/server/public/" + it.radio_fondo)
                            .into(object : ImageViewTarget<Drawable>(imageArt) {
                                // Same as the GIF branch for a static image. The drawable is kept
                                // in drawFondo for updateMediaInfoFromBackground and onBackClick.
                                override fun setResource(resource: Drawable?) {
                                    drawFondo = resource
                                    if (!existFondo) {
                                        imageArt!!.setImageDrawable(resource)
                                        imageBottom?. setImageDrawable(resource)
                                        resource?. let { it1 -> newRadio?. setImageDraw(it1) }
                                    }
                                }
                            })
                    }
                    binding.layoutBottom.imgFondo.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                }
            }
        }
    }

    /**
     * Attached in onResume and removed in onPause by removeObservers, so each resume registers one
     * observer per stream.
     */
    private fun initObservers() {
        viewModel.progs.observe(this) { programas ->
            changeProg(programas)
        }
        viewModel.errorP.observe(this) {
            Toast.makeText(this, "Error al cargar los programas", Toast.LENGTH_SHORT).show()
        }
        viewModel.loading.observe(this, ::onLoadingObserved)
    }

    private fun removeObservers() {
        viewModel.progs.removeObservers(this)
        viewModel.loading.removeObservers(this)
        viewModel.errorP.removeObservers(this)
    }

    /**
     * Maps Calendar's day (Sunday 1 to Saturday 7) to Monday 0 through Sunday 6 and uses the
     * matching schedule field. Programs with no time that day are dropped, and the rest are sorted
     * by the time string. For example, a Wednesday uses prog_horario_mi. The list and the current
     * slot go to NewRadioFragment only when a slot was found.
     */
    private fun changeProg(programas: ArrayList<ProgramaModel>) {
        val c = Calendar.getInstance()
        val dayWeek = c.get(Calendar.DAY_OF_WEEK)
        var ahora = 0
        when (dayWeek) {
            Calendar.MONDAY -> ahora = 0
            Calendar.TUESDAY -> ahora = 1
            Calendar.WEDNESDAY -> ahora = 2
            Calendar.THURSDAY -> ahora = 3
            Calendar.FRIDAY -> ahora = 4
            Calendar.SATURDAY -> ahora = 5
            Calendar.SUNDAY -> ahora = 6
        }
        val filtrados = programas.filter {
            when (ahora) {
                0 -> !it.prog_horario_lu.isNullOrBlank()
                1 -> !it.prog_horario_ma.isNullOrBlank()
                2 -> !it.prog_horario_mi.isNullOrBlank()
                3 -> !it.prog_horario_ju.isNullOrBlank()
                4 -> !it.prog_horario_vi.isNullOrBlank()
                5 -> !it.prog_horario_sa.isNullOrBlank()
                6 -> !it.prog_horario_do.isNullOrBlank()
                else -> !it.prog_horario_lu.isNullOrBlank()
            }
        }
            .sortedBy {
                when (ahora) {
                    0 -> it.prog_horario_lu
                    1 -> it.prog_horario_ma
                    2 -> it.prog_horario_mi
                    3 -> it.prog_horario_ju
                    4 -> it.prog_horario_vi
                    5 -> it.prog_horario_sa
                    6 -> it.prog_horario_do
                    else -> it.prog_horario_lu
                }
            }
        val posicion = getHorario(ArrayList(filtrados), ahora)
        if (posicion > -1 && filtrados.isNotEmpty()) {
            newRadio?.setProgs(ArrayList(filtrados), posicion)
        }
    }

    /**
     * Compares "HH:mm" strings as text. Index i matches when its start is at or before now and the
     * next start is later, and the last index matches when now is at or past its start. For
     * example, with 08:00, 12:00 and 18:00 at 13:30, the result is 1. At 07:00 nothing matches and
     * the last index, 2, is returned. An empty list returns -1.
     */
    private fun getHorario(programas: ArrayList<ProgramaModel>, ahora: Int): Int {
        val horaActual: String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        var position: Int = -1
        // Inside run, this is the list size, so this.minus(1) below is the last index.
        programas.size.run {
            programas.forEachIndexed { index, programa ->
                val h: String? = when (ahora) {
                    0 -> programa.prog_horario_lu
                    1 -> programa.prog_horario_ma
                    2 -> programa.prog_horario_mi
                    3 -> programa.prog_horario_ju
                    4 -> programa.prog_horario_vi
                    5 -> programa.prog_horario_sa
                    6 -> programa.prog_horario_do
                    else -> programa.prog_horario_lu
                }
                when (index) {
                    this.minus(1) -> {
                        if (h != null) {
                            if (horaActual >= h) position = index
                        }
                    }

                    else -> {
                        val h2: String? = when (ahora) {
                            0 -> programas[index + 1].prog_horario_lu
                            1 -> programas[index + 1].prog_horario_ma
                            2 -> programas[index + 1].prog_horario_mi
                            3 -> programas[index + 1].prog_horario_ju
                            4 -> programas[index + 1].prog_horario_vi
                            5 -> programas[index + 1].prog_horario_sa
                            6 -> programas[index + 1].prog_horario_do
                            else -> programa.prog_horario_lu
                        }
                        if (h != null) {
                            if (h2 != null) {
                                if (h <= horaActual && horaActual < h2) position = index
                            }
                        }
                    }
                }
            }
        }
        return if (position == -1) programas.size.minus(1) else position
    }

    /**
     * Undoes onResume in reverse: counter -1, observers removed, the chat list emptied and every
     * chat and counter listener detached. The next onResume reloads the first chat page from
     * scratch.
     */
    override fun onPause() {
        super.onPause()
        setResContador()
        removeObservers()
        adapter?.removeChats()
        removeListeners()
        removeLis()
    }

    /**
     * Sets up sending, the chat list and paging. Scrolling to the top calls loadMoreItems, which
     * requests the page before the adapter's first document. The login button and input show
     * according to the Firebase user.
     */
    private fun initChatCom() {
        editChat = findViewById(R.id.editChat)
        fabChat = findViewById(R.id.fabChat)
        buttonLogin = findViewById(R.id.buttonLogin)
        recyclerChat = findViewById(R.id.recyclerChat)

        fabChat?. setOnClickListener {
            // editChat being null gives the string "null", which is not empty and would be sent.
            val texto: String = editChat?.text.toString()
            if (texto.isNotEmpty()) {
                val user = FirebaseAuth.getInstance().currentUser
                // A missing user or photo is stored as "", which ChatAdapter shows as the person icon.
                val avatar: String = user?.photoUrl?.toString() ?: ""
                val nombre: String? = user?.displayName
                val chat = Chat()
                chat.foto = avatar
                chat.nombre = nombre
                chat.mensaje = texto
                chat.timestamp = Date().time
                editChat?. setText("")
                sendMessage(chat)
            }
        }
        val listChats = ArrayList<Chat>()
        adapter = ChatAdapter(listChats, this)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)

        recyclerChat?.layoutManager = layoutManager
        recyclerChat?.adapter = adapter
        recyclerChat?. addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (
                    layoutManager.findFirstCompletelyVisibleItemPosition() == adapter?.itemCount?.minus(
                        1
                    )
                ) {
                } else {
                }
            }
        })
        // PagListener asks the two overrides below before loading, so no new page is requested
        // while one is in flight or after the last.
        recyclerChat?.addOnScrollListener(object : PagListener(layoutManager) {
            override fun loadMoreItems() {
                this@MainActivity.isLoading = true
                getsChats(false, adapter?.getFirstDoc())
            }

            override fun isLoading(): Boolean = this@MainActivity.isLoading

            override fun isLastPage(): Boolean = this@MainActivity.isLastPage
        })
        buttonLogin?. setOnClickListener {
            loginFacebook()
        }
        changeViewsLogin()
    }

    /**
     * Requests email and public_profile. The result comes back through callbackManager by way of
     * onActivityResult, and on success the access token becomes a Firebase credential.
     */
    private fun loginFacebook() {
        val loginManager = LoginManager.getInstance()
        val permissions: MutableList<String> = ArrayList()
        permissions.add("email")
        permissions.add("public_profile")

        loginManager.logInWithReadPermissions(this, permissions)
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult?> {
            override fun onSuccess(loginResult: LoginResult?) {
                if (loginResult != null) {
                    val credential: AuthCredential =
                        FacebookAuthProvider.getCredential(loginResult.getAccessToken().getToken())
                    loginCredencial(credential)
                } else {
                    Toast.makeText(this@MainActivity, "Error", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancel() {
                Toast.makeText(this@MainActivity, "Se cancelo", Toast.LENGTH_SHORT).show()
            }

            override fun onError(error: FacebookException) {
                Log.e("ErrorFacebook", "$error")
                Toast.makeText(this@MainActivity, "Error", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * A successful sign-in shows the chat input in place of the login button. A failure is logged
     * and shown as a toast.
     */
    private fun loginCredencial(credential: AuthCredential) {
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnSuccessListener {
                changeViewsLogin()
            }
            .addOnFailureListener {
                Log.e("ErrorFirebaseAut", "$it")
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Signed-in users get the text field and send button, and everyone else sees only the login
     * button.
     */
    private fun changeViewsLogin() {
        if (FirebaseAuth.getInstance().currentUser != null) {
            buttonLogin?.visibility = View.GONE
            editChat?.visibility = View.VISIBLE
            fabChat?. show()
        } else {
            buttonLogin?.visibility = View.VISIBLE
            editChat?.visibility = View.GONE
            fabChat?. hide()
        }
    }

    /**
     * The flag is set before the write. The new document then comes back through the chat snapshot
     * listener, which scrolls to it.
     */
    private fun sendMessage(chat: Chat) {
        sendMessage = true
        FirebaseFirestore
            .getInstance()
            .collection("Chat")
            .add(chat)
    }

    /**
     * The first page is the last 20 messages in ascending time. A later page is the 20 just before
     * ultChat. For example, with 50 messages the first page holds 31 to 50 and the next page 11 to
     * 30. Each call adds a live listener, and only ADDED changes go to the adapter, at their index
     * within that page.
     */
    internal fun getsChats(isPrimero: Boolean, ultChat: DocumentSnapshot?) {

        var query : Query? = null
        if (isPrimero) {
            query = FirebaseFirestore.getInstance().collection("Chat")
                .orderBy("timestamp", Query.Direction.ASCENDING).limitToLast(20)
        } else {
            query = FirebaseFirestore.getInstance().collection("Chat")
                .orderBy("timestamp", Query.Direction.ASCENDING).endBefore(ultChat).limitToLast(
                    20
                )
        }

            val listener = query
            .addSnapshotListener { querySnapshot, firebaseFirestoreException ->

                if (firebaseFirestoreException != null) {
                    Log.e("ErrorChatListener", firebaseFirestoreException.toString())
                    return@addSnapshotListener
                }

                if (querySnapshot != null) {
                    // Any snapshot ends the loading state, so the PagListener can ask for the next
                    // page.
                    isLoading = false
                    for (i in 0 until querySnapshot.documentChanges.size) {
                        val chat = querySnapshot.documentChanges[i].document.toObject(Chat::class.java)
                        if (querySnapshot.documentChanges[i].type == DocumentChange.Type.ADDED) {
                            chat.doc=querySnapshot.documentChanges[i].document

                            adapter?.addMensaje(chat,querySnapshot.documentChanges[i].newIndex,
                                isPrimero
                            )
                        }
                    }

                    if (adapter != null) {
                        // The list scrolls to the end on the first page or after the user's own
                        // message, but not when older pages are inserted above.
                        if (isPrimero || sendMessage) {
                            if (adapter!!.itemCount > 0) {
                                recyclerChat?.scrollToPosition(adapter!!.itemCount - 1)
                                sendMessage=false
                                Log.e("SEND","scroll")
                                Log.e("SEND","scroll $isPrimero")
                                Log.e("SEND","scroll $sendMessage")
                            }

                        }
                    }


                }

            }
        firestoreListener.add(listener)
    }


    /**
     * Removing every registration and clearing the list keeps removal from running twice on the
     * same entries.
     */
    private fun removeListeners() {
        for (i in firestoreListener.indices) {
            firestoreListener[i].remove()
        }
        firestoreListener.clear()
    }




    /**
     * Logs the Base64 of a SHA-1 digest of each signature of a fixed package. A missing package or
     * algorithm is only logged.
     */
    private fun getHashCodeFacebook() {
        try {
            val info = packageManager.getPackageInfo(
                "com.creativoagencia.jltradio",
                PackageManager.GET_SIGNATURES
            )
            for (signature: Signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("KeyHash", "" + e)
        } catch (e: NoSuchAlgorithmException) {
            Log.e("KeyHash", "" + e)
        }
    }


    /**
     * The login result goes to the Facebook callback before the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the live viewer count from the "vistas" field of the counter document. A missing field
     * shows 0, and the label is singular only for 1, so 3 reads "3 Conectados".
     */
    private fun listenerContador(){
        lisContador= FirebaseFirestore.getInstance()
            .collection("Contador")
            .document("contador")
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    return@addSnapshotListener
                }
                if (snapshot != null){
                    val numero=snapshot.getLong("vistas")?:0L
                    val numeroFinal="$numero ${if (numero==1L){"Conetado"}else{"Conectados"}}"
                    textVistas?.text = numeroFinal
                }}
    }

    private fun removeLis(){
        if (lisContador!=null){
            lisContador?.remove()
        }

    }


    /**
     * Runs as a Firestore transaction, which retries on conflicting writes, so simultaneous
     * viewers do not lose counts. A missing field creates the document with 1, and the lambda
     * returns null because no result is needed.
     */
    private fun setSumContador() {

        val sfDocRef = FirebaseFirestore.getInstance()
            .collection("Contador")
            .document("contador")

        FirebaseFirestore.getInstance().runTransaction {
            val snapshot = it.get(sfDocRef)

            val numero=snapshot.getLong("vistas")

            if (numero==null){
                it.set(sfDocRef, mapOf("vistas" to 1L))
            }else{
                it.update(sfDocRef, "vistas", numero+1)
            }

            null
        }

    }

    /**
     * Decrements only while the count is above 0, so it does not go negative. A missing field
     * reads as 0 and changes nothing.
     */
    private fun setResContador() {

        val sfDocRef = FirebaseFirestore.getInstance()
            .collection("Contador")
            .document("contador")

        FirebaseFirestore.getInstance().runTransaction {
            val snapshot = it.get(sfDocRef)

            val numero=snapshot.getLong("vistas")?:0L
            if (numero>0){
                it.update(sfDocRef, "vistas", numero-1)
            }



            null
        }

    }

    /**
     * These menu callbacks reuse the same handlers as the drawer and the bottom bar, so each
     * section opens the same way from every menu.
     */
    override fun inicio() {
            changeInit()
    }

    override fun progM() {
        changeProgM()
    }

    override fun messM() {
        changeWebMess()
    }

    override fun programacion() {
            changeWebProg()
    }

    override fun noticias() {
            changeWebNot()
    }

    override fun videosclips() {
            changeWebVideoClips()
    }

    override fun sitioweb() {
            website_link()
    }

    override fun salachat() {
            changeChat()
    }

    override fun tvvivo() {
            changeVideo()
    }



    /**
     * Plays a podcast instead of the live stream. It pauses, shows the back-to-live control,
     * points urlToPlay at the episode and sets podcast, which stops metadata from overwriting the
     * titles. It then fills the texts, expands the player, loads the episode image and plays.
     */
    fun playPodcast(podcastModel: PodcastModel) {

        pause()
        constraintRegresar?.visibility=View.VISIBLE
        urlToPlay=podcastModel.pod_url
        podcast=podcastModel
        textArtista?.text = podcastModel.pod_desc
        textArtistaFull?.text = podcastModel.pod_desc
        textCancion?.text = podcastModel.pod_titulo
        textCancionFull?.text = podcastModel.pod_titulo
        bottomSheetBehavior?.state= BottomSheetBehavior.STATE_EXPANDED




        Glide.with(this)
            .load("https://livestreamingservices.com/panelradiotv/server/public/${podcastModel.pod_imagen}")
            .into(object :
                ImageViewTarget<Drawable?>(imageArt) {
                override fun setResource(resource: Drawable?) {
                    imageArt?.setImageDrawable(resource)

                    if (resource!=null) {
                        newRadio?.setImageDraw(resource)
                        imageBottom?.setImageDrawable(resource)
                    }
                }
            })


        play()

    }

    /**
     * Same as playPodcast for a music item, and the TV label turns into a back-to-live button.
     * podcast stays null, so stream metadata still reaches the texts.
     */
    fun playMusica(musicaModel: MusicaModel) {

        pause()
        constraintRegresar?.visibility=View.VISIBLE
        urlToPlay=musicaModel.musica_url
        musica=musicaModel
        textArtista?.text = musicaModel.musica_desc
        textArtistaFull?.text = musicaModel.musica_desc
        binding.layoutBottom.textTvRadio.setOnClickListener {
            regresarLive()
        }
        binding.layoutBottom.textTvRadio.text="REGRESAR A LIVE"
        textCancion?.text = musicaModel.musica_titulo
        textCancionFull?.text = musicaModel.musica_titulo
        bottomSheetBehavior?.state= BottomSheetBehavior.STATE_EXPANDED




        Glide.with(this)
            .load("https://livestreamingservices.com/panelradiotv/server/public/${musicaModel.musica_imagen}")
            .into(object :
                ImageViewTarget<Drawable?>(imageArt) {
                override fun setResource(resource: Drawable?) {
                    imageArt?.setImageDrawable(resource)

                    if (resource!=null) {
                        newRadio?.setImageDraw(resource)
                        imageBottom?.setImageDrawable(resource)
                        Blurry.with(this@MainActivity).from(resource.toBitmap()).into(binding.layoutBottom.imgFondo)
                    }
                }
            })

        play()

    }

    /**
     * Returns to radio_url. It pauses, clears podcast and musica, turns the TV label back into
     * plain text with a no-op click and resets the titles. It then reloads the station background
     * or the multiradio image and plays.
     */
    private fun regresarLive() {
        pause()
        constraintRegresar?.visibility=View.GONE
        urlToPlay=radioModel?.radio_url
        podcast=null
        musica=null
        binding.layoutBottom.textTvRadio.setOnClickListener {

        }
        binding.layoutBottom.textTvRadio.setText(R.string.miranos_vivo)
        textCancion?.setText(R.string.now_playing)
        textArtista?.setText(R.string.app_name)
        textCancionFull?.setText(R.string.now_playing)
        textArtistaFull?.setText(R.string.app_name)
        if (radioModel!!.multiradio.isEmpty()){
            changeFondo()
        }else{
            changeImagesMulti()
        }
        play()
    }

    private fun openFragment() {}

    fun onAudioSessionId(i: Int) {}

    override fun onEvent(status: String) {}

    private fun onLoadingObserved(loading: Boolean) {
        Log.e("LOADING", "" + loading)
    }

    private fun openTimeSelectDialogCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun openTimeDialogCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
