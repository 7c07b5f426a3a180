/*
 * Passes each uploading flag straight to the fragment's onUploadingStateChanged callback.
 */
package com.beltetia.ui.view.media

class BindMediaItemUploadingStateUpdater(
    val fragment: MediaUploadFragment,
) : (Boolean) -> Unit {
    override fun invoke(isUploading: Boolean) {
        fragment.onUploadingStateChanged(isUploading)
    }
}
