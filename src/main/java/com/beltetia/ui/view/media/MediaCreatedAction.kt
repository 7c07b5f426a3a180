/*
 * Tells the fragment's navigator that the captured media item was created, passing the fragment
 * along with it.
 */
package com.beltetia.ui.view.media

import com.beltetia.domain.models.media.MediaItem

class MediaCreatedAction(
    private val fragment: MediaUploadFragment,
    private val mediaItem: MediaItem,
) : () -> Unit {
    override fun invoke() {
        fragment.navigator.onMediaCreated(fragment, mediaItem)
    }
}
