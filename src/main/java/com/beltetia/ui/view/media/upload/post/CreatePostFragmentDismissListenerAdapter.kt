/*
 * Adapts a no-argument function into the Lottie dialog's dismiss listener, running it each time
 * onAnimationCompleted is called.
 */
package com.beltetia.ui.view.media.upload.post

import com.beltetia.ui.view.widget.LottieAnimationDialogFragment
import kotlin.jvm.internal.FunctionAdapter

internal class CreatePostFragmentDismissListenerAdapter(private val function: Function0<Unit>) :
    LottieAnimationDialogFragment.OnDismissListener, FunctionAdapter {
    override fun onAnimationCompleted() = function.invoke()

    /**
     * Any other dismiss listener that is also a FunctionAdapter over the same function counts as
     * equal, and hashCode uses that function too, so hashed lookups stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is LottieAnimationDialogFragment.OnDismissListener && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
