/*
 * Forwards each media loading flag to the fragment's updateMediaLoading method.
 */
package com.beltetia.ui.view.media

class MediaLoadingUpdater(
    private val fragment: MediaUploadFragment,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) = fragment.updateMediaLoading(isLoading)
}
