/*
 * Shows a RecyclerView list of multiradio entries and sets each row's album art from one of two
 * sources. If the bitmap at the same index in arrayBitmap is non-null, the row uses it; if it is
 * null, the row calls the image callback with the entry's image string and the row's ImageView.
 * The two lists are matched by position.
 */
package com.peldavo.vivaradio.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.databinding.ItemMultiradioBinding

class MultiradioAdapter(
    var arrayMultiradio: ArrayList<RadioModel.Multiradio> = ArrayList(),
    var arrayBitmap: ArrayList<Bitmap?> = ArrayList(),
    val image: (String, ImageView) -> Unit
) : RecyclerView.Adapter<MultiradioAdapter.MultiradioViewHolder>() {

    /**
     * Appends one null per entry, so with the default empty bitmap list both lists have the same
     * size and every row starts by using the callback.
     */
    init {
        for (i in arrayMultiradio){
            arrayBitmap.add(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiradioViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_multiradio, parent, false)
        return MultiradioViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MultiradioViewHolder, position: Int) {
        with(holder) {
            val multiradio = arrayMultiradio[position]
            // arrayBitmap must have at least as many slots as arrayMultiradio, or this index
            // throws for the last rows.
            bind(multiradio, arrayBitmap[position])
        }
    }

    override fun getItemCount() = arrayMultiradio.size

    inner class MultiradioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemMultiradioBinding = ItemMultiradioBinding.bind(itemView)

        fun bind(multiradio: RadioModel.Multiradio, bitmap: Bitmap?) {
            if (bitmap == null){
                // When the entry has no image string, the callback is skipped and the ImageView is
                // left as it is.
                multiradio.multiradio_imagen?.let { image(it, binding.albumArt) }
            }
            else{
                binding.albumArt.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Nulls every slot without notifying the adapter, so rows switch back to the callback only
     * when they are next bound.
     */
    fun clearBitmaps(){
        for (i in arrayBitmap.indices) {
            arrayBitmap[i] = null
        }
    }
}
