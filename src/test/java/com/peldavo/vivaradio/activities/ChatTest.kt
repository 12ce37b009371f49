/*
 * Tests MainActivity's chat against Firestore and FirebaseAuth. The test seeds 25 messages and the
 * viewer counter, opens the main screen on the sample station and switches to the chat. It then
 * checks the sign-in controls, paging back to older messages, sending a message and the counter on
 * pause. setVistas and vistas write and read the counter document inside transactions. rows binds
 * every adapter position into a fresh holder so off-screen rows are read too.
 */
package com.peldavo.vivaradio.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.TestPanel
import com.peldavo.vivaradio.models.Chat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    // The store is shared by every test of the JVM: the counter is set here and messages are told apart by text.
    private val db = FirebaseFirestore.getInstance()
    private val contador = db.collection("Contador").document("contador")

    private fun setVistas(n: Long) = db.runTransaction { it.set(contador, mapOf("vistas" to n)); null }

    /**
     * v is set only if the transaction has run its function before runTransaction returns;
     * otherwise null is returned.
     */
    private fun vistas(): Long? {
        var v: Long? = null
        db.runTransaction { v = it.get(contador).getLong("vistas"); null }
        return v
    }

    /**
     * Advances the main looper 100 ms so posted callbacks and listeners run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Points the app at the sample panel first, then opens the main screen on the vivaradio
     * station.
     */
    private fun open(): ActivityController<MainActivity> {
        TestPanel.start()
        val intent = Intent().putExtra(MainActivity.RADIO_REMOTE, TestPanel.station("vivaradio"))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    /** The text of every row of the list, bound as the list binds it. */
    private fun rows(list: RecyclerView): List<String> {
        // The cast lets createViewHolder and bindViewHolder take the base ViewHolder type;
        // viewType 0 is passed for every row.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
            holder.itemView.findViewById<TextView>(R.id.textChat).text.toString()
        }
    }

    @Test
    fun signsInSendsLoadsOlderPagesAndCountsViewers() {
        // The sign-in stand-in is shared too: start as a new user, signed out.
        FirebaseAuth::class.java.getDeclaredField("currentUser").apply { isAccessible = true }.set(FirebaseAuth.getInstance(), null)
        setVistas(0)
        val base = System.currentTimeMillis()
        // Timestamps base+1 to base+25 order the messages m1 to m25.
        for (i in 1..25) db.collection("Chat").add(Chat().apply { foto = ""; nombre = "Ana"; mensaje = "m$i"; timestamp = base + i })
        val controller = open()
        val activity = controller.get()
        activity.changeChat()
        idle()
        val login = activity.findViewById<Button>(R.id.buttonLogin)
        val edit = activity.findViewById<EditText>(R.id.editChat)
        val send = activity.findViewById<View>(R.id.fabChat)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerChat)
        // Opening the screen raised the counter from 0 to 1.
        assertEquals("1 Conetado", activity.findViewById<TextView>(R.id.textConectadoChat).text.toString())
        // Signed out: the login button shows, the text field is gone and the send button is not on
        // screen.
        assertEquals(listOf(View.VISIBLE, View.GONE, false), listOf(login.visibility, edit.visibility, send.isShown))

        // The first page holds the newest 20: 25 - 20 leaves m6 to m25.
        assertEquals((6..25).map { "m$it" }, rows(list))
        // Scrolling far past the top loads the older page; takeLast allows for messages above
        // these left in the store.
        list.scrollBy(0, -100000)
        idle()
        assertEquals((1..25).map { "m$it" }, rows(list).takeLast(25))

        login.performClick()
        idle()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(login.visibility, edit.visibility, send.visibility))
        // The text row ends above the bottom navigation, which would cover it.
        val top = IntArray(2).also { activity.findViewById<View>(R.id.bottomNavMain).getLocationInWindow(it) }[1]
        for (v in listOf(edit, send)) {
            assertTrue(IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height <= top)
        }
        // Sending with an empty field must add no row.
        val count = list.adapter!!.itemCount
        send.performClick()
        idle()
        assertEquals(count, list.adapter!!.itemCount)
        edit.setText("hola")
        send.performClick()
        idle()
        assertEquals("", edit.text.toString())
        assertEquals(count + 1, list.adapter!!.itemCount)
        // The new message sits at index count, just after the earlier rows.
        val row = list.layoutManager!!.findViewByPosition(count)!!
        assertEquals("hola", row.findViewById<TextView>(R.id.textChat).text.toString())
        assertEquals("Usuario local", row.findViewById<TextView>(R.id.textNombreChat).text.toString())
        val image = row.findViewById<ImageView>(R.id.imageChat)
        // The avatar loads asynchronously; this polls for up to 10 s before asserting.
        val end = System.currentTimeMillis() + 10_000
        while (image.drawable == null && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertNotNull(image.drawable)

        // Pausing lowers the counter from 1 back to 0.
        controller.pause()
        assertEquals(0L, vistas())
    }

    @Test
    fun viewerCountStopsAtZero() {
        val controller = open()
        // Opening raised the counter to 1; resetting it to 0 means the pause would reach -1, and
        // the test expects it to stay at 0.
        setVistas(0)
        controller.pause()
        assertEquals(0L, vistas())
    }
}
