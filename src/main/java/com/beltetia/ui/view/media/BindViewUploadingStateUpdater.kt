/*
 * Relays each uploading flag to onUploadingStateChanged on the wrapped fragment.
 */
package com.beltetia.ui.view.media

class BindViewUploadingStateUpdater(
    val fragment: MediaUploadFragment,
) : (Boolean) -> Unit {
    override fun invoke(isUploading: Boolean) {
        fragment.onUploadingStateChanged(isUploading)
    }
}
