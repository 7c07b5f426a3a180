/*
 * Passes each loading flag to the fragment's updateHashTagsLoading method.
 */
package com.beltetia.ui.view.media

class HashTagsLoadingUpdater(
    private val fragment: MediaUploadFragment,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) = fragment.updateHashTagsLoading(isLoading)
}
