/*
 * Plays the station's live TV and shows how many viewers are connected. The RadioModel comes in
 * the "TV_RADIO_MODEL" extra and supplies the toolbar title and radio_video, which tvPlayer plays.
 * A Firestore listener on Contador/contador updates the counter text live. onDestroy removes that
 * listener and releases the player.
 */
package com.peldavo.vivaradio.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.databinding.ActivityTvMainBinding
import com.peldavo.vivaradio.databinding.FragmentTvMainBinding

/** The station's live TV with its play/pause button and the chat's viewers count. */
class MainTvNewActivity : AppCompatActivity() {

    private lateinit var tv: FragmentTvMainBinding
    private lateinit var player: SimpleExoPlayer
    private var lisContador: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTvMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tv = FragmentTvMainBinding.inflate(layoutInflater, binding.containerTvMain, true)

        // A missing extra leaves the title empty and gives tvPlayer a null URL, so nothing plays.
        val radio = intent.getParcelableExtra<RadioModel>("TV_RADIO_MODEL")
        binding.toolbarTvMain.title = radio?.getRadio_name()

        player = tvPlayer(tv.playerviewTvMain, radio?.getRadio_video(), tv.btnPlayPause2)

        lisContador = FirebaseFirestore.getInstance()
            .collection("Contador")
            .document("contador")
            .addSnapshotListener { snapshot, e ->
                if (e == null && snapshot != null) {
                    // A missing "vistas" counts as 0. 1 shows the singular word, and any other
                    // number, 0 included, shows the plural, for example "3 Conectados".
                    val numero = snapshot.getLong("vistas") ?: 0L
                    tv.textVistas.text = "$numero ${if (numero == 1L) "Conetado" else "Conectados"}"
                }
            }
    }

    /**
     * Removing the listener first stops snapshot updates from writing to this activity's views
     * once it is gone.
     */
    override fun onDestroy() {
        lisContador?.remove()
        player.release()
        super.onDestroy()
    }
}
