/*
 * Forwards the loading flag unchanged to the fragment's updateMediaLoading method.
 */
package com.beltetia.ui.view.media.upload

internal class UpdateMediaLoadingRef(
    private val fragment: MediaUploadFragment,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        fragment.updateMediaLoading(p1)
    }
}
