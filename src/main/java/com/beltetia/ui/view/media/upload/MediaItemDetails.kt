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

    // onReady runs once the image is shown. It is posted because Glide calls its listeners before
    // it sets the drawable, which the callers read.
    override fun loadImage(imageView: ImageView, onReady: (() -> Unit)?) {
        if (imageView is WebImageView) {
            imageView.onLoaded = { loaded -> if (loaded) imageView.post { onReady?.invoke() } }
            imageView.loadImage(mediaItem.thumbnailUrl)
        } else {
            imageView.loadImage(mediaItem.thumbnailUrl) { _, view -> view.post { onReady?.invoke() } }
        }
    }

    override val durationSeconds: Long?
        get() = mediaItem.duration
}
