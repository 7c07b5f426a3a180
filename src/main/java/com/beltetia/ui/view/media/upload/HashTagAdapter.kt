/*
 * A ListAdapter of hashtag strings, diffed by the string itself, with a loading mode. setLoading
 * replaces the contents with one placeholder item and flips every row to the loading layout; the
 * overridden submitList clears the flag and shows real tags. Layout resource ids serve as view
 * types, so getItemViewType, onCreateViewHolder and onBindViewHolder agree on them. Only normal
 * hashtag rows get a click listener.
 */
package com.beltetia.ui.view.media.upload

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.then
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R

class HashTagAdapter(
    val onItemClick: (Int, String, View) -> Unit
) : ListAdapter<String, RecyclerView.ViewHolder>(itemCallbackById { it }) {

    // Only setLoading and submitList change this.
    var loading: Boolean = false
        private set

    override fun getItemViewType(position: Int): Int {
        // The type depends on the flag, not the item, so every row shares one type at a time.
        return loading.then(R.layout.item_hashtag_loading)
            ?: R.layout.item_hashtag
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_hashtag -> {
                // A blank tag hides the text view; "travel" shows as "#travel".
                holder.itemView.findViewById<TextView>(R.id.text_item)
                    .textOrGone(getItem(position).ifBlank { null }?.let { "#$it" })
            }
            else -> {}
        }
    }

    fun setLoading() {
        // Repeated calls skip resubmitting the placeholder.
        if (loading) {
            return
        }

        loading = true
        // Calls the parent directly because the override would reset loading to false; the empty
        // string is just the one placeholder row.
        super.submitList(listOf(""))
    }

    override fun submitList(list: MutableList<String>?) {
        loading = false
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> {
        return newViewHolder(parent, viewType).apply {
            when (viewType) {
                R.layout.item_hashtag -> {
                    itemView.onClick {
                        val position = adapterPosition
                        // NO_POSITION appears when the holder's item was removed and layout has
                        // not caught up, so the click is ignored.
                        if (position != RecyclerView.NO_POSITION) {
                            onItemClick(position, getItem(position), this)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
