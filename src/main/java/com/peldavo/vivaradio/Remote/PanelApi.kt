/*
 * Talks to the station's panel over HTTP: each request URL is Configuration.PANEL_URL followed by
 * a relative path. getRadio and getList send a GET through get, and sendMessage posts a multipart
 * form. Every call follows the same order: open sets up the connection, the request is written if
 * there is one, and read then takes the status and body. read disconnects the connection in every
 * case and turns any status outside 2xx into an IOException.
 */
package com.peldavo.vivaradio.Remote

import com.peldavo.vivaradio.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * Client of the station's panel API at Configuration.PANEL_URL. Calls run on Dispatchers.IO and
 * resume the caller's coroutine; a failed call throws IOException with the panel's "error" text.
 */
object PanelApi {

    /**
     * Sends GET radio/{radioUri} and parses the body into a RadioModel; a body that is not a JSON
     * object makes the JSONObject constructor throw JSONException.
     */
    suspend fun getRadio(radioUri: String): RadioModel = RadioModel.fromJson(JSONObject(get("radio/$radioUri")))

    /** A list endpoint's objects, e.g. "programas/12", "musica/3". */
    suspend fun getList(path: String): List<JSONObject> =
        JSONArray(get(path)).let { list -> (0 until list.length()).map { list.getJSONObject(it) } }

    /**
     * Sends one multipart/form-data POST to "mensajes". The four text fields always go first, in
     * the order radio, user, nombre, mensaje. Then come the image and audio parts, each one only
     * when its File is not null.
     */
    suspend fun sendMessage(radio: String, user: String, nombre: String, mensaje: String,
                            imagen: File?, audio: File?) = withContext(Dispatchers.IO) {
        // The boundary changes with the clock. Each part opens with "--" plus the boundary, and
        // the body ends with the same text followed by "--".
        val boundary = "----vivaradio" + System.currentTimeMillis()
        val con = open("mensajes")
        con.requestMethod = "POST"
        con.doOutput = true
        con.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        // use closes the stream before read(con) runs, so the whole body has been sent when the
        // response code is asked for.
        DataOutputStream(con.outputStream).use { out ->
            fun head(name: String, extra: String) =
                out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"$extra\r\n".toByteArray())
            // head ends its line with CRLF, and the leading "\r\n" written here adds the blank
            // line that separates a part's headers from its value.
            for ((name, value) in listOf("radio" to radio, "user" to user, "nombre" to nombre, "mensaje" to mensaje)) {
                head(name, "")
                out.write("\r\n$value\r\n".toByteArray())
            }
            for ((name, file) in listOf("imagen" to imagen, "audio" to audio)) {
                if (file == null) continue
                head(name, "; filename=\"${file.name}\"")
                // The type comes from the file's extension, for example "foto.jpg" gives
                // "image/jpeg"; a name with no known extension is sent as
                // application/octet-stream.
                val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                out.write("Content-Type: $type\r\n\r\n".toByteArray())
                // Each file is read into memory whole before it is written.
                out.write(file.readBytes())
                out.write("\r\n".toByteArray())
            }
            // The closing delimiter; without it the server cannot tell where the last part ends.
            out.write("--$boundary--\r\n".toByteArray())
        }
        // Still runs on Dispatchers.IO, and the response body text becomes the result of
        // sendMessage.
        read(con)
    }

    /**
     * Moves both the connection and the read off the caller's thread, so get can be called from
     * the main thread.
     */
    private suspend fun get(path: String): String = withContext(Dispatchers.IO) { read(open(path)) }

    /**
     * Only configures the connection: no network traffic happens until read asks for responseCode
     * or sendMessage opens outputStream.
     */
    private fun open(path: String): HttpURLConnection =
        (URL(Configuration.PANEL_URL + path).openConnection() as HttpURLConnection).apply {
            // Timeouts are in milliseconds: 10 s to connect and 15 s for each read; running out
            // raises an IOException.
            connectTimeout = 10000
            readTimeout = 15000
        }

    /**
     * Returns the body of a 2xx response. For any other status it throws IOException carrying the
     * panel's "error" text when that text is there and not empty, and "HTTP <code>" when it is
     * not.
     */
    private fun read(con: HttpURLConnection): String {
        try {
            // Asking for responseCode sends the request; a network failure is thrown here as
            // IOException and passes straight to the caller.
            val code = con.responseCode
            if (code in 200..299) return con.inputStream.bufferedReader().use { it.readText() }
            // errorStream can be null when the server sent no body, and then body is null too.
            val body = con.errorStream?.bufferedReader()?.use { it.readText() }
            // runCatching absorbs a body that is not JSON, and optString gives "" for a missing
            // key. For example, a 500 with an HTML page ends as "HTTP 500", while {"error":"Radio
            // no encontrada"} ends as that text.
            val error = body?.let { runCatching { JSONObject(it).optString("error") }.getOrNull() }
            throw IOException(if (error.isNullOrEmpty()) "HTTP $code" else error)
        } finally {
            // The finally block runs on both the success path and the throw path, so the
            // connection is never left open.
            con.disconnect()
        }
    }
}
