/*
 * Completes an edit of the captured media item: it first records a mediaEditDone event with the
 * current user and item, then tells the fragment's navigator the item was updated.
 */
package com.beltetia.ui.view.media

import com.beltetia.domain.models.media.MediaItem
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaEditDone

class MediaEditDoneAction(
    private val fragment: MediaUploadFragment,
    private val mediaItem: MediaItem,
) : () -> Unit {
    override fun invoke() {
        Tracker.mediaEditDone(fragment.currentUserInteractor.requireUser, mediaItem)
        fragment.navigator.onMediaUpdated(fragment, mediaItem)
    }
}
