/*
 * Opens a loopback ServerSocket on a free port. An accept thread starts a daemon thread for each
 * client, which reads the request line, skips the headers and answers by path. `block` is
 * volatile, so a test's change reaches the serving threads on their next loop pass. Closing the
 * socket makes accept throw, which ends the accept loop; client threads end when a write fails.
 */
package com.peldavo.vivaradio.services

import java.io.Closeable
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * A tiny Icecast-like stream for tests: any path answers "icy-metaint: 16", then 16 audio bytes and
 * the metadata block [block] over and over; /cover.png answers [cover] as an image, /page as HTML.
 */
class IcyServer : Closeable {
    /**
     * Port 0 lets the system pick a free port. The backlog is 50, and the socket binds to loopback
     * only.
     */
    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    val url get() = "http://127.0.0.1:${socket.localPort}"

    @Volatile
    var block = ""
    var cover = ByteArray(0)

    init {
        thread(isDaemon = true) {
            while (true) {
                val client = try { socket.accept() } catch (e: IOException) { break }
                thread(isDaemon = true) { serve(client) }
            }
        }
    }

    private fun serve(client: Socket) = client.use {
        try {
            val input = client.getInputStream().bufferedReader()
            // The request line "GET /viva HTTP/1.1" yields the path "/viva".
            val path = input.readLine().split(" ")[1]
            // Skips header lines until the blank line that ends them or the end of the stream.
            while (!input.readLine().isNullOrEmpty()) { }
            val out = client.getOutputStream()
            when (path) {
                "/cover.png" -> out.write("HTTP/1.0 200 OK\r\nContent-Type: image/png\r\n\r\n".toByteArray() + cover)
                "/page" -> out.write("HTTP/1.0 200 OK\r\nContent-Type: text/html\r\n\r\n<html></html>".toByteArray())
                else -> {
                    out.write("HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\nicy-metaint: 16\r\n\r\n".toByteArray())
                    while (true) {
                        val meta = block.toByteArray()
                        // The length byte counts 16-byte units. A 40-byte block gives n = 3 and is
                        // padded with zeros to 48 bytes; an empty block gives 0 and no metadata
                        // bytes.
                        val n = (meta.size + 15) / 16
                        out.write(ByteArray(16))
                        // `write(int)` sends a single byte, so blocks up to 255 × 16 = 4080 bytes
                        // fit.
                        out.write(n)
                        out.write(meta.copyOf(n * 16))
                        out.flush()
                        // A 20 ms pause between chunks lets a changed block appear within a few
                        // passes without a busy loop.
                        Thread.sleep(20)
                    }
                }
            }
        } catch (e: IOException) {
            // The client went away.
        }
    }

    override fun close() = socket.close()
}
