package com.beltetia.ui.view.followables

import androidx.lifecycle.Observer
import com.beltetia.beltetia.views.profile.compare.LoadingAction
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lets a LoadingAction act as an Observer. Equality and hashing follow the wrapped function, so
 * two adapters around the same function are treated as the same observer.
 */
internal class ObserverFunctionAdapter(
    private val function: LoadingAction
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(o: Any?) {
        // Every emitted value, including null, goes straight to the wrapped function.
        function.invoke(o)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, not only
        // this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the same delegate that equals compares, which keeps equal adapters in the same
        // hash bucket.
        return functionDelegate.hashCode()
    }
}
