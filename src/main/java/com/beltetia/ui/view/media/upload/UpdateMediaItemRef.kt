/*
 * Function object that hands each MediaItem to the fragment's updateMediaItem method unchanged.
 */
package com.beltetia.ui.view.media.upload

import com.beltetia.domain.models.media.MediaItem

internal class UpdateMediaItemRef(
    private val fragment: MediaUploadFragment,
) : (MediaItem) -> Unit {

    override fun invoke(p1: MediaItem) {
        fragment.updateMediaItem(p1)
    }
}
