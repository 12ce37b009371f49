/*
 * A generic RecyclerView adapter: each row is inflated from one layout, and the bind lambda fills
 * it from its item. The rows have no holder fields of their own, so bind must find every view
 * through itemView.
 */
package com.peldavo.vivaradio.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Shows [items] with the row layout [layout]; [bind] fills a row's views from its item. */
class ItemsAdapter<T>(
    private val items: List<T>,
    private val layout: Int,
    private val bind: (View, T) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * inflate with attachToRoot false lets RecyclerView add the row itself while still applying
     * the parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

    /**
     * Runs again each time a row is recycled, so bind must set every view and must not rely on
     * leftover state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bind(holder.itemView, items[position])

    override fun getItemCount() = items.size
}
