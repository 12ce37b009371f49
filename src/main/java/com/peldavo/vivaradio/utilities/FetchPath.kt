package com.peldavo.vivaradio.utilities

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

object FetchPath {

    /**
     * A file path for a picked Uri: a file Uri gives its own path; a content Uri is copied into
     * the app's cache (providers need not expose a file), keeping the extension of its type.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // Any other scheme, such as http, gives no path.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        val resolver = context.contentResolver
        // The type may be unknown or absent; then the copy is written without an extension.
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
        // The timestamp keeps each copy under its own name, so every call leaves one more file in
        // the cache.
        val file = File(context.cacheDir, "imagen_" + System.currentTimeMillis() + (ext?.let { ".$it" } ?: ""))
        // When the provider opens nothing, null is returned before any file is created.
        val input = resolver.openInputStream(uri) ?: return null
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        return file.path
    }
}
