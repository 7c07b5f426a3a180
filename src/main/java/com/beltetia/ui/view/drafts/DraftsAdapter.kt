/*
 * Shows draft videos as thumbnails with a duration label and reports taps to the caller. Each
 * holder is styled, animated and given its click listener once in onCreateViewHolder.
 * onBindViewHolder then loads the item's uri into the image through Glide with a cross-fade.
 * onViewRecycled clears that request so a reused view cannot show an earlier item's image.
 */
package com.beltetia.ui.view.drafts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.beltetia.lib.extension.millisToVideoDuration
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.lib.util.VideoDataUri
import com.beltetia.ui.R
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.extension.roundedCorners
import com.beltetia.ui.view.widget.imageview.WebImageView

class DraftsAdapter(
    val onItemClick: (position: Int, VideoDataUri, view: View) -> Unit
) : ListAdapter<VideoDataUri, RecyclerView.ViewHolder>(itemCallbackById { it }) { // the item itself serves as its id

    private fun View.bindDraftItem(data: VideoDataUri) {
        findViewById<TextView>(R.id.text_duration).textOrGone(data.duration.millisToVideoDuration())

        val imageView = findViewById<WebImageView>(R.id.image_view)
        // Cross-fade is enabled so the previous drawable fades out while the new one fades in,
        // rather than the new one being drawn over it.
        val crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        Glide.with(imageView)
            .asDrawable()
            .load(data.uri)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    private fun View.unbindDraftItem() {
        val imageView = findViewById<WebImageView>(R.id.image_view)
        // Clearing cancels any pending load, so a late result cannot land in a view that now shows
        // another draft.
        Glide.with(imageView).clear(imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = newViewHolder(parent, R.layout.list_item_portrait_media).apply {
        itemView.findViewById<WebImageView>(R.id.image_view).apply {
            roundedCorners(8f)
            clipToOutline = true
            elevation = 4f
        }

        ReboundAnimation.apply(itemView)

        itemView.onClick {
            // The position is read at click time because holders are reused for different items.
            // NO_POSITION occurs while the item is being removed or the layout is pending, so such
            // taps are ignored.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@onClick
            val item = getItem(position)
            onItemClick(position, item, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.bindDraftItem(getItem(position))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder.itemView.unbindDraftItem()
    }
}
