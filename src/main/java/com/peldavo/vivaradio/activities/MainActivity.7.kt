package com.peldavo.vivaradio.activities

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.makeramen.roundedimageview.RoundedImageView
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.adapters.ChatAdapter
import com.peldavo.vivaradio.databinding.ActivityMainBinding
import com.peldavo.vivaradio.dialogs.MenuDialog
import com.peldavo.vivaradio.models.Chat
import com.peldavo.vivaradio.new_radio.NewRadioFragment
import com.peldavo.vivaradio.programa.ProgramaModel
import com.peldavo.vivaradio.utilities.Tools
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer

class MainActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener,
    MenuDialog.OnMenuListener {

    lateinit var binding: ActivityMainBinding
    private var recyclerView: RecyclerView? = null
    var imageBottom: RoundedImageView? = null
    var newRadio: NewRadioFragment? = null
    private val callbackManager = CallbackManager.Factory.create()
    private var fabChat: FloatingActionButton? = null
    private var editChat: EditText? = null
    private var buttonLogin: Button? = null
    private var recyclerChat: RecyclerView? = null
    private var sendMessage = false
    var adapter: ChatAdapter? = null
    private var fondoRadio: RelativeLayout? = null
    private var imageArt: ImageView? = null
    private var isGif = false
    private var gifFondo: GifDrawable? = null
    private var drawFondo: Drawable? = null
    private var existFondo = false
    private var radioModel: RadioModel? = null

    private fun changeFondo() {
        radioModel?. let {
            // "null", "" and "_" are treated the same as a missing value. Any other string goes to
            // Color.parseColor, which throws IllegalArgumentException for text that is not a valid
            // color.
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
                    // The extension is only looked for when the name is longer than four
                    // characters. StringTokenizer keeps the text after the last dot, so
                    // "a/b.c.gif" gives "gif". A name with no dot yields the whole name, which is
                    // then treated as a still image.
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
                                override fun setResource(resource: GifDrawable?) {
                                    gifFondo = resource
                                    // The loaded drawable is always cached in gifFondo or
                                    // drawFondo. It is only pushed to the views while existFondo
                                    // is false, so an artwork already shown is not replaced by the
                                    // background.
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
                    // The bottom layout's background is set for every non-empty radio_fondo,
                    // whether it is a GIF or a still image.
                    binding.layoutBottom.imgFondo.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                }
            }
        }
    }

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
     * Keeps only the programs with a schedule for today, sorts them by that start string, and
     * passes the list with the current index to the fragment. The sort is lexical, so getHorario
     * relies on the same zero-padded format.
     */
    private fun changeProg(programas: ArrayList<ProgramaModel>) {
        val c = Calendar.getInstance()
        val dayWeek = c.get(Calendar.DAY_OF_WEEK)
        var ahora = 0
        // Calendar numbers its days Sunday=1 through Saturday=7. This maps them so Monday is 0 and
        // Sunday is 6, matching the order of the prog_horario_* fields.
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
        // getHorario returns -1 only for an empty list. The isNotEmpty check guards the same case
        // a second time.
        if (posicion > -1 && filtrados.isNotEmpty()) {
            newRadio?.setProgs(ArrayList(filtrados), posicion)
        }
    }

    /**
     * Returns the index of the program airing now, found by comparing "HH:mm" strings. Plain
     * string order matches time order only while every schedule value is zero-padded to five
     * characters. For example, "9:30" sorts after "10:00".
     */
    private fun getHorario(programas: ArrayList<ProgramaModel>, ahora: Int): Int {
        val horaActual: String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        var position: Int = -1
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
                // Every entry except the last must have a following entry to read the end of its
                // slot from. So the last index is handled on its own and only needs the current
                // time to be at or past its start.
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
                                // The slot is half-open, so the start is included and the end is
                                // not. At exactly 10:00, with slots starting at "08:00" and
                                // "10:00", the one starting at "10:00" wins.
                                if (h <= horaActual && horaActual < h2) position = index
                            }
                        }
                    }
                }
            }
        }
        // When no slot matches the current time, the last program in the sorted list is chosen.
        // This covers times before the first start of the day as well as after the last one,
        // because the last show runs past midnight. An empty list returns -1.
        return if (position == -1) programas.size.minus(1) else position
    }

    /**
     * Everything that pushes updates to this screen is torn down here: the observers, the chat
     * list and the listeners. Anything set up again on resume has to re-register them, or the
     * screen will receive duplicates.
     */
    override fun onPause() {
        super.onPause()
        setResContador()
        removeObservers()
        adapter?.removeChats()
        removeListeners()
        removeLis()
    }

    private fun initChatCom() {
        editChat = findViewById(R.id.editChat)
        fabChat = findViewById(R.id.fabChat)
        buttonLogin = findViewById(R.id.buttonLogin)
        recyclerChat = findViewById(R.id.recyclerChat)

        fabChat?. setOnClickListener {
            // editChat being null gives the string "null", which is not empty and would be sent.
            // The same applies to avatar below: a missing user or photo becomes the text "null".
            val texto: String = editChat?.text.toString()
            if (texto.isNotEmpty()) {
                val user = FirebaseAuth.getInstance().currentUser
                val avatar: String = user?.photoUrl.toString()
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
        buttonLogin?. setOnClickListener {
            loginFacebook()
        }
        changeViewsLogin()
    }

    private fun loginFacebook() {
        val loginManager = LoginManager.getInstance()
        val permissions: MutableList<String> = ArrayList()
        permissions.add("email")
        permissions.add("public_profile")

        // The login callback is registered after the login is started, and again on every button
        // press. Results reach it through callbackManager, which only sees them if the activity
        // result is forwarded to it.
        loginManager.logInWithReadPermissions(this, permissions)
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult?> {
            override fun onSuccess(loginResult: LoginResult?) {
                // The Facebook access token is exchanged for a Firebase credential. Chat access
                // depends on the Firebase user, not the Facebook session.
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
     * Only a signed-in Firebase user can type and send. Otherwise only the login button is shown.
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
     * The message is written to the "Chat" collection without waiting for the result, so a failed
     * write is not reported. sendMessage is set to true before the write is confirmed.
     */
    private fun sendMessage(chat: Chat) {
        sendMessage = true
        FirebaseFirestore
            .getInstance()
            .collection("Chat")
            .add(chat)
    }

}
