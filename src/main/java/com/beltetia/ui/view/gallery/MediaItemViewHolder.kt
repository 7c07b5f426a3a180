/*
 * Shows one media item in a grid cell as a thumbnail with an overlay icon chosen by the item's
 * type and, for videos, its status. bind attaches the click handler and routes to one state
 * setter, each of which reloads the image and sets the overlay, so a recycled cell sheds the
 * previous item's look. The processing state pulses the overlay endlessly, and the available state
 * cancels that pulse.
 */
package com.beltetia.ui.view.gallery

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.util.Thumbnailer
import com.beltetia.ui.view.widget.imageview.AspectRatioWebImageView
import com.beltetia.ui.view.widget.imageview.WebImageView

class MediaItemViewHolder(itemView: View,
                          val isCurrentUser: Boolean,
                          val onItemClickListener: (Int, View) -> Unit) : RecyclerView.ViewHolder(itemView) {

    var imageView: WebImageView = itemView.findViewById<AspectRatioWebImageView>(R.id.image_ariv)
    var overlayIconIv: ImageView = itemView.findViewById<ImageView>(R.id.overlay_icon_iv)

    var previousStatus: MediaItem.Status? = null

    init {
        imageView.setBackgroundResource(R.drawable.bg_gallery_element_item)
    }

    /**
     * Returns early when the view already carries an animation, so repeated binds of a processing
     * item do not restart the pulse.
     */
    private fun animateScale(targetView: View) {
        if (targetView.animation != null) {
            return
        }
        // Shrinks from full size to 70% about the view's centre, then reverses, forever: one
        // second down and one second back.
        val anim = ScaleAnimation(
                1f, 0.7f,
                1f, 0.7f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            duration = 1000L
        }
        targetView.startAnimation(anim)
    }

    private fun asThumbnailUrl(url: String): String =
            Thumbnailer.resizeThumbnailUrlBySpanCount(url, 4, true).toString()

    private fun bindAsImageItem(mediaItem: MediaItem) {
        imageView.loadImage(mediaItem.thumbnailUrl?.let { asThumbnailUrl(it) })
        overlayIconIv.visibility = View.GONE
    }

    private fun bindAsVideoItem(mediaItem: MediaItem) {
        // A per-item name such as mediaItem_42 lets the thumbnail take part in a shared-element
        // transition.
        imageView.transitionName = "mediaItem_${mediaItem.idAsString}"
        when (mediaItem.status) {
            MediaItem.Status.PROCESSING -> setAsProcessing()
            MediaItem.Status.AVAILABLE -> setAsAvailable(mediaItem)
            MediaItem.Status.ERRORED -> setAsErrored()
            else -> {
                //nothing to do
            }
        }
        // Runs after the status branch, so the thumbnail replaces the null image set by the
        // processing or errored state whenever thumbnailUrl is non-null.
        imageView.loadImage(mediaItem.thumbnailUrl?.let { asThumbnailUrl(it) })
        previousStatus = mediaItem.status
        overlayIconIv.visibility = View.VISIBLE
    }

    private fun setAsAvailable(mediaItem: MediaItem) {
        when (mediaItem.type) {
            MediaItem.Type.VIDEO -> overlayIconIv.setImageResource(R.drawable.ic_play_button)
            else -> Unit
        }

        // Stops a pulse left on this view by an earlier processing bind.
        overlayIconIv.animation?.cancel()
        overlayIconIv.visibleGone(mediaItem.type == MediaItem.Type.VIDEO)
        imageView.loadImage(mediaItem.thumbnailUrl?.let { asThumbnailUrl(it) })
    }

    private fun setAsEmptyItem() {
        imageView.loadImage(null)
        // Only the current user's empty slot stays clickable and shows the add icon.
        itemView.isClickable = isCurrentUser
        overlayIconIv.setImageResource(R.drawable.ic_action_add_accent)

        overlayIconIv.visibleGone(isCurrentUser)
    }

    private fun setAsErrored() {
        imageView.loadImage(null)
        overlayIconIv.setImageResource(R.drawable.ic_error_outline)
    }

    private fun setAsProcessing() {
        imageView.loadImage(null)
        itemView.isClickable = false
        overlayIconIv.setImageResource(R.color.colorPrimary)
        overlayIconIv.visibility = View.VISIBLE
        animateScale(overlayIconIv)
    }

    fun bind(mediaItem: MediaItem) {
        // Setting a listener makes the view clickable again, so the setters called after it can
        // still turn clicks off, and each rebind restores clicks for image and video items.
        this.itemView.setOnClickListener {
            // NO_POSITION means the holder is no longer tied to an adapter item, so the click is
            // ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            this.onItemClickListener.invoke(bindingAdapterPosition, it)
        }
        when (mediaItem.type) {
            MediaItem.Type.IMAGE -> bindAsImageItem(mediaItem)
            MediaItem.Type.VIDEO -> bindAsVideoItem(mediaItem)
            MediaItem.Type.UNLOADED -> setAsProcessing()
            MediaItem.Type.EMPTY -> setAsEmptyItem()
        }
    }
}
