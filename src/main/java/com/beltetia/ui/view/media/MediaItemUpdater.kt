/*
 * Passes each MediaItem it receives to the fragment's updateMediaItem method without changes.
 */
package com.beltetia.ui.view.media

import com.beltetia.domain.models.media.MediaItem

class MediaItemUpdater(
    private val fragment: MediaUploadFragment,
) : (MediaItem) -> Unit {
    override fun invoke(mediaItem: MediaItem) {
        fragment.updateMediaItem(mediaItem)
    }
}
