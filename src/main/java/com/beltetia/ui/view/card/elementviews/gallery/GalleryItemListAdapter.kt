/*
 * Supplies gallery thumbnails to a RecyclerView, diffing submitted lists by item id and forwarding
 * taps together with the tapped item. Each holder gets rounded or square corners and an owner flag
 * that are fixed when it is created. All binding happens in the payload-aware onBindViewHolder.
 */
package com.beltetia.ui.view.card.elementviews.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.extension.isCurrentUser
import com.beltetia.ui.view.gallery.MediaItemViewHolder

class GalleryItemListAdapter(
    private val userSlug: String?,
    private val roundedCorners: Boolean,
    val onItemClickListener: (pos: Int, item: MediaItem, view: View) -> Unit
) :
    ListAdapter<MediaItem, MediaItemViewHolder>(itemCallbackById { it.id }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_gallery_thumbnail, parent, false)
        view.findViewById<CardView>(R.id.media_item_parent_cardview).run {
            radius = if (roundedCorners) {
                parent.resources.getDimension(R.dimen.card_corner_radius)
            } else {
                0F
            }
        }
        // The item is looked up by index at tap time, so the callback reports whatever the current
        // list holds at that position.
        return MediaItemViewHolder(
            view,
            isCurrentUser = userSlug.isCurrentUser()
        ) { index, view ->
            onItemClickListener(index, getItem(index), view)
        }
    }

    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
    }

    override fun onBindViewHolder(
        holder: MediaItemViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // When payloads are present, the first one must be a MediaItem, and it is bound in place
        // of the stored item.
        val item = if (payloads.isNotEmpty()) payloads[0] as MediaItem else getItem(position)
        holder.bind(item)
    }

    // RecyclerView consults this only when stable ids are enabled. It falls back to the position
    // when the item or its id is null.
    override fun getItemId(position: Int): Long = getItem(position)?.id?.hashCode()?.toLong() ?: position.toLong()
}
