/*
 * Adapts a one-argument function into an androidx Observer, passing each changed value to it
 * unchanged.
 */
package com.beltetia.ui.view.media.upload.post

import kotlin.jvm.internal.FunctionAdapter

internal class CreatePostFragmentObserverAdapter(private val function: Function1<Any?, Unit>) :
    androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Equality rests only on the wrapped function, so two adapters around the same function
     * compare equal, and hashCode follows the same function.
     */
    override fun equals(other: Any?): Boolean =
        other is androidx.lifecycle.Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
