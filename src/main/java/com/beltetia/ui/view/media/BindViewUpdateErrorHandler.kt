/*
 * Forwards each received error unchanged to the fragment's updateError method.
 */
package com.beltetia.ui.view.media

class BindViewUpdateErrorHandler(
    private val fragment: MediaUploadFragment,
) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        fragment.updateError(err)
    }
}
