/*
 * Lists interactions as TaggedUsersInteractionView rows, diffs them by media item id, and passes
 * each click back with its position, item and view.
 */
package com.beltetia.ui.view.media.taggedusers

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.recycler.itemCallbackById

/**
 * Two interactions for the same media item id are treated as the same row.
 */
class TaggedUsersInteractionsAdapter(val onItemClick: (position : Int, item: MediaItemInteraction, view: View) -> Unit) : ListAdapter<MediaItemInteraction, RecyclerView.ViewHolder>(itemCallbackById { item -> item.mediaItem.id }) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this view type.
        val view = holder.itemView as TaggedUsersInteractionView
        view.update(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<TaggedUsersInteractionView> {
        return newViewHolder(TaggedUsersInteractionView(parent.context)).apply {
            itemView.onClick {
                // The position is read at click time, so it follows the holder after list updates.
                val position = bindingAdapterPosition
                // Ignores clicks while the holder has no adapter position, for example during
                // removal.
                if (position == RecyclerView.NO_POSITION) return@onClick
                onItemClick(position, getItem(position), this)
            }
        }
    }
}
