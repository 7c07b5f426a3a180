/*
 * Adapts a plain callback to the dialog's dismiss listener, running it when the animation
 * completes.
 */
package com.beltetia.ui.view.media.upload

import com.beltetia.ui.view.widget.LottieAnimationDialogFragment

internal class OnDismissListenerAdapter (
    private val function: () -> Unit,
) : LottieAnimationDialogFragment.OnDismissListener {
    override fun onAnimationCompleted() {
        function()
    }
}
