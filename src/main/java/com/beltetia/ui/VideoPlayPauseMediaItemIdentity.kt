/*
 * Identity mapping that returns the media item it is given, never null.
 */
package com.beltetia.ui

import com.beltetia.domain.models.media.MediaItem

private object VideoPlayPauseMediaItemIdentity : Function1<MediaItem, MediaItem?> {

    override fun invoke(mediaItem: MediaItem): MediaItem? {
        return mediaItem
    }
}
