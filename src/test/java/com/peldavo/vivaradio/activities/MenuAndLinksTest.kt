/*
 * Robolectric tests for MainActivity's outward links and menus. Each test opens the activity
 * through openMain, taps a view or calls a menu handler, and then reads the next started intent
 * from the shadow activity to check its URI, package or shared text. One test registers only a
 * browser and turns on activity checking, so intents aimed at an app must fall back to web URIs.
 * The others walk the menu dialog, the sign-in gate in front of onClick, picture-in-picture, full
 * screen and the exit dialog. The radio service that openMain binds is unbound after every test.
 */
package com.peldavo.vivaradio.activities

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.google.android.material.navigation.NavigationView
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.dialogs.MenuPhotoDialog
import com.peldavo.vivaradio.fragments.ChatFragment
import com.peldavo.vivaradio.services.RadioManager
import com.peldavo.vivaradio.utilities.Constants
import com.peldavo.vivaradio.utilities.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.peldavo.vivaradio.Configuration as Config

@RunWith(RobolectricTestRunner::class)
class MenuAndLinksTest {

    /**
     * This is a getter, so each use fetches the application Robolectric set up for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Three assertions expect the shared text to be the share_text string, a newline and then this
     * store page.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.peldavo.vivaradio"

    /**
     * Runs after each test so that RadioManager's binding from openMain does not carry into the
     * next one.
     */
    @After
    fun unbind() = RadioManager.with().unbind(app)

    /**
     * Takes a started intent off the shadow's queue. Reading removes it, so each expected launch
     * is read exactly once.
     */
    private fun MainActivity.next(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Clicks the view [id], runs the main looper's posted work and returns the intent that the
     * click started.
     */
    private fun tap(activity: MainActivity, id: Int): Intent {
        val v = activity.findViewById<View>(id)
        // The ripple rows hand their click listener to their only child.
        (if (v is ViewGroup && !v.hasOnClickListeners()) v.getChildAt(0) else v).performClick()
        // Idling lets any launch posted to the main looper happen before the intent queue is read.
        ShadowLooper.idleMainLooper()
        return activity.next()
    }

    /**
     * The share action is wrapped in a chooser, and the text sits in the wrapped intent under
     * EXTRA_TEXT, so the helper unwraps the chooser first.
     */
    private fun sharedText(chooser: Intent) =
        chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun socialLinksShareAndTheMenuDialog() {
        // Activity checking is off here, so links are expected in their app forms: a profile URI
        // for Facebook and explicit Instagram and YouTube packages. The next-but-one test covers
        // the web fallbacks.
        val activity = openMain("vivaradio")
        assertEquals("https://wa.me/59170000000", tap(activity, R.id.layout_whatsapp).dataString)
        assertEquals("https://wa.me/59170000000", tap(activity, R.id.imgWhatsapp).dataString)
        assertEquals("fb://profile/100000000000001", tap(activity, R.id.layout_facebook).dataString)
        tap(activity, R.id.imgInstagram).let {
            assertEquals("com.instagram.android", it.`package`)
            assertEquals("https://www.instagram.com/vivaradio", it.dataString)
        }
        assertEquals("com.google.android.youtube", tap(activity, R.id.layout_youtube).`package`)

        // The toolbar's share item goes through the options menu and yields a chooser rather than
        // a direct send.
        shadowOf(activity).clickMenuItem(R.id.share)
        val share = activity.next()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(activity.getString(R.string.share_text) + "\n" + store, sharedText(share))

        // The toolbar's menu button opens the menu dialog with the rows this station has data for.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        ShadowLooper.idleMainLooper()
        // The dialog fragment is found by type among the attached fragments; the idle above let
        // the show transaction commit.
        val menu = activity.supportFragmentManager.fragments.first { it is MenuDialog } as DialogFragment
        val rows = menu.dialog!!
        for (id in listOf(R.id.textTvMenu, R.id.textWebMenu, R.id.textNotMenu, R.id.textProg2Menu, R.id.textMensajesMenu)) {
            assertEquals(View.VISIBLE, rows.findViewById<View>(id).visibility)
        }
        // The dialog's header image also shares, and it must produce the same text as the toolbar
        // item.
        rows.findViewById<View>(R.id.imageMenuMenu).performClick()
        assertEquals(activity.getString(R.string.share_text) + "\n" + store, sharedText(activity.next()))
    }

    @Test
    fun menuDialogHidesRowsWithoutData() {
        // On the solo station the TV, news, schedule and messages rows are gone, and only the web
        // row stays visible.
        val activity = openMain("solo")
        // Calls openMenu directly instead of clicking the toolbar's navigation button as the first
        // test does.
        activity.openMenu()
        ShadowLooper.idleMainLooper()
        val rows = (activity.supportFragmentManager.fragments.first { it is MenuDialog } as DialogFragment).dialog!!
        for (id in listOf(R.id.textTvMenu, R.id.textNotMenu, R.id.textProg2Menu, R.id.textMensajesMenu)) {
            assertEquals(View.GONE, rows.findViewById<View>(id).visibility)
        }
        assertEquals(View.VISIBLE, rows.findViewById<View>(R.id.textWebMenu).visibility)
        // Neither the player sheet nor the drawer offers a link the station lacks.
        for (id in listOf(R.id.imgWhatsapp, R.id.imgFacebook, R.id.imgInstagram, R.id.imgYoutube)) {
            assertEquals(View.GONE, activity.findViewById<View>(id).visibility)
        }
        // Missing drawer entries are removed from the menu, not hidden, so findItem returns null
        // for them.
        val drawer = activity.findViewById<NavigationView>(R.id.navigationView).menu
        for (id in listOf(R.id.drawer_whatsapp, R.id.drawer_facebook, R.id.drawer_instagram, R.id.drawer_youtube)) {
            assertNull(drawer.findItem(id))
        }
    }

    @Test
    fun linksFallBackWhenTheAppsAreMissing() {
        // Only a browser is installed: app URIs and app packages do not resolve.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // The browser is registered with a single VIEW filter for http and https, so only web URIs
        // resolve to anything.
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
        // With checkActivities on, intents that resolve to nothing cannot be started, so the taps
        // below expect the web fallbacks.
        shadowOf(app).checkActivities(true)
        val activity = openMain("vivaradio")

        // Facebook falls back from its profile URI to the https page.
        assertEquals("https://www.facebook.com/vivaradio", tap(activity, R.id.imgFacebook).dataString)
        tap(activity, R.id.layout_instagram).let {
            // A null package leaves the intent to any browser rather than the Instagram app.
            assertNull(it.`package`)
            assertEquals("https://www.instagram.com/vivaradio", it.dataString)
        }
        tap(activity, R.id.imgYoutube).let {
            assertNull(it.`package`)
            assertEquals("https://www.youtube.com/@vivaradio", it.dataString)
        }
        // With no store app present, rating opens the store search over https; the next test shows
        // the market URI used otherwise.
        activity.onMenuClicked(MenuDialog.RATE)
        assertEquals("https://play.google.com/store/search?q=Viva%20Radio", activity.next().dataString)
    }

    @Test
    fun menuConstantsReachTheirPages() {
        val activity = openMain("vivaradio")
        // onMenuClicked takes MenuDialog's constants directly, so each entry is checked without
        // opening the dialog. The weather entry opens a market search with its own query, not the
        // station name.
        activity.onMenuClicked(MenuDialog.WEATHER)
        assertEquals("market://search?q=Sample%20Station%20-%20Demo", activity.next().dataString)
        activity.onMenuClicked(MenuDialog.RATE)
        assertEquals("market://search?q=Viva%20Radio", activity.next().dataString)
        activity.onMenuClicked(MenuDialog.SHARE)
        assertEquals(activity.getString(R.string.share_text) + "\n" + store, sharedText(activity.next()))
        activity.onMenuClicked(MenuDialog.OFFICIAL)
        // OFFICIAL passes the URL to PrivacyPolicyActivity in an extra, while ABOUT below sends an
        // ACTION_VIEW with the same URL as its data.
        assertEquals(Config.OFICIAL_URL, activity.next().getStringExtra(PrivacyPolicyActivity.URL))
        activity.onMenuClicked(MenuDialog.ABOUT)
        activity.next().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Config.OFICIAL_URL, it.dataString)
        }

        // The privacy page opens inside the app, titled in its toolbar.
        activity.onMenuClicked(MenuDialog.PRIVACY)
        // The intent from PRIVACY is fed to a new PrivacyPolicyActivity so its toolbar title
        // (menu_oficial) and its WebView's URL can be checked.
        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, activity.next()).setup().get()
        assertEquals(activity.getString(R.string.menu_oficial), page.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(Config.PRIVACY_URL, shadowOf(page.findViewById<WebView>(R.id.privacy_policy)).lastLoadedUrl)

        // openMain's player is already playing; CLOSE must stop it and finish the activity.
        assertTrue(RadioManager.with().isPlaying)
        activity.onMenuClicked(MenuDialog.CLOSE)
        assertFalse(RadioManager.with().isPlaying)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun handlersNeedSignInThenOpenTheirScreens() {
        val activity = openMain("vivaradio")
        // Before sign-in, every handler value from 0 to 4 leads to RegisterActivity.
        for (value in 0..4) {
            activity.onClick(value)
            assertEquals(RegisterActivity::class.java.name, activity.next().component!!.className)
        }

        // Signing in records a local user.
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.findViewById<EditText>(R.id.editNameRegister).setText("Ana")
        register.findViewById<Button>(R.id.buttonRegister).performClick()
        assertTrue(register.isFinishing)
        assertTrue(SharedPref(app).isLogin())

        activity.onClick(0)
        // The profile shows the stored name in appName and the station name in appEmail.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, activity.next()).setup().get()
        assertEquals("Ana", profile.findViewById<TextView>(R.id.appName).text)
        assertEquals("Viva Radio", profile.findViewById<TextView>(R.id.appEmail).text)

        // Value 1 shows MenuPhotoDialog under the tag "dialog"; idling lets the fragment
        // transaction commit.
        activity.onClick(1)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("dialog") is MenuPhotoDialog)

        // Value 3 puts ChatFragment inside an alert dialog: the fragment's view is a child of
        // containerChat, and btnCancel dismisses the dialog.
        activity.onClick(3)
        ShadowLooper.idleMainLooper()
        val chat = activity.supportFragmentManager.fragments.first { it is ChatFragment }
        val chatDialog = latestAlert()
        assertTrue(chatDialog.isShowing)
        assertTrue(chat.requireView().parent === chatDialog.findViewById<View>(R.id.containerChat))
        chatDialog.findViewById<View>(R.id.btnCancel)!!.performClick()
        assertFalse(chatDialog.isShowing)

        // Value 4 opens MainTvNewActivity with a TV_RADIO_MODEL extra.
        activity.onClick(4)
        activity.next().let {
            assertEquals(MainTvNewActivity::class.java.name, it.component!!.className)
            assertTrue(it.hasExtra("TV_RADIO_MODEL"))
        }

        // Value 2 is checked last because it opens InitActivity with PLAN_COM as the selected plan
        // and finishes this activity.
        activity.onClick(2)
        activity.next().let {
            assertEquals(InitActivity::class.java.name, it.component!!.className)
            assertEquals(Constants.PLAN_COM, it.getStringExtra(InitActivity.SELECTED_PLAN))
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pictureInPictureFullScreenBackAndTheExitDialog() {
        // The feature is declared on the shadow package manager before enterPIPMode is called.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val activity = openMain("vivaradio")
        activity.enterPIPMode()
        assertTrue(activity.isInPictureInPictureMode)

        val bars = listOf(R.id.appBarMain, R.id.toolbar, R.id.bottomNavMain, R.id.linear_bottom_radio)
        // A landscape copy of the configuration is handed to onConfigurationChanged while the
        // qualifiers switch too, so the resources and the callback agree. After this, all four
        // bars are gone.
        val landscape = Configuration(activity.resources.configuration)
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE
        RuntimeEnvironment.setQualifiers("+land")
        activity.onConfigurationChanged(landscape)
        for (id in bars) assertEquals(View.GONE, activity.findViewById<View>(id).visibility)

        // Back leaves full screen: the tool row comes back.
        activity.onBackClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linear_bottom_radio).visibility)

        // Back again, out of full screen, asks whether to quit.
        activity.onBackClick()
        // The neutral button only dismisses the dialog; the activity stays.
        clickButton(latestAlert(), DialogInterface.BUTTON_NEUTRAL)
        assertFalse(latestAlert().isShowing)
        assertFalse(activity.isFinishing)

        // The negative button sends the user to the home screen with an ACTION_MAIN intent in the
        // HOME category; the radio keeps playing.
        activity.onBackPressed()
        clickButton(latestAlert(), DialogInterface.BUTTON_NEGATIVE)
        activity.next().let {
            assertEquals(Intent.ACTION_MAIN, it.action)
            assertTrue(it.hasCategory(Intent.CATEGORY_HOME))
        }

        assertTrue(RadioManager.with().isPlaying)
        // The positive button stops the radio and finishes the activity.
        activity.onBackPressed()
        clickButton(latestAlert(), DialogInterface.BUTTON_POSITIVE)
        assertFalse(RadioManager.with().isPlaying)
        assertTrue(activity.isFinishing)
    }
}
