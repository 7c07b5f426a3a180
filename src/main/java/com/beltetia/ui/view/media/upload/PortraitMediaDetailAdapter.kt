/*
 * Base paging adapter for portrait media detail items, diffed by id. Subclasses build holders
 * through createVH, and this class adds elevation to every holder. When a click callback is given,
 * it also adds a rebound effect and a click listener.
 */
package com.beltetia.ui.view.media.upload

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.extension.enableRebound

abstract class PortraitMediaDetailAdapter<T : MediaDetails>(
    val onItemClick: ((Int, T, View) -> Unit)? = null
) : PagingDataAdapter<T, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {

    abstract fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh = createVH(parent, viewType)

        vh.itemView.apply {
            // Elevation is applied to each holder whether or not clicks are enabled.
            elevation = @Suppress("MagicNumber") 24f
            // Without onItemClick, items get neither the rebound effect nor a click listener.
            onItemClick?.let { callback ->
                enableRebound()
                // The position is read at click time, so it reflects any moves since the holder
                // was bound; a placeholder without an item is not reported.
                setOnClickListener { v ->
                    val position = vh.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    getItem(position)?.let { callback(position, it, v) }
                }
            }

        }

        return vh
    }
}
