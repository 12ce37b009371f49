package com.peldavo.vivaradio.activities

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.balysv.materialripple.MaterialRippleLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.cleveroad.audiovisualization.AudioVisualization
import com.facebook.CallbackManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.ListenerRegistration
import com.makeramen.roundedimageview.RoundedImageView
import com.peldavo.vivaradio.Configuration
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.adapters.ChatAdapter
import com.peldavo.vivaradio.adapters.MultiradioAdapter
import com.peldavo.vivaradio.databinding.ActivityMainBinding
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.fragments.FragmentWeb
import com.peldavo.vivaradio.new_radio.NewRadioFragment
import com.peldavo.vivaradio.podcast.PodcastModel
import com.peldavo.vivaradio.programa.ProgramaViewModel
import com.peldavo.vivaradio.services.RadioManager
import com.peldavo.vivaradio.tipo_musica.musica.MusicaModel
import com.peldavo.vivaradio.utilities.SharedPref
import com.peldavo.vivaradio.utilities.Tools

import eu.gsottbauer.equalizerview.EqualizerView
import java.util.ArrayList
import jp.wasabeef.glide.transformations.BlurTransformation

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener, MenuDialog.OnMenuListener {

    /**
     * The view model is created lazily on first access and is scoped to this activity, so it
     * outlives configuration changes.
     */
    private val viewModel: ProgramaViewModel by viewModels()

    /**
     * Created when the activity object is constructed, before onCreate, so it exists for every
     * result callback.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Firestore registrations are collected here so they can all be removed together.
     */
    private val firestoreListener: ArrayList<ListenerRegistration> = arrayListOf()

    private var drawerLayout: DrawerLayout? = null
    private var toolbar: Toolbar? = null
    private var imageArrowUp: RoundedImageView? = null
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

    private var existFondo = false
    private var isFullScreen = false
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    private var sharedPref: SharedPref? = null
    private var tools: Tools? = null
    /**
     * "none" marks that no stream URL has been chosen yet.
     */
    private var urlToPlay = "none"
    private var drawer: DrawerLayout? = null

    private var fabChat: FloatingActionButton? = null
    private var recyclerChat: RecyclerView? = null
    private var constraintRegresar: ConstraintLayout? = null
    private var editChat: EditText? = null
    private var constraintChatMain: ConstraintLayout? = null

    var radioManager: RadioManager? = null
    private var isRadio = true

    lateinit var binding : ActivityMainBinding
    private var sendMessage = false
    private var lisContador: ListenerRegistration? = null
    internal var isLoading = false
    internal var isLastPage = false

    private var isChat = false
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread.
     */
    private var handler: Handler? = Handler()
    private var isCollapsed = false
    private var isTv = false
    private var seekbarLoading = false
    /**
     * Starts as an empty model rather than null, so its fields can be read before any station is
     * loaded.
     */
    private var radioModel = RadioModel()
    private var isGif = false
    private var isPIP = false
    private var musica: MusicaModel?=null
    private var podcast: PodcastModel?=null

    private var currentTimeSong : Long = 0
    private var imagePrevMini: ImageView? = null
    private var imageNextMini: ImageView? = null
    private var imagePrev: ImageButton? = null
    private var imageNext: ImageButton? = null
    private var imageVolumen: ImageButton? = null
    private var imageTimer: ImageButton? = null
    internal var isFirst = true

    var newRadio: NewRadioFragment? = null
    private var fragmentWeb: FragmentWeb? = null
    private var fragmentWebInit: FragmentWeb? = null
    private var fragmentWebMess: FragmentWeb? = null
    private var fragmentWebVideo: FragmentWeb? = null
    private var fragmentWebNoticias: FragmentWeb? = null
    private var fragmentWebProgram: FragmentWeb? = null
    private var buttonLogin: Button? = null

    private var pos = 0
    private var bottomNavigationView : BottomNavigationView? = null
    private var shouldOpenFragment = false

    private var bottomSheetBehavior : BottomSheetBehavior<*>? = null
    private var bottomSheetBehaviorChat : BottomSheetBehavior<*>? = null


    override fun onMenuClicked(who: String) {
        when (who) {
            MenuDialog.WEATHER -> {
                // The store page is searched by this fixed name, not by the app name used for
                // RATE.
                tools?.viewPlayStore("Sample Station - Demo")
            }
            MenuDialog.SHARE -> {
                tools?.shareApp()
            }
            MenuDialog.RATE -> {
                tools?.viewPlayStore(resources.getString(R.string.app_name))
            }
            MenuDialog.PRIVACY -> {
                // Both the privacy and official pages reuse the menu_oficial string as their
                // title.
                tools?.viewNavigator(Configuration.PRIVACY_URL, resources.getString(R.string.menu_oficial), "1")
            }
            MenuDialog.OFFICIAL -> {
                tools?.viewNavigator(Configuration.OFICIAL_URL, resources.getString(R.string.menu_oficial), "1")
            }
            MenuDialog.ABOUT -> {
                tools?.abrirChromeCustomTab()
            }
            MenuDialog.CLOSE -> {
                // Playback is stopped before the task goes to the background and the activity
                // finishes. Otherwise audio would keep running.
                RadioManager.funStopReproductor()
                moveTaskToBack(true)
                finish()
            }
            MenuDialog.CLOSEAD -> {
                // Same close sequence as CLOSE.
                RadioManager.funStopReproductor()
                moveTaskToBack(true)
                finish()
            }
        }
    }

    override fun onBackClick() {

        // These views are fetched on every call and typed non-null, so a layout without one of
        // these ids fails here before any branch runs. Of them, only the week-day layout is used
        // below.
        val layout  : ConstraintLayout = findViewById(R.id.week_day_layout)
        val layoutView : RelativeLayout = findViewById(R.id.layout_view)
        val layoutType : RelativeLayout = findViewById(R.id.layout_tipo)
        val fondo : ImageView = findViewById(R.id.imagen)
        val constraintLayout : ConstraintLayout = findViewById(R.id.fondo_new)
        val viewColor : ImageView = findViewById(R.id.fondo_color)

        // Back first leaves full screen and restores the normal layout. Only when not in full
        // screen does it fall through to the default back handling.
        if (isFullScreen) {

            layout.visibility = View.GONE

            isFullScreen = false
            // Only landscape and portrait restore views. Any other orientation value just clears
            // isFullScreen and resets the arrow.
            when (resources.configuration.orientation) {
                android.content.res.Configuration.ORIENTATION_LANDSCAPE -> {

                    linearLayoutTools?.visibility = View.VISIBLE
                    fondoRadio?.visibility = View.VISIBLE
                    coordinatorNewRadio?.visibility = View.VISIBLE
                    // layoutTv must already be bound, because !! throws if it is still null.
                    layoutTv!!.visibility = View.VISIBLE
                    actionBarDrawerToggle?.isDrawerIndicatorEnabled = true
                    fondoRadio!!.setBackgroundColor(Color.BLACK)
                    // && binds tighter than ||, so this reads (gifFondo and drawFondo both set) or
                    // (isGif and not isTv). Even then the blurred drawFondo is only drawn when
                    // existFondo is true.
                    if (gifFondo != null && drawFondo != null || isGif && !isTv) {
                        if (existFondo) {
                            // The background resource is cleared so the blurred image behind it is
                            // not hidden.
                            fondoRadio!!.setBackgroundResource(0)
                            // The BlurTransformation arguments are the blur radius (25) and the
                            // sampling factor (20). The image is downsampled by 20 before
                            // blurring, which keeps the blur cheap.
                            Glide.with(this@MainActivity)
                                .load(drawFondo)
                                .placeholder(R.drawable.img4)
                                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 20)))
                                .into(imageFondoBottom!!)
                        }
                    } else if (existFondo) {

                        // With no GIF or drawable background, the bundled default image is blurred
                        // the same way.
                        Glide.with(this@MainActivity).load(R.drawable.img4)
                            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 20)))
                            .into(imageFondoBottom!!);
                        // Black is set again so the area around the default image is not left
                        // showing an earlier background.
                        fondoRadio!!.setBackgroundColor(Color.BLACK)
                    }

                }
                android.content.res.Configuration.ORIENTATION_PORTRAIT -> {

                    linearLayoutTools?.visibility = View.VISIBLE
                    layoutTv!!.visibility = View.VISIBLE
                    // The chat panel is restored only in portrait, and it replaces the multiradio
                    // pager while chat is active.
                    if (isChat) {

                        Glide.with(this).load(R.drawable.pollitito).into(imageTimer!!)
                        viewPagerMultiradio?.visibility = View.GONE
                        constraintChatMain?.visibility = View.VISIBLE
                    }

                    // The chat button is shown again only in portrait. The landscape branch leaves
                    // it as it was.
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
            // The arrow icon is reset after leaving full screen, whatever the orientation.
            if (imageArrowUp != null) Glide.with(this).load(R.drawable.ic_arrow_arriba).into(imageArrowUp!!)



        } else {
            // Not in full screen, so back gets the normal activity behaviour.
            onBackPressed()
        }
    }

    companion object {

        const val RADIO_REMOTE = "RADIO_RE"

        private const val REQUEST_CODE = 1
        private const val PERMISSION = 12
        private const val SELECTED_TAG = "selected_index"
        private const val COLLAPSING_TOOLBAR_FRAGMENT_TAG = "collapsing_toolbar"
        private const val COLLAPSING_TOOLBAR = 0
        /**
         * Stored in the companion, so the value is shared by all instances and survives activity
         * recreation while the process lives.
         */
        private var selectedIndex: Int = 0
        /**
         * These keys are var, not const, so any code can reassign them at runtime.
         */
        var FRAGMENT_DATA: String = "transaction_data"
        var FRAGMENT_CLASS: String = "transation_target"
    }


    // interface para regresar al primer fragmento desde los otros fragmentos
    interface OnBackClickListener {
        /**
         * The override above with the same name comes from one of the implemented listener
         * interfaces and returns Unit. MainActivity does not implement this interface.
         */
        fun onBackClick(): Boolean
    }

    /**
     * Starts null, so any call through it has to allow for no listener being set.
     */
    private var onBackClickListener: OnBackClickListener? = null


}
