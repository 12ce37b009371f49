/*
 * Checks that binding a station page passes its multiradio_imagen to the loader lambda unless
 * arrayBitmap holds a bitmap for that position; in that case albumArt shows the cached bitmap and
 * nothing is loaded.
 */
package com.peldavo.vivaradio.adapters

import android.graphics.Bitmap
import com.makeramen.roundedimageview.RoundedDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiradioAdapterTest {

    private fun station(name: String) = RadioModel.Multiradio().apply {
        multiradio_url = "http://localhost:8000/$name"
        multiradio_nombre = name
        multiradio_imagen = "$name.png"
    }

    @Test
    fun pagesLoadEachStationImageUnlessABitmapIsCached() {
        val loaded = mutableListOf<String>()
        // The lambda records only the image name and ignores its second argument.
        val adapter = MultiradioAdapter(arrayListOf(station("uno"), station("dos"))) { image, _ -> loaded.add(image) }
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // Only position 1 is cached, so binding both pages loads "uno.png" alone.
        adapter.arrayBitmap[1] = bitmap

        // A RecyclerView with a layout manager serves only as the parent passed to
        // createViewHolder.
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        val pages = (0..1).map { position ->
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
        }

        assertEquals(listOf("uno.png"), loaded)
        val art = pages[1].itemView.findViewById<ImageView>(R.id.albumArt)
        assertSame(bitmap, (art.drawable as RoundedDrawable).sourceBitmap)

        // After the cache is emptied, rebinding position 1 must load "dos.png".
        adapter.clearBitmaps()
        adapter.bindViewHolder(pages[1], 1)
        assertEquals(listOf("uno.png", "dos.png"), loaded)

        // A station with a stream but no image loads nothing.
        adapter.arrayMultiradio[1].multiradio_imagen = null
        adapter.bindViewHolder(pages[1], 1)
        assertEquals(listOf("uno.png", "dos.png"), loaded)
    }
}
