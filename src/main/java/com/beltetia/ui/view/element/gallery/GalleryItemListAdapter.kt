/*
 * Supplies gallery thumbnails to the RecyclerView and diffs rows by item id. Each view holder gets
 * its corner radius and the current-user flag when it is created. Its clicks are turned into the
 * item at that position before they reach onItemClickListener. Binding runs only through the
 * payload overload.
 */
package com.beltetia.ui.view.element.gallery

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
    val onItemClickListener: (position: Int, item: MediaItem, view: View) -> Unit
) : ListAdapter<MediaItem, MediaItemViewHolder>(itemCallbackById { it.id }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_gallery_thumbnail,
            parent,
            false
        )
        val corners = if (roundedCorners) {
            parent.resources.getDimension(R.dimen.card_corner_radius)
        } else {
            0f
        }
        view.findViewById<CardView>(R.id.media_item_parent_cardview).radius = corners

        // The item is looked up at click time, not at bind time, so a click after submitList
        // reports the item now at that position.
        return MediaItemViewHolder(view, isCurrentUser(userSlug)) { position, clickedView ->
            onItemClickListener(position, getItem(position), clickedView)
        }
    }

    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
    }

    override fun onBindViewHolder(
        holder: MediaItemViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // A payload, if given, must be a MediaItem, and it is bound in place of the stored item;
        // any other payload type fails the cast.
        val galleryItem = if (payloads.isNotEmpty()) {
            payloads[0] as MediaItem
        } else {
            getItem(position)
        }
        holder.bind(galleryItem)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.id?.hashCode()?.toLong() ?: position.toLong()
    }
}
