package com.peldavo.vivaradio.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.adapters.MultiradioAdapter
import com.peldavo.vivaradio.databinding.ActivityMainBinding
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.fragments.FragmentWeb
import com.peldavo.vivaradio.new_radio.NewRadioFragment
import com.peldavo.vivaradio.podcast.PodcastModel
import com.peldavo.vivaradio.programa.ProgramaAllFragment
import com.peldavo.vivaradio.services.metadata.Metadata
import com.peldavo.vivaradio.utilities.Tools
import jp.wasabeef.blurry.Blurry

@Suppress("SpellCheckingInspection")
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener, MenuDialog.OnMenuListener {

    internal var newRadio: NewRadioFragment? = null
    private var adapterMulti: MultiradioAdapter? = null
    private var fragmentWebNoticias: FragmentWeb? = null
    private var isGif = false
    private var drawFondo: Drawable? = null
    private var gifFondo: GifDrawable? = null
    internal lateinit var binding: ActivityMainBinding

    private var isCollapsed = false
    private var toolbar: Toolbar? = null
    private var isTv = false
    private var pos = 0
    private var podcast: PodcastModel? = null
    private var existFondo = false

    private var imageArt: ImageView? = null
    internal var imageBottom: RoundedImageView? = null
    private var textCancion: TextView? = null
    private var textArtista: TextView? = null
    private var textCancionFull: TextView? = null
    private var textArtistaFull: TextView? = null
    private var drawer: DrawerLayout? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    private var isChat = false
    private var constraintChatMain: ConstraintLayout? = null
    private var radioModel: RadioModel? = null

    private fun changeWebNot() {
        isChat = false
        hideNewRadio()
        // Dragging is disabled together with hiding, so the chat sheet cannot be pulled back up
        // outside chat mode.
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "NOTICIAS"
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        val manager: FragmentManager = supportFragmentManager
        // The news page replaces whatever fragment currently fills the container. The chat sheet
        // is hidden and locked first so it cannot be dragged over the page.
        manager.beginTransaction().replace(
            R.id.fragment_container,
            fragmentWebNoticias as Fragment
        ).commit()
    }

    fun changeVideo() {
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        stopService()
        // Playback is stopped before the TV screen opens so the two never play at once. finish()
        // keeps this activity off the back stack.
        startActivity(
            Intent(this@MainActivity, TvActivity::class.java)
                .putExtra("RADIO_REM", radioModel)
        )
        finish()
    }

    private fun changeInit() {
        showNewRadio()
        // The player sheet returns to its collapsed state whenever the home screen is shown again.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        isChat = false
        bottomSheetBehaviorChat?.isDraggable = false
    }

    private fun onProgramas() {
        toolbar?.title = "PROGRAMACION"
        // Marks the player sheet as collapsed while the schedule list is shown.
        isCollapsed = true
        hideNewRadio()
        val fragment: Fragment = ProgramaAllFragment()
        val manager = supportFragmentManager
        manager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // selectedIndex lives in the companion object and is therefore shared by every instance.
        // Saving it in the bundle also lets it survive process death.
        outState.putInt("selected_index", selectedIndex)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here. Every other item goes to the default handling.
        return if (item.itemId == R.id.share) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.app_name))
            // trimIndent strips the common indentation so the message is the share text followed
            // by the store link on its own line.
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
        // Request code 1 matches the one sent in requestPermissions. The fragment opens only when
        // both requested permissions are granted.
        if (requestCode == 1 &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            grantResults[1] == PackageManager.PERMISSION_GRANTED
        ) {
            openFragment()
        }
    }

    /**
     * Playback cannot continue without the permissions, so the user is told why and the activity
     * closes.
     */
    private fun permissionsNotGranted() {
        Toast.makeText(this, R.string.toast_permissions_not_granted, Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun requestPermissions() {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        )
        ActivityCompat.requestPermissions(this, permissions, 1)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // The drawer closes for every tap, including items that are not handled below.
        drawer!!.closeDrawer(GravityCompat.START)
        when (menuItem.itemId) {
            R.id.drawer_calificar -> {
                val appPackageName = packageName
                // The store app is tried first. Without an app that handles market links, the same
                // listing opens in the browser.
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
                // Same two-line message as the toolbar share action. Both should be kept in step.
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

            R.id.drawer_prog -> {
                changeWebProg()
                return true
            }

            R.id.drawer_terminos -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://radio-host.example/privacy-policy/")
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
        // Returning false tells the NavigationView that the item was not handled, so it is not
        // shown as selected.
        return false
    }

    fun changeChat() {
        // Expanding the sheet and making it draggable are undone together in changeInit and
        // changeWebNot. The same pairing should be kept when adding new screens.
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_EXPANDED
        constraintChatMain?.visibility = View.VISIBLE
        isChat = true
        bottomSheetBehaviorChat?.isDraggable = true
    }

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

    fun updateMediaInfoFromBackground(art: String?, song: String?, image: Bitmap?) {
        // While a podcast is set, station metadata must not overwrite its texts or art, so the
        // whole update is skipped. The marquee selection below still runs.
        if (podcast == null) {
            if (image == null){
                existFondo = false
                Log.e("ART", "nulo")
            } else {
                // Records whether cover art is currently shown, so later code can tell art from
                // the default background.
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
                // With a single stream, the fixed app name and "now playing" labels override
                // whatever fallback was written above.
                if (radioModel!!.multiradio.isEmpty()) {
                    textCancion!!.setText(R.string.app_name)
                    textArtista!!.setText(R.string.now_playing)
                    textCancionFull!!.setText(R.string.app_name)
                    textArtistaFull!!.setText(R.string.now_playing)
                } else {
                    // When metadata is incomplete and stations are listed, the current station's
                    // name and description replace the fallback texts set above. pos must be a
                    // valid index into multiradio here.
                    val title = radioModel!!.multiradio[pos].multiradio_nombre
                    val desc = radioModel!!.multiradio[pos].multiradio_descripcion
                    textCancion?.text = title
                    textArtista?.text = desc
                    textCancionFull?.text = title
                    textArtistaFull?.text = desc
                }
            }

            if (image != null) {
                if (radioModel!!.multiradio.isEmpty()){
                    imageArt?.setImageBitmap(image)
                    Blurry.with(this).from(image).into(binding.layoutBottom.imgFondo)
                } else {
                    // Clearing every cached bitmap before storing the new one leaves art on the
                    // playing station's row only. The other rows fall back to their default
                    // images.
                    adapterMulti?.clearBitmaps()
                    adapterMulti?.arrayBitmap?.set(pos, image)
                    // Only the row at pos is redrawn. The other rows pick up their cleared bitmaps
                    // when they are next bound.
                    adapterMulti?.notifyItemChanged(pos)
                }
                imageBottom?.setImageBitmap(image)
                newRadio?.setImageBitmap(image)
            } else {
                // With no art, a single stream shows its configured background. A multi-station
                // list restores each row's images instead.
                if (radioModel!!.multiradio.isEmpty()){
                    binding.layoutBottom.imgFondo.setImageResource(Tools.BACKGROUND_IMAGE_ID)
                    // An animated background is preferred when present. Otherwise the static
                    // drawable is used, and the bundled resources are the last fallback.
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

        // Marquee scrolling of a TextView runs only while the view is selected. It is set again
        // after every update so that long titles keep scrolling.
        textCancion?.isSelected = true
        textArtista?.isSelected = true
        textCancionFull?.isSelected = true
        textArtistaFull?.isSelected = true
    }

    companion object {
        /**
         * Shared across instances, with a default of 0, the first item.
         */
        private var selectedIndex = 0
    }
}
