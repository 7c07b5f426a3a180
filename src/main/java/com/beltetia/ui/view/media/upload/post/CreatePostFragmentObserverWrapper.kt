/*
 * Adapts a plain (Any?) -> Unit function into an androidx Observer, passing each onChanged value
 * straight to it.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class CreatePostFragmentObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so lookups by equality treat two wrappers of
     * one function as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
