/*
 * Checks how ChatAdapter.addMensaje places chats in the list it shares with the test. With `true`
 * the chat is appended at the end whatever index is given. With `false` it is inserted at the
 * index, so 20 starting chats plus 4 additions give 24, with "new" still last.
 */
package com.peldavo.vivaradio.adapters

import com.peldavo.vivaradio.models.Chat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatAdapterTest {

    private fun chat(text: String) = Chat().apply { mensaje = text }

    @Test
    fun newestOfAFullFirstPageGoesLastOtherIndexesAreKept() {
        val chats = ArrayList((0 until 20).map { chat("n$it") })
        val adapter = ChatAdapter(chats, null)
        adapter.addMensaje(chat("new"), 19, true)
        adapter.addMensaje(chat("old0"), 0, false)
        adapter.addMensaje(chat("old1"), 1, false)
        adapter.addMensaje(chat("old19"), 19, false)
        val texts = chats.map { it.mensaje }
        assertEquals(listOf("old0", "old1", "n0"), texts.take(3))
        assertEquals("old19", texts[19])
        assertEquals("new", texts.last())
        assertEquals(24, adapter.itemCount)
    }
}
