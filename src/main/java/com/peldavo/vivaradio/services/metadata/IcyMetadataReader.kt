package com.peldavo.vivaradio.services.metadata

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.peldavo.vivaradio.utilities.Tools
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads a stream's ICY metadata on its own thread until stop(): asks for it with
 * "Icy-MetaData: 1", skips icy-metaint audio bytes before each metadata block and, when a block
 * changes, hands its StreamTitle (as Metadata) and the cover image named by StreamUrl to
 * Tools.onMetaDataReceived on the main thread.
 */
class IcyMetadataReader(private val streamUrl: String) {

    /**
     * Written by stop() on the caller's thread and read by the reader thread.
     */
    @Volatile
    private var running = true
    @Volatile
    private var connection: HttpURLConnection? = null
    private val main = Handler(Looper.getMainLooper())
    private val thread = Thread({ read() }, "icy-metadata")

    fun start() = thread.start()

    fun stop() {
        running = false
        // Interrupting does not unblock a socket read. The disconnect below does.
        thread.interrupt()
        connection?.disconnect()
    }

    private fun read() {
        try {
            val con = URL(streamUrl).openConnection() as HttpURLConnection
            connection = con
            con.setRequestProperty("Icy-MetaData", "1")
            // A missing or non-numeric icy-metaint means the server sends no metadata, and the
            // thread ends.
            val metaInt = con.getHeaderField("icy-metaint")?.toIntOrNull() ?: return
            val input = DataInputStream(BufferedInputStream(con.inputStream))
            // For example, with metaint 16000, each round reads 16000 audio bytes and then one
            // length byte.
            val audio = ByteArray(metaInt)
            var last: String? = null
            while (running) {
                input.readFully(audio)
                // The length byte counts 16-byte units: 2 gives 32 bytes. At the stream's end
                // read() gives -1, so -16, and the loop stops.
                val length = input.read() * 16
                if (length < 0) break
                if (length == 0) continue
                val block = ByteArray(length)
                input.readFully(block)
                // The block is padded with NUL bytes up to its length. They are trimmed before
                // comparing.
                val text = String(block, Charsets.UTF_8).trimEnd('\u0000')
                // A block repeats until the title changes. Repeats are dropped.
                if (text == last) continue
                last = text
                val meta = Metadata.fromTitle(field(text, "StreamTitle"))
                // The cover is fetched on this thread, so the main thread does no network work.
                val cover = field(text, "StreamUrl")?.takeIf { it.isNotEmpty() }?.let { cover(it) }
                // running is checked again on the main thread, so a post queued before stop()
                // delivers nothing.
                main.post { if (running) Tools.onMetaDataReceived(meta, cover) }
            }
        } catch (e: Exception) {
            // The stream ended or stop() closed it; closed while connecting, the JDK's client can
            // throw other than IOException.
        } finally {
            // Also runs on the early return when there is no icy-metaint.
            connection?.disconnect()
        }
    }

    /** The cover when [url] answers with an image, else null. */
    private fun cover(url: String): Bitmap? = try {
        val con = URL(url).openConnection() as HttpURLConnection
        try {
            // A missing or non-image content type gives null without decoding.
            if (con.contentType?.startsWith("image/") == true) BitmapFactory.decodeStream(con.inputStream) else null
        } finally {
            con.disconnect()
        }
    } catch (e: IOException) {
        null
    }

    companion object {
        /** The value of key='value' in a metadata block ("StreamTitle='A - B';StreamUrl='';"). */
        fun field(block: String, key: String): String? {
            val at = block.indexOf("$key='")
            if (at < 0) return null
            // Skips the key and the "='" after it. For "StreamTitle", the value starts 13
            // characters after at.
            val start = at + key.length + 2
            var end = block.indexOf("';", start)
            // Without "';", the value runs to the last quote at or after start, else to the end.
            // "StreamTitle='A - B'" gives "A - B".
            if (end < 0) end = block.lastIndexOf('\'').takeIf { it >= start } ?: block.length
            return block.substring(start, end)
        }
    }
}
