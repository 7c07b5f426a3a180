/*
 * Forwards each error it receives to the fragment's updateError method.
 */
package com.beltetia.ui.view.media

class BindMediaItemUpdateErrorHandler(
    private val fragment: MediaUploadFragment,
) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        fragment.updateError(err)
    }
}
