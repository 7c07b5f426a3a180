/*
 * Forwards each Throwable to the fragment's updateError method.
 */
package com.beltetia.ui.view.media.upload

internal class UpdateErrorRef(
    private val fragment: MediaUploadFragment,
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        fragment.updateError(p1)
    }
}
