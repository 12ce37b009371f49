/*
 * Lets the user compose a message with a name, text, an optional gallery image and an optional
 * recorded audio clip, and sends it through MensajeVM. The click listeners set up in onCreate
 * share state in the activity fields. The audio button flips isRecordingAudio and the UI first,
 * then asks for RECORD_AUDIO and starts or stops a MediaRecorder. Stopping the recorder builds the
 * MediaPlayer, and play and pause drive a seek bar through a Runnable posted on the main Handler.
 * Send validates the fields, turns the image Uri into a File, and the results collected from
 * messVM.mess update the progress view and reset the form on success.
 */
package com.peldavo.vivaradio.mensaje

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.Remote.ResultData
import com.peldavo.vivaradio.activities.MainActivity
import com.peldavo.vivaradio.databinding.ActivityMensajeBinding
import com.peldavo.vivaradio.utilities.FetchPath

import dev.matt2393.utils.permission.ReqPermission

import kotlinx.coroutines.flow.collect

import java.io.File
import java.io.IOException

class MensajeActivity : AppCompatActivity() {
    // region Fields
    private val messVM: MensajeVM by viewModels()
    /**
     * Set by the gallery picker and cleared by the delete button and reset(); it is turned into a
     * File only when the message is sent.
     */
    private var uriImage: Uri? = null
    /**
     * Flipped by the audio button before the permission result arrives, so true means the next tap
     * stops recording.
     */
    private var isRecordingAudio = false
    /**
     * Absolute path of the temp file given to setOutputFile; empty when there is no file.
     */
    private var fileName: String = ""
    private var recorder: MediaRecorder? = null
    /**
     * Recorded clip passed to sendMessage; null when nothing was recorded, prepare() failed, or
     * the clip was deleted.
     */
    private var fileAudio: File? = null
    private var radio: RadioModel? = null
    /**
     * True while playback runs; cleared by pause or by the seek-bar Runnable when the end is
     * reached.
     */
    private var isRunAudio = false
    /**
     * Bound to the main looper so the Runnable that touches views runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var mediaPlayer: MediaPlayer? = null

    // Moves the seek bar along with playback until the audio reaches its end
    private val updateSongTime = object : Runnable {
        override fun run() {
            // With no player both values are 0, so the else branch runs at once, ending the loop
            // and restoring the play icon.
            val currentPosition = mediaPlayer?.currentPosition ?: 0
            val duration = mediaPlayer?.duration ?: 0

            binding.seekMensaje.progress = currentPosition

            // Example: with a duration of 5000 and a position of 4950 it reposts in 100 ms; once
            // the position reaches 5000 the loop stops.
            if (currentPosition < duration) {
                handler.postDelayed(this, 100)
            } else {
                isRunAudio = false
                binding.imagePlayMensaje.setImageResource(R.drawable.play_round_orange)
            }
        }
    }

    lateinit var selectImageFromGalleryResult: ActivityResultLauncher<String>

    lateinit var binding: ActivityMensajeBinding
    // endregion

    companion object {
        /**
         * Extras key for the RadioModel parcelable; start() writes it and onCreate reads it back
         * into radio.
         */
        const val RADIO_REMOTE = "RADIO_REMOTE"

        @JvmStatic
        fun start(context: Context, r: RadioModel) {
            val i = Intent(context, MensajeActivity::class.java).putExtra(RADIO_REMOTE, r)
            context.startActivity(i)
        }
    }

    // region Life
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any ReqPermission.launch call in the listeners below.
        ReqPermission.init(this)
        binding = ActivityMensajeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = this.getColor(R.color.black)
        window.navigationBarColor = this.getColor(R.color.black)

        binding.txtLimitMessage.text =
            this.getString(R.string.txt_max_character_msg, 0)

        binding.editMessMensaje.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Shows the current length, for example 4 for "hola"; an empty field shows 0.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.txtLimitMessage.text =
                        this@MensajeActivity.getString(
                            R.string.txt_max_character_msg,
                            s.length
                        )
                } else {
                    binding.txtLimitMessage.text =
                        this@MensajeActivity.getString(
                            R.string.txt_max_character_msg,
                            0
                        )
                }
            }
        })

        // Registered during onCreate, because result launchers must be registered before the
        // activity is started; a cancelled pick returns null and changes nothing.
        selectImageFromGalleryResult =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                uri?.let {
                    uriImage = it
                    binding.imageMensaje.setImageURI(uri)
                    binding.cardImageMensaje.visibility = View.VISIBLE
                    binding.imageDeleteMensaje.visibility = View.VISIBLE
                }
            }

        // May be null when the extra is absent; it is only handed back to MainActivity on back.
        radio = intent?.getParcelableExtra(RADIO_REMOTE)

        binding.seekMensaje.isClickable = false

        binding.edtImage.setOnClickListener {
            ReqPermission.launch(READ_EXTERNAL_STORAGE) {
                if (it[READ_EXTERNAL_STORAGE] == true) {
                    selectImageFromGalleryResult.launch("image/*")
                }
            }
        }

        binding.imageBackMensaje.setOnClickListener {
            onBackPressed()
        }

        binding.imageDeleteMensaje.setOnClickListener {
            uriImage = null
            binding.imageMensaje.setImageResource(R.drawable.ic_image_add)
            binding.imageDeleteMensaje.visibility = View.GONE
            binding.cardImageMensaje.visibility = View.GONE
        }
        // Resetting the chronometer base to now makes it count from zero on start and show zero
        // again on stop; the playback controls are hidden while recording.
        binding.edtAudio.setOnClickListener {
            if (isRecordingAudio) {
                isRecordingAudio = false
                binding.txtTimerAudio.stop()
                binding.txtTimerAudio.base = SystemClock.elapsedRealtime()

                binding.seekMensaje.visibility = View.VISIBLE
                binding.imagePlayMensaje.visibility = View.VISIBLE
                binding.imageDeleteAudioMensaje.visibility = View.VISIBLE

                binding.txtRecording.text = getString(R.string.txt_record)
            } else {
                isRecordingAudio = true
                binding.txtTimerAudio.start()
                binding.txtTimerAudio.base = SystemClock.elapsedRealtime()

                binding.seekMensaje.visibility = View.GONE
                binding.imagePlayMensaje.visibility = View.GONE
                binding.imageDeleteAudioMensaje.visibility = View.GONE

                binding.txtRecording.text = getString(R.string.txt_recording)
            }

            // Runs after the flag flip, so true starts a recording and false stops it.
            startAndStopRecording(isRecordingAudio)
        }

        // Releases the player and drops the file reference, so the next send carries no audio; the
        // file on disk is not touched.
        binding.imageDeleteAudioMensaje.setOnClickListener {
            mediaPlayer?.release()
            fileAudio = null
            mediaPlayer = null
            binding.seekMensaje.visibility = View.GONE
            binding.imagePlayMensaje.visibility = View.GONE
            binding.imageDeleteAudioMensaje.visibility = View.GONE
        }

        binding.imagePlayMensaje.setOnClickListener {
            if (isRunAudio) {
                binding.imagePlayMensaje.setImageResource(R.drawable.play_round_orange)
                pauseAudio()
                isRunAudio = false
            } else {
                binding.imagePlayMensaje.setImageResource(R.drawable.pause_round_orange)
                playAudio()
                isRunAudio = true
            }

        }

        binding.buttonEnviarMensaje.setOnClickListener {
            sendMensaje(
                binding.editNomMensaje.text.toString(),
                binding.editMessMensaje.text.toString()
            )
        }

        flowScopes()
    }
    // endregion

    // region Private Functions
    private fun sendMensaje(nom: String, mess: String) {
        // The name is checked first, so with both fields empty only the name prompt appears.
        if (nom.isEmpty()) {
            Toast.makeText(this, "Ingrese su nombre", Toast.LENGTH_SHORT).show()
            return
        }
        if (mess.isEmpty()) {
            Toast.makeText(this, "Ingrese su mensaje", Toast.LENGTH_SHORT).show()
            return
        }

        // When either the Uri or the resolved path is null, file is null and the message goes
        // without an image.
        val file = uriImage?.let { FetchPath.getPath(this, it) }?.let { File(it) }

        messVM.sendMessage(nom, mess, file, fileAudio)

    }

    /**
     * Clears the image, the audio and both text fields after a successful send; the chronometer
     * base is reset to now.
     */
    internal fun reset() {
        mediaPlayer?.release()
        mediaPlayer = null
        fileAudio = null
        uriImage = null
        binding.seekMensaje.visibility = View.GONE
        binding.imagePlayMensaje.visibility = View.GONE
        binding.imageDeleteAudioMensaje.visibility = View.GONE
        binding.txtTimerAudio.base = SystemClock.elapsedRealtime()
        binding.imageMensaje.setImageResource(R.drawable.ic_image_add)
        binding.imageDeleteMensaje.visibility = View.GONE
        binding.cardImageMensaje.visibility = View.GONE
        binding.editMessMensaje.setText("")
        binding.editNomMensaje.setText("")
    }

    private fun flowScopes() {
        // Collection runs only while the activity is at least STARTED and suspends otherwise.
        lifecycleScope.launchWhenStarted {
            messVM.mess.collect {
                // Each emission first shows the form; Loading then hides it again behind the
                // progress view, and unmatched values leave the form visible.
                binding.progressMensaje.visibility = View.GONE
                binding.containerMensaje.visibility = View.VISIBLE
                when (it) {
                    is ResultData.Success -> {
                        this@MensajeActivity.reset()
                        Toast.makeText(
                            this@MensajeActivity,
                            "Se envio su mensaje correctamente",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    is ResultData.Error -> {
                        Log.e("ErrorMessage", it.error.toString())
                        Toast.makeText(
                            this@MensajeActivity,
                            "Ocurrio un Error",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    is ResultData.Loading -> {
                        binding.progressMensaje.visibility = View.VISIBLE
                        binding.containerMensaje.visibility = View.GONE
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun startAndStopRecording(isRecord: Boolean) {
        ReqPermission.launch(RECORD_AUDIO) {
            // Every entry in the result map must be true; otherwise nothing is started or stopped.
            if (it.all { work -> work.value }) {
                if (isRecord) {
                    startRecording()
                } else {
                    stopRecording()
                }
            } else {
                Toast.makeText(
                    this,
                    "No se otorgo todos los permisos",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    internal fun startRecording() {
        // A unique name is created in the app-specific Downloads directory; the suffix is ".mp3"
        // while the content is MPEG_4 with AAC.
        fileAudio = File.createTempFile(
            "audio_message",
            ".mp3",
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        )
        fileName = fileAudio?.absolutePath ?: ""
        // From API level S on, the constructor that takes a Context is used.
        recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this)
        } else {
            MediaRecorder()
        }.apply {
            // The order matters: the source and output format must be set before the output file
            // and encoder, and prepare() must come before start().
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(fileName)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // A failed prepare() leaves nothing recorded: the recorder is released and not started.
            try {
                prepare()
            } catch (e: IOException) {
                Log.e("Record", "prepare() failed")
                release()
                fileAudio = null
                // This return leaves startRecording from inside apply, so recorder is not assigned
                // this instance.
                return
            }

            start()
        }
    }

    /**
     * With no active recorder, only the player is rebuilt from whatever fileAudio holds.
     */
    internal fun stopRecording() {
        recorder?.apply {
            stop()
            release()
        }
        recorder = null

        // The player is built from the finished file only after stop() and release(), because the
        // file is not complete until the recorder is stopped; create() returns null when the file
        // cannot be opened, and there is no player when nothing was recorded. The previous
        // recording's player is released first.
        mediaPlayer?.release()
        mediaPlayer = fileAudio?.let { MediaPlayer.create(this, Uri.fromFile(it)) }
    }

    override fun onDestroy() {
        // Removes pending seek-bar updates so none run against views after destroy.
        handler.removeCallbacks(updateSongTime)
        recorder?.release()
        mediaPlayer?.release()
        super.onDestroy()
    }

    /**
     * Back does not just pop this screen: it opens MainActivity with the same radio under the
     * MainActivity.RADIO_REMOTE key, then finishes this one.
     */
    override fun onBackPressed() {
        val i = Intent(this, MainActivity::class.java)
            .putExtra(MainActivity.RADIO_REMOTE, radio)
        startActivity(i)
        finish()
    }

    /**
     * Example: with a duration of 5000 and a position of 5000, it rewinds to 0 before start; the
     * seek bar is still set to 5000 until the first update 100 ms later. Without a player, every
     * value is 0.
     */
    private fun playAudio() {
        val timeTotal = mediaPlayer?.duration ?: 0
        val timeNow = mediaPlayer?.currentPosition ?: 0

        if (timeTotal == timeNow) {
            mediaPlayer?.seekTo(0)
        }
        mediaPlayer?.start()

        binding.seekMensaje.max = timeTotal
        binding.seekMensaje.progress = timeNow
        handler.postDelayed(updateSongTime, 100)
    }

    /**
     * The seek-bar loop is not removed here; while paused, the position stays below the duration,
     * so it keeps reposting every 100 ms.
     */
    private fun pauseAudio() {
        mediaPlayer?.pause()
    }
    // endregion
}
