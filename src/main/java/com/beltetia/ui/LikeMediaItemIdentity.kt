/*
 * Identity function that returns the given media item unchanged, never null.
 */
package com.beltetia.ui

import com.beltetia.domain.models.media.MediaItem

private object LikeMediaItemIdentity : Function1<MediaItem, MediaItem?> {

    override fun invoke(mediaItem: MediaItem): MediaItem? {
        return mediaItem
    }
}
