package com.peldavo.vivaradio.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.facebook.CallbackManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.makeramen.roundedimageview.RoundedImageView
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.adapters.ChatAdapter
import com.peldavo.vivaradio.databinding.ActivityMainBinding
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.models.Chat
import com.peldavo.vivaradio.new_radio.NewRadioFragment
import com.peldavo.vivaradio.podcast.PodcastModel
import com.peldavo.vivaradio.tipo_musica.musica.MusicaModel
import com.peldavo.vivaradio.utilities.SharedPref
import com.peldavo.vivaradio.utilities.Tools
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import jp.wasabeef.blurry.Blurry

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener, MenuDialog.OnMenuListener {



    internal lateinit var binding: ActivityMainBinding


    private var lisContador: ListenerRegistration? = null



    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    var sharedPref: SharedPref? = null
    var tools: Tools? = null
    var drawer: DrawerLayout? = null


    interface OnBackClickListener {
        fun onBackClick(): Boolean
    }

    var onBackClickListener: OnBackClickListener? = null




    internal var adapter: ChatAdapter? = null
    private val firestoreListener = ArrayList<ListenerRegistration>()
    private var recyclerChat: RecyclerView? = null
    private var textCancion: TextView? = null
    private var textArtista: TextView? = null
    private var textVistas: TextView? = null

    private var textArtistaFull: TextView? = null
    private var textCancionFull: TextView? = null

    internal var imageBottom: RoundedImageView? = null
    private var imageArt: ImageView? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    internal var newRadio: NewRadioFragment? = null
    private var podcast: PodcastModel? = null
    private var musica: MusicaModel? = null
    private var urlToPlay: String? = "none"
    var isRadio = false
    var handler = Handler(Looper.getMainLooper())
    private var radioModel: RadioModel? = null

    private var sendMessage=false

    private var constraintRegresar:ConstraintLayout?=null

    internal var isLoading = false

    companion object {
        var FRAGMENT_DATA = "transaction_data"
        var FRAGMENT_CLASS = "transation_target"
    }

    /**
     * Loads chat pages ordered by ascending timestamp. With isPrimero the newest 20 messages are
     * loaded; otherwise it loads the 20 messages just older than ultChat, which must be a snapshot
     * from a previous page.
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

            // Each page keeps its own live listener, so later changes to any loaded page are still
            // delivered. Every registration is kept in firestoreListener so removeListeners can
            // detach them all.
            val listener = query
            .addSnapshotListener { querySnapshot, firebaseFirestoreException ->

                if (firebaseFirestoreException != null) {
                    Log.e("ErrorChatListener", firebaseFirestoreException.toString())
                    return@addSnapshotListener
                }

                if (querySnapshot != null) {
                    // Cleared on any non-null snapshot, including listener updates after the first
                    // load, so a pending older-page request is unblocked once data arrives.
                    isLoading = false
                    for (i in 0 until querySnapshot.documentChanges.size) {
                        val chat = querySnapshot.documentChanges[i].document.toObject(Chat::class.java)
                        // Only ADDED changes are passed to the adapter. MODIFIED and REMOVED
                        // changes are ignored, so edits or deletions never show in the list.
                        if (querySnapshot.documentChanges[i].type == DocumentChange.Type.ADDED) {
                            chat.doc=querySnapshot.documentChanges[i].document

                            // newIndex is relative to this page's 20-message window, not to the
                            // whole adapter; isPrimero tells addMensaje which kind of page the
                            // index belongs to.
                            adapter?.addMensaje(chat,querySnapshot.documentChanges[i].newIndex,
                                isPrimero
                            )
                        }
                    }

                    if (adapter != null) {
                        // Scrolls to the last item only for the first page or right after this
                        // client sends a message. Loading older pages keeps the current position.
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
     * Detaches every chat page listener and empties the list, so a later getsChats starts with no
     * stale registrations.
     */
    private fun removeListeners() {
        for (i in firestoreListener.indices) {
            firestoreListener[i].remove()
        }
        firestoreListener.clear()
    }




    /**
     * Logs the SHA digest of each signing certificate of the named package in Base64. Failures are
     * only logged.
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


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook callback manager must see activity results so its login or share callbacks
        // can fire.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Keeps textVistas in sync with the shared counter document. Errors are ignored and the
     * previous text stays.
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
                    // A missing field is shown as 0. Exactly 1 uses the singular label, so 1 gives
                    // "1 Conetado" and 3 gives "3 Conectados".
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
     * Increments the shared counter inside a transaction, so concurrent clients don't lose
     * updates. A missing field or document starts at 1, otherwise the value goes up by one, for
     * example 4 becomes 5.
     */
    private fun setSumContador() {

        val sfDocRef = FirebaseFirestore.getInstance()
            .collection("Contador")
            .document("contador")

        // The transaction body may run more than once on contention, so it must only read and
        // write through the transaction object.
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
     * Decrements the shared counter inside a transaction. A missing field counts as 0, and the
     * value never drops below 0, so 0 stays 0.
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
     * The MenuDialog callbacks below each forward to the matching screen change.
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
     * Switches playback to a podcast. Playback is paused first so the old stream stops before
     * urlToPlay changes, and play() runs last, after all state is set.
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




        // The image path from the model is added to the server's public folder. The same drawable
        // is shared with the expanded player, newRadio and the bottom bar. Null results only clear
        // imageArt.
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
     * Same flow as playPodcast. It also turns the live button into a "back to live" action and
     * blurs the cover into the bottom sheet background.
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
     * Returns to the live radio stream: it clears the podcast and music state and restores the
     * default texts and live button.
     */
    private fun regresarLive() {
        pause()
        constraintRegresar?.visibility=View.GONE
        urlToPlay=radioModel?.radio_url
        podcast=null
        musica=null
        // An empty listener replaces the back-to-live action, so tapping the label does nothing
        // once live.
        binding.layoutBottom.textTvRadio.setOnClickListener {

        }
        binding.layoutBottom.textTvRadio.setText(R.string.miranos_vivo)
        textCancion?.setText(R.string.now_playing)
        textArtista?.setText(R.string.app_name)
        textCancionFull?.setText(R.string.now_playing)
        textArtistaFull?.setText(R.string.app_name)
        // radioModel must already be set here, or this line throws. An empty multiradio list uses
        // the single background; otherwise the multi-station images are used.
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

}
