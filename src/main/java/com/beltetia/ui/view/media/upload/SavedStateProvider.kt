/*
 * Singleton supplier that creates a new default SavedState on every invocation.
 */
package com.beltetia.ui.view.media.upload

private object SavedStateProvider : () -> MediaUploadFragment.SavedState {
    override fun invoke(): MediaUploadFragment.SavedState {
        return MediaUploadFragment.SavedState()
    }
}
