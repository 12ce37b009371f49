package com.peldavo.vivaradio.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.balysv.materialripple.MaterialRippleLayout
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.makeramen.roundedimageview.RoundedImageView
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.adapters.MultiradioAdapter
import com.peldavo.vivaradio.databinding.ActivityMainBinding
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.dialogs.MenuPhotoDialog
import com.peldavo.vivaradio.fragments.ChatFragment
import com.peldavo.vivaradio.fragments.FragmentWeb
import com.peldavo.vivaradio.new_radio.NewRadioFragment
import com.peldavo.vivaradio.services.RadioManager
import com.peldavo.vivaradio.utilities.Constants
import com.peldavo.vivaradio.utilities.SharedPref
import com.peldavo.vivaradio.utilities.Tools
import eu.gsottbauer.equalizerview.EqualizerView

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener, MenuDialog.OnMenuListener {

    private lateinit var binding : ActivityMainBinding

    var newRadio : NewRadioFragment? = null

    private var drawer: DrawerLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var fabPlayPause: ImageView? = null
    private var equalizerView: EqualizerView? = null
    private var imageArt: ImageView? = null
    private var playPause: RoundedImageView? = null
    private var imageBottom: RoundedImageView? = null
    private var textArtista: TextView? = null
    private var textCancion: TextView? = null
    private var textArtistaFull: TextView? = null
    private var textCancionFull: TextView? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    private var linearLayoutTools: LinearLayout? = null
    private var imageArrowUp: RoundedImageView? = null

    private var imageTimer: ImageButton? = null
    private var imageVolumen: ImageButton? = null

    private var layoutFacebook: MaterialRippleLayout? = null
    private var layoutWhatsapp: MaterialRippleLayout? = null
    private var layoutInsta: MaterialRippleLayout? = null
    private var layoutWeb: MaterialRippleLayout? = null
    private var layoutTv: MaterialRippleLayout? = null
    private var layoutYoutube: MaterialRippleLayout? = null

    private var lottie1: LottieAnimationView? = null
    private var lottie2: LottieAnimationView? = null
    private var lottie3: LottieAnimationView? = null
    private var lottie4: LottieAnimationView? = null
    private var lottie5: LottieAnimationView? = null
    private var lottie6: LottieAnimationView? = null

    private var fondoRadio: RelativeLayout? = null
    private var coordinatorNewRadio: CoordinatorLayout? = null

    private var cardChat: CardView? = null //CardView Chat

    private var textVistas: TextView? = null
    private var constraintChatMain : ConstraintLayout? = null

    private var fragmentWeb: FragmentWeb? = null
    private var sharedPref: SharedPref? = null
    private var tools: Tools? = null
    @JvmField
    var radioManager: RadioManager? = null
    private var relativeRadio: RelativeLayout? = null
    private var toolbar: Toolbar? = null
    private var bottomNavigationView: BottomNavigationView? = null
    private var urlToPlay: String? = "none"
    private var seekbarLoading = false
    private var pos = 0
    private var adapterMulti: MultiradioAdapter? = null
    private var viewPagerMultiradio: ViewPager2? = null
    private var imageNext: ImageButton? = null
    private var imagePrev: ImageButton? = null
    private var imageNextMini: ImageView? = null
    private var imagePrevMini: ImageView? = null
    private var constraintRegresar: ConstraintLayout? = null
    //Fragments
    private var fragmentWebInit: FragmentWeb? = null
    private var fragmentWebVideo: FragmentWeb? = null
    private var fragmentWebNoticias: FragmentWeb? = null
    private var fragmentWebProgram: FragmentWeb? = null
    private var fragmentWebMess: FragmentWeb? = null


    private var radioModel : RadioModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding  = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPref = SharedPref(this)
        sharedPref!!.setCheckSleepTime()

        tools = Tools(this)

        radioModel = intent.getParcelableExtra<RadioModel>("RADIO_RE")

        if (radioModel == null){
            Toast.makeText(this, "Error en la radio", Toast.LENGTH_SHORT).show()
            this.finish()
            return
        }

        coordinatorNewRadio = findViewById(R.id.containerRadioMain)

        constraintChatMain = findViewById(R.id.constraintChatMain)
        constraintChatMain?.visibility = View.GONE

        // Multiradio list drives the pager below; when it is empty the activity falls back to the
        // single stream in radio_url further down.
        val multiradio = radioModel!!.getMultiradio()


        // Each page loads its image by appending the stored path to a fixed server prefix; an
        // empty path loads the prefix itself.
        adapterMulti = MultiradioAdapter(multiradio) { imageURL : String, imageView : ImageView ->
            Glide.with(this)
                .load("https://media.example/server/public/" + imageURL)
                .into(imageView)
        }

        // viewPagerMultiradio is never assigned from the layout in this method, so this and the
        // callback registration are skipped by the safe call while it is null.
        viewPagerMultiradio?.adapter = adapterMulti

        viewPagerMultiradio?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Keeps pos in step with the pager so the mini next/prev buttons step from the page
            // actually shown, then reloads the stream for that page.
            override fun onPageSelected(position: Int) {
                pos = position

                resetRadio(position)
            }
        })


        imageNext?.setOnClickListener {
            moveToEnd()
        }


        imagePrev?.setOnClickListener {
            moveToStart()
        }


        // Steps one page forward only while the result stays below itemCount; on the last page the
        // tap does nothing.
        imageNextMini?.setOnClickListener {
            val pos = pos + 1

            if (pos < adapterMulti!!.itemCount){
                viewPagerMultiradio!!.currentItem = pos
            }
        }

        // No lower bound here: on page 0 this asks the pager for item -1, so the result depends on
        // how ViewPager2 clamps it.
        imagePrevMini?.setOnClickListener {
            val pos = pos - 1
            viewPagerMultiradio!!.currentItem = pos
        }

        constraintRegresar?.setOnClickListener {
            onBackPressed()
        }

        drawer = findViewById(R.id.drawer_layout)
        appBarLayout = findViewById(R.id.appBarMain)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.title = getString(R.string.app_name)
        toolbar?.setTitleTextColor(getColor(R.color.black))
        setSupportActionBar(toolbar)
        fondoRadio =  findViewById(R.id.relative_radio)

        toolbar?.setNavigationOnClickListener {
        }

        //Bottom sheet newRadio
        binding.layoutBottom.btnHidePlayer.setOnClickListener {
            // The inner container's visibility is used as the sheet state: the collapse callback
            // hides it and expand/drag show it, so the button toggles between the two. Rotation
            // 225 vs 45 flips the arrow icon.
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

        relativeRadio = findViewById(R.id.relativeRadioMain)

        // The player sheet starts collapsed, which shows the mini toolbar row and hides the full
        // player container.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottom.relativeRadioMain)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)

        linearLayoutTools?.visibility = View.VISIBLE

        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.e("STATUS", "" + newState)

                // While dragging both the mini row and the full container are shown so the content
                // is visible mid-slide.
                if (newState == BottomSheetBehavior.STATE_DRAGGING){
                    linearLayoutTools?.visibility = View.VISIBLE
                    binding.layoutBottom.coordinatorContainerRadio.visibility = View.VISIBLE
                }

                if (newState == BottomSheetBehavior.STATE_COLLAPSED){
                    linearLayoutTools?.visibility = View.VISIBLE
                    binding.layoutBottom.coordinatorContainerRadio.visibility = View.GONE
                }

                // The player sheet is never left hidden; hiding it snaps it back to collapsed so
                // the mini player stays reachable.
                if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                // Fully expanded shows only the full player; the mini row is hidden to avoid
                // duplicating controls.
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

        // The chat sheet starts hidden and is not draggable until it has been expanded once.
        bottomSheetBehaviorChat = BottomSheetBehavior.from(binding.layoutChat.cardChat)
        bottomSheetBehaviorChat?.setState(BottomSheetBehavior.STATE_HIDDEN)


        val imageViewCloseInit = findViewById<ImageView>(R.id.imageCloseInit)

        imageViewCloseInit.setOnClickListener {
            onBackPressed()
        }

        // The programs page is preloaded in its own container only when the model has a programs
        // URL.
        if (radioModel!!.getRadio_menu_programas() != null){
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerWebInit, FragmentWeb.newInstance(radioModel!!.getRadio_menu_programas(), false))
                .commit()
        }

        textVistas = findViewById(R.id.textConectadoChat)

        constraintChatMain?.visibility = View.GONE

        bottomSheetBehaviorChat?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.e("BOTTOM_CHAT", "" + newState)

                // While chat is open the player sheet is locked so drags go to the chat sheet
                // only.
                if (newState == BottomSheetBehavior.STATE_EXPANDED){
                    bottomSheetBehavior?.isDraggable = false
                    bottomSheetBehaviorChat?.isDraggable = true
                }

                // Collapsing the chat sends it straight to hidden, so chat has just two resting
                // states: open or gone. Hidden then makes it non-draggable again.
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
        fragmentWebInit = FragmentWeb.newInstance(radioModel!!.getRadio_menu_nicio(), false)
        fragmentWebVideo = FragmentWeb.newInstance(radioModel!!.getRadio_video(), false)
        fragmentWebNoticias = FragmentWeb.newInstance(radioModel!!.getRadio_menu_noticias(), false)
        fragmentWebProgram = FragmentWeb.newInstance(radioModel!!.getRadio_menu_programas(), false)
        fragmentWebMess = FragmentWeb.newInstance(radioModel!!.getRadio_menu_mensajes(), false)


        // Both play buttons share the same toggle: a playing stream is stopped, not paused, and
        // otherwise the current urlToPlay is started. radioManager is only assigned further down,
        // so a tap before that point would throw.
        playPause?.setOnClickListener {
            if (radioManager!!.isPlaying) {
                radioManager!!.stopRadio()
            } else {
                radioManager!!.playOrPause(urlToPlay)
            }
        }

        fabPlayPause?.setOnClickListener {
            if (radioManager!!.isPlaying) {
                radioManager!!.stopRadio()
            } else {
                radioManager!!.playOrPause(urlToPlay)
            }
        }

        imageArrowUp?.setOnClickListener {
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        imageTimer?.setOnClickListener {
            alertSleepPlayer()
        }

        imageVolumen?.setOnClickListener {
            alertVolumen()
        }

        // Prefers the native app via the page id, falls back to the web URL, and reports an error
        // when neither is set.
        layoutFacebook?.setOnClickListener {
            if (radioModel!!.getRadio_facebook_id() != null){
                tools!!.openFacebookApp(radioModel!!.getRadio_facebook_id())
            } else if (radioModel!!.getRadio_facebook_url() != null){
                tools!!.viewWebpage(radioModel!!.getRadio_facebook_url())
            } else {
                Snackbar.make(it, "Error al abrir la red social", Snackbar.LENGTH_LONG).show()
            }
        }

        layoutWhatsapp?.setOnClickListener {
            if (radioModel!!.getRadio_whatsapp() != null){
                tools!!.openWhatsApp(radioModel!!.getRadio_whatsapp(), radioModel!!.getRadio_name())
            } else {
                Snackbar.make(it, "Error al abrir la red social", Snackbar.LENGTH_LONG).show()
            }
        }

        layoutYoutube?.setOnClickListener {
            if (radioModel!!.getRadio_youtube() != null){
                tools!!.viewWebpage(radioModel!!.getRadio_youtube())
            } else {
                Snackbar.make(it, "Error al abrir la red social", Snackbar.LENGTH_LONG).show()
            }
        }

        layoutInsta?.setOnClickListener {
            if (radioModel!!.getRadio_instagram() != null){
                tools!!.viewWebpage(radioModel!!.getRadio_instagram())
            } else {
                Snackbar.make(it, "Error al abrir la red social", Snackbar.LENGTH_LONG).show()
            }
        }

        // Guarded on the web URL but shows the news fragment, and sets the title on fragmentWeb
        // rather than on the fragment being shown.
        layoutWeb?.setOnClickListener {
            if (radioModel!!.getRadio_web() != null){
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragmentWebNoticias!!, "collapsing_toolbar")
                    .commit()
                fragmentWeb!!.setTitlePage()
            } else {
                Snackbar.make(it, "Error al abrir la web", Snackbar.LENGTH_LONG).show()
            }
        }

        layoutTv?.setOnClickListener {
            if (radioModel!!.getRadio_video() != null){
                val intentTv = Intent(this, MainTvNewActivity::class.java)

                intentTv.putExtra("TV_RADIO_MODEL", radioModel)

                startActivity(intentTv)
            } else {
                Snackbar.make(it, "Ocurrio un error al intentar abrir el se単al", Snackbar.LENGTH_LONG).show()
            }
        }

        bottomNavigationView = findViewById(R.id.bottomNavMain)

        bottomNavigationView?.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.menu_home -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragmentWeb!!, "collapsing_toolbar")
                        .commit()
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.menu_inicio -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragmentWebInit!!, "collapsing_toolbar")
                        .commit()
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.menu_program -> {

                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragmentWebProgram!!, "collapsing_toolbar")
                        .commit()
                    return@setOnNavigationItemSelectedListener true
                }
                // When the model has a messages URL, logged-in users see it as a web page and
                // others are sent to register with the model attached. Without it, logged-in users
                // open the native messages screen keyed by radio URI and user id.
                R.id.menu_mensajes -> {
                    if (radioModel!!.getRadio_menu_mensajes() != null){

                        if (sharedPref!!.isLogin()){
                            supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.fragment_container, fragmentWebMess!!, "collapsing_toolbar")
                                .commit()
                        } else {
                            val intent = Intent(this, RegisterActivity::class.java)

                            intent.putExtra("RADIO_MODEL", radioModel)
                            intent.putExtra("MENU_N", Constants.MENU_MESSAGES)

                            startActivity(intent)
                        }

                    } else {
                        if (sharedPref!!.isLogin()) {
                            val intent =
                                Intent(this@MainActivity, MessagesActivity::class.java)
                            intent.putExtra("RADIO_URI", radioModel!!.getRadio_uri())
                            intent.putExtra("USER_ID", sharedPref!!.userId)
                            startActivity(intent)

                        } else {
                            val intent = Intent(this, RegisterActivity::class.java)
                            intent.putExtra("MENU_N", Constants.MENU_MESSAGES)
                            startActivity(intent)
                        }
                    }

                    return@setOnNavigationItemSelectedListener true
                }
                R.id.menu_noticias -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragmentWeb!!, "collapsing_toolbar")
                        .commit()
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Returning false leaves the tapped item unselected in the bottom bar.
            false
        }

        // From here on the play buttons can use the manager.
        radioManager = RadioManager.with()
        Handler().postDelayed({ }, 2000)

        // On recreation, everything below is skipped: the seek bar listener, the initial fragment,
        // social button visibility, stream selection, menu pruning, the radio fragment and the
        // bottom-sheet social handlers. The fragment manager restores fragments itself, but the
        // listeners and urlToPlay are not set up again.
        if (savedInstanceState != null) {
            return
        }



        binding.layoutBottom.simpleSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            // Marks a user drag in progress.
            override fun onStartTrackingTouch(seedBar: SeekBar?) {
                seekbarLoading = true
            }

            // The seek bar runs from 0 to 100 (see executeSeekBar), and its progress is passed to
            // the manager as a Long.
            override fun onStopTrackingTouch(seedBar: SeekBar?) {
                radioManager!!.seekTo(binding.layoutBottom.simpleSeekBar.progress.toLong())
                updateSeekBarValues()
            }

        })

        selectedIndex = 0

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragmentWeb!!, "collapsing_toolbar")
            .commit()

        // Show only the social buttons that have data configured
        if (radioModel != null) {
            if (radioModel!!.getRadio_whatsapp() != null && radioModel!!.getRadio_whatsapp()!!.isNotEmpty()) {
                layoutWhatsapp?.visibility = View.VISIBLE
                lottie2?.visibility = View.VISIBLE
            } else {
                layoutWhatsapp?.visibility = View.GONE
                lottie2?.visibility = View.GONE
            }

            if (radioModel!!.getRadio_facebook_url() != null && radioModel!!.getRadio_facebook_url()!!.isNotEmpty()
                && radioModel!!.getRadio_facebook_id() != null && radioModel!!.getRadio_facebook_id()!!.isNotEmpty()) {
                layoutFacebook?.visibility = View.VISIBLE
                lottie1?.visibility = View.VISIBLE
            } else {
                layoutFacebook?.visibility = View.GONE
                lottie1?.visibility = View.GONE
            }

            if (radioModel!!.getRadio_instagram() != null && radioModel!!.getRadio_instagram()!!.isNotEmpty()) {
                layoutInsta?.visibility = View.VISIBLE
                lottie3?.visibility = View.VISIBLE
            } else {
                layoutInsta?.visibility = View.GONE
                lottie3?.visibility = View.GONE
            }

            if (radioModel!!.getRadio_youtube() != null && radioModel!!.getRadio_youtube()!!.isNotEmpty()) {
                layoutYoutube?.visibility = View.VISIBLE
                lottie5?.visibility = View.VISIBLE
            } else {
                layoutYoutube?.visibility = View.GONE
                lottie5?.visibility = View.GONE
            }

            if (radioModel!!.getRadio_web() != null && radioModel!!.getRadio_web()!!.isNotEmpty()) {
                layoutWeb?.visibility = View.VISIBLE
                lottie4?.visibility = View.VISIBLE
            } else {
                layoutWeb?.visibility = View.GONE
                lottie4?.visibility = View.GONE
            }

            if (radioModel!!.getRadio_video() != null && radioModel!!.getRadio_video()!!.isNotEmpty()) {
                layoutTv?.visibility = View.VISIBLE
                lottie6?.visibility = View.VISIBLE
            } else {
                layoutTv?.visibility = View.GONE
                lottie6?.visibility = View.GONE
            }
        }


        changeFondo()

        initChatCom()

        // With multiradio the first entry's URL is the initial stream. Otherwise the single
        // radio_url is used, and urlToPlay keeps the "none" placeholder if that URL is empty.
        if (radioModel!!.getMultiradio().isNotEmpty()){
            urlToPlay = radioModel!!.getMultiradio().first().multiradio_url

            changeMultiradio()

        } else {
            changeSingleRadio()

            if (radioModel!!.getRadio_url().isNotEmpty()){
                urlToPlay = radioModel!!.getRadio_url()
            }

        }


        // Nav items for sections without a URL are removed, so their branches in the nav listener
        // can no longer be reached.
        if (radioModel?.getRadio_menu_noticias().isNullOrEmpty()){
            bottomNavigationView?.menu?.removeItem(R.id.menu_noticias)
        }

        if (radioModel?.getRadio_menu_mensajes().isNullOrEmpty()){
            bottomNavigationView?.menu?.removeItem(R.id.menu_mensajes)
        }


        // The new radio fragment gets the full model and fills containerRadioMain.
        newRadio = NewRadioFragment.newInstance(radioModel!!)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.containerRadioMain, newRadio!!)
            .commit()


        // Starts the 1 s progress polling after a 500 ms delay, once the seek bar listener is in
        // place.
        executeSeekBar()


        binding.layoutBottom.imgWhatsapp.setOnClickListener {
            if (radioModel!!.getRadio_whatsapp() != null){
                tools!!.openWhatsApp(radioModel!!.getRadio_whatsapp(), radioModel!!.getRadio_name())
            } else {
                Snackbar.make(it, "Error al abrir la red social", Snackbar.LENGTH_LONG).show()
            }
        }

        binding.layoutBottom.imgFacebook.setOnClickListener {
            if (radioModel!!.getRadio_facebook_id() != null){
                tools!!.openFacebookApp(radioModel!!.getRadio_facebook_id())
            } else if (radioModel!!.getRadio_facebook_url() != null){
                tools!!.viewWebpage(radioModel!!.getRadio_facebook_url())
            } else {
                Snackbar.make(it, "Error al abrir la red social", Snackbar.LENGTH_LONG).show()
            }
        }

        binding.layoutBottom.imgInstagram.setOnClickListener {
            if (radioModel!!.getRadio_instagram() != null){
                tools!!.viewWebpage(radioModel!!.getRadio_instagram())
            } else {
                Snackbar.make(it, "Error al abrir la red social", Snackbar.LENGTH_LONG).show()
            }
        }

        binding.layoutBottom.imgWeb.setOnClickListener {
            if (radioModel!!.getRadio_web() != null){
                tools!!.viewWebpage(radioModel!!.getRadio_web())
            } else {
                Snackbar.make(it, "Error al abrir la red social", Snackbar.LENGTH_LONG).show()
            }
        }

        binding.layoutBottom.imgYoutube.setOnClickListener {
            if (radioModel!!.getRadio_youtube() != null){
                tools!!.viewWebpage(radioModel!!.getRadio_youtube())
            } else {
                Snackbar.make(it, "Error al abrir la red social", Snackbar.LENGTH_LONG).show()
            }
        }

    }

    private var handler: Handler? = null

    /**
     * Copies the manager's progress into the seek bar, then schedules itself again every 1000 ms
     * but only while playing. Once playback stops the loop ends and is restarted only by a seek.
     * Pending posts are never removed, so they can outlive the activity.
     */
    private fun updateSeekBarValues() {
        val songsProgress = radioManager!!.progress
        val position = songsProgress.toInt()

        binding.layoutBottom.simpleSeekBar.progress = position
        if (radioManager!!.isPlaying) {

            if (handler != null && binding.layoutBottom.simpleSeekBar != null) {
                handler!!.postDelayed({
                    if (binding.layoutBottom.simpleSeekBar != null) {
                        updateSeekBarValues()
                    }
                }, 1000)
            }
        }
    }

    private var runnable: Runnable? = null
    private fun executeSeekBar() {
        // Max 100 means progress is treated as a 0–100 value.
        binding.layoutBottom.simpleSeekBar.max = 100
        //Declaramos el Handler
        handler = Handler()
        runnable = Runnable {
            updateSeekBarValues()
        }

        //Ejecutamos el Runnable
        handler!!.postDelayed(runnable!!, 500)
    }


    companion object{
        var FRAGMENT_DATA = "DATA"
        var FRAGMENT_CLASS = "CLASS"

        /**
         * Companion state is shared by every MainActivity instance and survives recreation.
         */
        private var selectedIndex = 0
    }

    /**
     * Menu callback codes: 0 profile, 1 photo menu, 2 restart at InitActivity with the PLAN_COM
     * plan, 3 chat dialog, 4 TV. Every code needs a login and otherwise opens registration. Codes
     * 0, 2 and 4 stop the radio first.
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
                // Finishing after the start keeps this player out of the back stack, so the app
                // reopens from InitActivity.
                startActivity(Intent(this@MainActivity, InitActivity::class.java)
                    .putExtra(InitActivity.SELECTED_PLAN, Constants.PLAN_COM))
                this@MainActivity.finish()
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
                // The chat fragment is committed into a container inside a view that is not yet
                // attached, since the dialog is shown only afterwards. It relies on the commit
                // running asynchronously, after show() has attached the view.
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.containerChat, ChatFragment.newInstance(radioModel!!))
                    .commit()
                alertDialog.setView(view1)
                val btnCancel = view1.findViewById<ImageButton>(R.id.btnCancel)
                // AlertDialog.Builder.show() already displays the dialog; the extra show() does
                // nothing more. The layout params then make it full-screen, anchored to the
                // bottom, with a transparent background.
                val dialog = alertDialog.show()
                if (dialog != null) {
                    dialog.show()
                    val window = dialog.window
                    val lp = WindowManager.LayoutParams()
                    if (window != null) {
                        lp.copyFrom(dialog.window!!.attributes)
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT
                        lp.gravity = Gravity.BOTTOM
                        dialog.window!!.attributes = lp
                        dialog.window!!.setBackgroundDrawableResource(R.color.colorTransparent)
                    }
                }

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

}
