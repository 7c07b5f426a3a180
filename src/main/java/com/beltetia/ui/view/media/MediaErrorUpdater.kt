/*
 * Forwards each media error to the fragment's updateMediaError method.
 */
package com.beltetia.ui.view.media

class MediaErrorUpdater(
    private val fragment: MediaUploadFragment,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.updateMediaError(error)
    }
}
