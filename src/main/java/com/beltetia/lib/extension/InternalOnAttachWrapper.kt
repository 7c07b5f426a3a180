/*
 * Holds a value behind a callable until clear hands it to the detach callback with the fragment,
 * then drops both.
 */
package com.beltetia.lib.extension

import androidx.fragment.app.Fragment

class InternalOnAttachWrapper<F: Fragment, T : Any>(value: T) : OnAttachWrapper<F, T> {
    private var value: T? = value
    override var onDetach: ((F, () -> T) -> Unit)? = null

    private fun getter(): () -> T = { value!! }

    fun clear(f: F) {
        // This runs before value is nulled, so the callback can still read the value; any later
        // invoke fails on the null.
        onDetach?.invoke(f, this)

        onDetach = null
        value = null
    }

    override fun invoke(): T {
        return getter().invoke()
    }
}
