/*
 * Hands each throwable unchanged to the fragment's updateHashTagsError method.
 */
package com.beltetia.ui.view.media

class HashTagsErrorUpdater(
    private val fragment: MediaUploadFragment,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.updateHashTagsError(error)
    }
}
