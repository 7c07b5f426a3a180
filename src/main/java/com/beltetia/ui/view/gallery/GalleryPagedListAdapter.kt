/*
 * Turns a paged stream of MediaItem into one of two cell styles, chosen once by galleryStyle.
 * SQUARE cells inflate a thumbnail layout held by MediaItemViewHolder, and PORTRAIT cells wrap a
 * PortraitMediaPostCardView in a bare FrameLayout. Creating, binding and recycling views all
 * switch on that same style, so each holder is read back as the type it was built with. Clicks
 * look up the current item by position and pass the position, item and view to
 * onItemClickListener. Items are diffed by id.
 */
package com.beltetia.ui.view.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.view.postcard.PortraitMediaPostCardView

class GalleryPagedListAdapter(
    private val galleryType: Gallery.Type,
    private val galleryStyle: GalleryFragment.Companion.GalleryStyle,
    private val isCurrentUser: Boolean,
    internal val onItemClickListener: (position: Int, mediaItem: MediaItem, view: View) -> Unit,
    private val roundedCorners: Boolean
) : PagingDataAdapter<MediaItem, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (galleryStyle) {
            GalleryFragment.Companion.GalleryStyle.SQUARE -> {
                // getItem returns null for placeholders that are not loaded yet, so such a cell is
                // left unbound. This branch reads bindingAdapterPosition, while PORTRAIT uses the
                // position argument.
                val item = getItem(viewHolder.bindingAdapterPosition)
                if (item != null) {
                    // The cast holds because onCreateViewHolder builds a MediaItemViewHolder for
                    // SQUARE.
                    val holder = viewHolder as MediaItemViewHolder
                    holder.bind(item)
                }
            }
            GalleryFragment.Companion.GalleryStyle.PORTRAIT -> bindItem(viewHolder, getItem(position))
        }
    }

    private fun bindItem(viewHolder: RecyclerView.ViewHolder, item: MediaItem?) {
        if (null == item) return
        val postCard = getPostCardView(viewHolder)
        postCard.bindView(item)

        // This runs after bindView, so for creator galleries hiding the duration is the last
        // setting applied to the card.
        if (galleryType == Gallery.Type.CREATOR) {
            postCard.durationTextVisible(false)
        }
    }

    // Expects the PORTRAIT layout from onCreateViewHolder, a FrameLayout with the card as child 0.
    // A SQUARE holder would fail this cast, which is why only PORTRAIT paths call it.
    private fun getPostCardView(viewHolder: RecyclerView.ViewHolder) =
        (viewHolder.itemView as FrameLayout).getChildAt(0) as PortraitMediaPostCardView

    // Only PORTRAIT cards are unbound when recycled; SQUARE holders need no cleanup here.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (galleryStyle) {
            GalleryFragment.Companion.GalleryStyle.PORTRAIT -> unbindItem(holder)
            else -> {
            }
        }
    }

    private fun unbindItem(holder: RecyclerView.ViewHolder) {
        getPostCardView(holder).unbind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (galleryStyle) {
        GalleryFragment.Companion.GalleryStyle.SQUARE -> LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_gallery_thumbnail, parent, false)
            .apply {
                findViewById<CardView>(R.id.media_item_parent_cardview).apply {
                    if (roundedCorners) {
                        // Rounded cards take their radius from the dimension resource; otherwise a
                        // radius of 0f gives square corners.
                        radius = parent.resources.getDimension(R.dimen.card_corner_radius)
                    } else {
                        radius = 0f
                    }
                }
            }
            .let {
                MediaItemViewHolder(
                    it,
                    isCurrentUser
                ) { position, view -> getItem(position)?.let { onItemClickListener(position, it, view) } }
            }
        GalleryFragment.Companion.GalleryStyle.PORTRAIT -> {
            FrameLayout(parent.context).apply {
                addView(PortraitMediaPostCardView(parent.context).apply {
                    widthSpan = null
                })
            }.let { newViewHolder(it) }.apply {
                itemView.onClick {
                    // The position is NO_POSITION once the holder is detached from the data, and
                    // calling getItem with it would be out of range.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@onClick
                    val item = getItem(adapterPosition)
                    if (item != null) onItemClickListener(adapterPosition, item, this)
                }
            }
        }
    }
}
