/*
 * Adapts a no-argument function into a LottieAnimationDialogFragment.OnDismissListener, calling it
 * each time onAnimationCompleted fires.
 */
package com.beltetia.ui.view.media.upload.post

import com.beltetia.ui.view.widget.LottieAnimationDialogFragment
import kotlin.jvm.internal.FunctionAdapter

private class CreatePostFragmentOnDismissListenerWrapper(private val function: () -> Unit) : LottieAnimationDialogFragment.OnDismissListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onAnimationCompleted() {
        function.invoke()
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as one listener wherever listeners are matched by equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is LottieAnimationDialogFragment.OnDismissListener || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
