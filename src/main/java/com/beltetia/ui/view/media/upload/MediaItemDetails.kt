package com.beltetia.ui.view.media.upload

import android.widget.ImageView
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.widget.imageview.WebImageView

/**
 * Adapts a MediaItem to MediaDetails; every property reads through to the wrapped item on each
 * access.
 */
class MediaItemDetails(val mediaItem: MediaItem) : MediaDetails {
    override val id: String
        get() = mediaItem.id
    override val type: MediaItem.Type
        get() = mediaItem.type

    override fun loadImage(imageView: ImageView, onReady: (() -> Unit)?) {
        if (imageView is WebImageView) {
            imageView.loadImage(mediaItem.thumbnailUrl)
        } else {
            imageView.loadImage(mediaItem.thumbnailUrl)
        }
    }

    override val durationSeconds: Long?
        get() = mediaItem.duration
}
