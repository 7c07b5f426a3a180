/*
 * Passes the uploading flag unchanged to the fragment's onUploadingStateChanged.
 */
package com.beltetia.ui.view.media.upload

internal class UploadingStateChangedRef(
    private val fragment: MediaUploadFragment,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        fragment.onUploadingStateChanged(p1)
    }
}
