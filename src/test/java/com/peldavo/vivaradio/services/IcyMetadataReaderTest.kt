/*
 * Runs IcyMetadataReader against a local IcyServer and collects what it delivers to listeners
 * registered with Tools. The listener is registered before the reader starts, and it is
 * unregistered with the server closed after each test. `next` swaps the block the server repeats
 * and waits for a new delivery. The cases show StreamTitle split at its first " - " into artist
 * and title, a title without a dash giving an empty artist, an empty or missing title giving
 * nulls, and a cover returned only when StreamUrl serves an image.
 */
package com.peldavo.vivaradio.services

import android.graphics.Bitmap
import com.peldavo.vivaradio.services.metadata.IcyMetadataReader
import com.peldavo.vivaradio.services.metadata.Metadata
import com.peldavo.vivaradio.utilities.Tools
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class IcyMetadataReaderTest {

    private val server = IcyServer()
    private val received = ArrayList<Pair<Metadata?, Bitmap?>>()
    private val listener = object : Tools.EventListener {
        override fun onEvent(status: String) {}
        override fun onMetaDataReceived(meta: Metadata?, image: Bitmap?) {
            received.add(meta to image)
        }
    }

    @After
    fun close() {
        Tools.unregisterAsListener(listener)
        server.close()
    }

    /** Serves [block] and returns what the reader hands to the listeners next. */
    private fun next(block: String): Pair<Metadata?, Bitmap?> {
        val count = received.size
        server.block = block
        // Tries up to 200 times with 25 ms sleeps, about 5 s, idling the main looper each round
        // before checking.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (received.size > count) return received.last()
            Thread.sleep(25)
        }
        throw AssertionError("no metadata for $block")
    }

    @Test
    fun readsTitlesAndCoversFromTheStream() {
        val png = ByteArrayOutputStream()
        // A real 2×2 PNG, so the cover decodes to a non-null bitmap.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        server.cover = png.toByteArray()
        Tools.registerAsListener(listener)
        val reader = IcyMetadataReader(server.url + "/viva")
        reader.start()
        try {
            val withCover = next("StreamTitle='Los Tonos - Primera Nota';StreamUrl='${server.url}/cover.png';")
            assertEquals(Metadata("Los Tonos", "Primera Nota"), withCover.first)
            assertNotNull(withCover.second)

            // "Onda - Dos - Tres" splits only at the first " - ", giving "Onda" and "Dos - Tres".
            // /page serves HTML, so no bitmap comes back.
            val withPage = next("StreamTitle='Onda - Dos - Tres';StreamUrl='${server.url}/page';")
            assertEquals(Metadata("Onda", "Dos - Tres"), withPage.first)
            assertNull(withPage.second)

            assertEquals(Metadata("", "Solo Titulo"), next("StreamTitle='Solo Titulo';StreamUrl='';").first)
            assertEquals(Metadata(null, null), next("StreamTitle='';StreamUrl='';").first)
            assertEquals(Metadata(null, null), next("StreamUrl='';").first)
        } finally {
            // Stopping in `finally` ends the reader's connection even when an assertion fails.
            reader.stop()
        }
    }
}
