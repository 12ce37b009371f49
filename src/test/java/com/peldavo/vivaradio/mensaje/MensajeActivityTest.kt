/*
 * Tests the message screen against the local panel. Before each test the panel is started, the
 * radio is set, and storage and audio permissions are granted, so no permission prompt blocks a
 * click. `send` fills the form, clicks send and waits for the toast that answers. `record` drives
 * the audio button. `field` reads private members so that release on leaving can be checked. What
 * reached the panel is read from its stored message list.
 */
package com.peldavo.vivaradio.mensaje

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.view.View
import com.peldavo.vivaradio.Configuration
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.TestPanel
import com.peldavo.vivaradio.activities.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MensajeActivityTest {

    @Before
    fun panel() {
        TestPanel.start()
        // RADIO_URI is shared static state, so each test sets it again to match the station passed
        // in the Intent.
        Configuration.RADIO_URI = "vivaradio"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, RECORD_AUDIO)
    }

    /**
     * The default Intent carries the "vivaradio" station. The home-panel test passes the Intent
     * that MainActivity started instead.
     */
    private fun build(intent: Intent = Intent().putExtra(MensajeActivity.RADIO_REMOTE, TestPanel.station("vivaradio"))) =
        Robolectric.buildActivity(MensajeActivity::class.java, intent).setup()

    private fun open() = build().get()

    /**
     * `getDeclaredField` finds only fields declared in MensajeActivity itself, and it throws if
     * the name does not exist. `isAccessible` lets private fields be read.
     */
    private fun MensajeActivity.field(name: String) =
        MensajeActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** Fills the form, taps send and returns the toast that answers it. */
    private fun MensajeActivity.send(nombre: String, mensaje: String, whileSending: () -> Unit = {}): String? {
        // Counting toasts first keeps an earlier toast from being taken as this send's answer.
        val toasts = ShadowToast.shownToastCount()
        binding.editNomMensaje.setText(nombre)
        binding.editMessMensaje.setText(mensaje)
        binding.buttonEnviarMensaje.performClick()
        // Runs right after the click and before any waiting, so it sees the screen while the send
        // is still in progress.
        whileSending()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls about every 70 ms (a 50 ms looper step plus a 20 ms sleep) for up to 10 s. On
        // timeout it returns the newest older toast, or null if there is none, and the caller's
        // equality check then fails.
        while (ShadowToast.shownToastCount() == toasts && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Records with the audio button; the shadow recorder writes nothing, so the test fills the recording file. */
    private fun MensajeActivity.record(audio: ByteArray): File {
        // The permission helper answers on the main looper.
        binding.edtAudio.performClick()
        ShadowLooper.idleMainLooper()
        // The first click must show the recording label; the second click stops the recording.
        assertEquals(getString(R.string.txt_recording), binding.txtRecording.text)
        binding.edtAudio.performClick()
        ShadowLooper.idleMainLooper()
        // Takes the most recently modified "audio_message" file in the app's external Downloads
        // folder. The `!!` fails if no recording file exists.
        val file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.listFiles()!!
            .filter { it.name.startsWith("audio_message") }.maxByOrNull { it.lastModified() }!!
        file.writeBytes(audio)
        return file
    }

    @Test
    fun nameAndMessageAreRequired() {
        val activity = open()
        val stored = TestPanel.server.messages.size
        // An empty name is reported before the message is checked, and neither case reaches the
        // panel.
        assertEquals("Ingrese su nombre", activity.send("", "Hola"))
        assertEquals("Ingrese su mensaje", activity.send("Ana", ""))
        assertEquals(stored, TestPanel.server.messages.size)
    }

    @Test
    fun sendsFromTheHomePanelAndClearsTheForm() {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra(MainActivity.RADIO_REMOTE, TestPanel.station("vivaradio"))).setup().get()
        ShadowLooper.idleMainLooper()
        // Opens the message screen the way a user does, so the extras MainActivity passes are the
        // ones under test.
        main.findViewById<View>(R.id.imageChat).performClick()
        val activity = build(shadowOf(main).nextStartedActivity).get()

        assertEquals("Se envio su mensaje correctamente", activity.send("Ana", "Hola radio") {
            assertEquals(View.VISIBLE, activity.binding.progressMensaje.visibility)
        })
        val stored = TestPanel.server.messages.last()
        assertEquals(listOf("vivaradio", "Ana", "Hola radio"), listOf(stored["radio"], stored["nombre"], stored["mensaje"]))
        assertEquals("", activity.binding.editNomMensaje.text.toString())
        assertEquals("", activity.binding.editMessMensaje.text.toString())
        assertEquals(View.GONE, activity.binding.progressMensaje.visibility)
    }

    @Test
    fun sendsThePickedImageAndTheRecording() {
        val activity = open()
        val image = byteArrayOf(1, 2, 3, 4)
        val uri = Uri.parse("content://fotos/imagen/7")
        // Any read of this content URI returns the four image bytes.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { image.inputStream() }
        activity.binding.edtImage.performClick()
        ShadowLooper.idleMainLooper()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Delivers the pick result as if the user had chosen the URI. The image card must then be
        // visible.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(View.VISIBLE, activity.binding.cardImageMensaje.visibility)
        val audio = byteArrayOf(9, 8, 7)
        activity.record(audio)

        assertEquals("Se envio su mensaje correctamente", activity.send("Ana", "Con adjuntos"))
        val stored = TestPanel.server.messages.last()
        // The panel saves each attachment to a file and stores its path under "imagen" or "audio".
        // Reading each file back must give the bytes that were sent.
        assertArrayEquals(image, File(stored["imagen"]!!).readBytes())
        assertArrayEquals(audio, File(stored["audio"]!!).readBytes())
    }

    @Test
    fun playsTheRecordingBack() {
        // Every media source reports a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = open()
        activity.record(byteArrayOf(1))
        val play = activity.binding.imagePlayMensaje
        assertEquals(View.VISIBLE, play.visibility)
        play.performClick()
        assertEquals(R.drawable.pause_round_orange, shadowOf(play.drawable).createdFromResId)
        // The seek bar's maximum is the reported duration of 1000 ms.
        assertEquals(1000, activity.binding.seekMensaje.max)
        // Advancing 2 s passes the 1000 ms end, so completion turns the icon back to play.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(R.drawable.play_round_orange, shadowOf(play.drawable).createdFromResId)
    }

    @Test
    fun leavingReleasesTheRecorderAndThePlayer() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val screen = build()
        val activity = screen.get()
        activity.record(byteArrayOf(1))
        // Starts playback and then a new recording, so a player, a recorder and a progress
        // callback all exist when the screen is left.
        activity.binding.imagePlayMensaje.performClick()
        activity.binding.edtAudio.performClick()
        ShadowLooper.idleMainLooper()
        val player = activity.field("mediaPlayer") as MediaPlayer
        val recorder = activity.field("recorder") as MediaRecorder
        val handler = activity.field("handler") as Handler

        // Taking the screen through pause, stop and destroy must release the player and the
        // recorder and remove the pending updateSongTime callback.
        screen.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
        assertFalse(handler.hasCallbacks(activity.field("updateSongTime") as Runnable))
    }

    @Test
    fun counterReadsTheTypedLength() {
        val activity = open()
        activity.binding.editMessMensaje.setText("Hola")
        // The counter shows the typed length out of 250: "Hola" gives 4/250 and empty text gives
        // 0/250.
        assertEquals("4/250", activity.binding.txtLimitMessage.text.toString())
        activity.binding.editMessMensaje.setText("")
        assertEquals("0/250", activity.binding.txtLimitMessage.text.toString())
    }

    @Test
    fun backOpensTheRadioWithTheStation() {
        val activity = open()
        activity.binding.imageBackMensaje.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("vivaradio", next.getParcelableExtra<RadioModel>(MainActivity.RADIO_REMOTE)!!.radio_uri)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun keepsTheFormWhenThePanelAnswersAnError() {
        val activity = open()
        val stored = TestPanel.server.messages.size
        // A blank name passes the form's check but not the panel's.
        assertEquals("Ocurrio un Error", activity.send("  ", "Hola"))
        assertEquals("Hola", activity.binding.editMessMensaje.text.toString())
        assertEquals(View.VISIBLE, activity.binding.containerMensaje.visibility)
        assertEquals(stored, TestPanel.server.messages.size)
    }
}
