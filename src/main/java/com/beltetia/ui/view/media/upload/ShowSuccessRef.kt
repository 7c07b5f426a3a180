/*
 * Function object that passes each MediaItem straight to the fragment's showSuccess method.
 */
package com.beltetia.ui.view.media.upload

import com.beltetia.domain.models.media.MediaItem

internal class ShowSuccessRef(
    private val fragment: MediaUploadFragment,
) : (MediaItem) -> Unit {

    override fun invoke(p1: MediaItem) {
        fragment.showSuccess(p1)
    }
}
