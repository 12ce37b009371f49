/*
 * Runs the chat screen against the Firestore "Chat" collection. onCreateView connects the send
 * button, the login button and a snapshot listener that feeds ChatAdapter. Sending only adds a
 * document; the message then shows up through the same listener as every other message. Login goes
 * from Facebook to a Firebase credential, and changeViewsLogin then switches the screen between
 * the login button and the text field with the send button. binding is null between onDestroyView
 * and the next onCreateView, and the asynchronous callbacks check it or the context before they
 * touch the UI.
 */
package com.peldavo.vivaradio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.adapters.ChatAdapter
import com.peldavo.vivaradio.databinding.FragmentChatBinding
import com.peldavo.vivaradio.models.Chat
import java.util.Date

/** The station chat of MainActivity.initChatCom: Facebook sign-in, send, and the newest messages live. */
class ChatFragment : Fragment() {

    companion object {
        /**
         * The model travels in the arguments Bundle, which the system keeps when it recreates the
         * fragment.
         */
        fun newInstance(radioModel: RadioModel) = ChatFragment().apply {
            arguments = Bundle().apply { putParcelable("RADIO_MODEL", radioModel) }
        }
    }

    private var binding: FragmentChatBinding? = null
    private var listener: ListenerRegistration? = null
    /**
     * Created once per fragment and passed to LoginManager each time login is started.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentChatBinding.inflate(inflater, container, false)
        binding = b
        val adapter = ChatAdapter(ArrayList(), requireActivity())
        b.recyclerChat.layoutManager = LinearLayoutManager(requireContext())
        b.recyclerChat.adapter = adapter

        b.fabChat.setOnClickListener {
            // Only a field with no text at all is skipped; text made only of spaces is still sent.
            val texto = b.editChat.text.toString()
            if (texto.isNotEmpty()) {
                val user = FirebaseAuth.getInstance().currentUser
                val chat = Chat()
                // With no photo or no signed-in user, foto is "" and nombre may be null.
                chat.foto = user?.photoUrl?.toString() ?: ""
                chat.nombre = user?.displayName
                chat.mensaje = texto
                // Epoch milliseconds, the same field the query below orders by.
                chat.timestamp = Date().time
                // The field is cleared before the asynchronous add, and the message enters the
                // list only when the listener reports it as ADDED.
                b.editChat.setText("")
                FirebaseFirestore.getInstance().collection("Chat").add(chat)
            }
        }
        b.buttonLogin.setOnClickListener { login() }
        changeViewsLogin()

        // Firestore requires an orderBy for limitToLast. The first snapshot delivers up to the 20
        // newest messages as ADDED changes, oldest first.
        listener = FirebaseFirestore.getInstance().collection("Chat")
            .orderBy("timestamp", Query.Direction.ASCENDING).limitToLast(20)
            .addSnapshotListener { snapshot, e ->
                if (e != null || snapshot == null) return@addSnapshotListener
                // Only ADDED changes reach the adapter; modified and removed documents are not
                // applied.
                for (change in snapshot.documentChanges) {
                    if (change.type == DocumentChange.Type.ADDED) {
                        val chat = change.document.toObject(Chat::class.java)
                        chat.doc = change.document
                        // newIndex is the document's position in the query result, for example 0
                        // to 19 in the first snapshot.
                        adapter.addMensaje(chat, change.newIndex, true)
                    }
                }
                // Scrolls to the newest message after each batch, and only when there is at least
                // one row.
                if (adapter.itemCount > 0) b.recyclerChat.scrollToPosition(adapter.itemCount - 1)
            }
        return b.root
    }

    /**
     * Registers the result callback first, then starts the Facebook login with the email and
     * public_profile read permissions.
     */
    private fun login() {
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult?> {
            override fun onSuccess(loginResult: LoginResult?) {
                // A missing result or token ends the callback without signing in.
                val token = loginResult?.getAccessToken()?.getToken() ?: return
                // Exchanges the Facebook token for a Firebase sign-in; the views change only once
                // Firebase reports success.
                FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential(token))
                    .addOnSuccessListener { changeViewsLogin() }
                    .addOnFailureListener { context?.let { Toast.makeText(it, "Error", Toast.LENGTH_SHORT).show() } }
            }

            // A cancelled login leaves the screen as it was.
            override fun onCancel() {}

            // context is null once the fragment has been detached, and then no toast is shown.
            override fun onError(error: FacebookException) {
                context?.let { Toast.makeText(it, "Error", Toast.LENGTH_SHORT).show() }
            }
        })
        loginManager.logInWithReadPermissions(requireActivity(), listOf("email", "public_profile"))
    }

    /**
     * Returns early when the view has already been destroyed. Otherwise a signed-in Firebase user
     * gets the text field and the send button, and anyone else gets only the login button.
     */
    private fun changeViewsLogin() {
        val b = binding ?: return
        if (FirebaseAuth.getInstance().currentUser != null) {
            b.buttonLogin.visibility = View.GONE
            b.editChat.visibility = View.VISIBLE
            b.fabChat.show()
        } else {
            b.buttonLogin.visibility = View.VISIBLE
            b.editChat.visibility = View.GONE
            b.fabChat.hide()
        }
    }

    /**
     * Removing the listener stops snapshots from reaching views that are being destroyed, and
     * clearing binding makes the pending login callbacks do nothing.
     */
    override fun onDestroyView() {
        listener?.remove()
        binding = null
        super.onDestroyView()
    }
}
