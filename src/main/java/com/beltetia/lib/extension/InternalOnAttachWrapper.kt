/*
 * Holds a value behind a callable until clear hands it to the detach callback with the fragment,
 * then drops both.
 */
package com.beltetia.lib.extension

import androidx.fragment.app.Fragment

class InternalOnAttachWrapper<F: Fragment, T : Any>(value: T) : OnAttachWrapper<T>(value) {
    var onDetach: ((F, () -> T) -> Unit)? = null

    fun clear(f: F) {
        // This runs before value is nulled, so the callback can still read the value; any later
        // invoke fails on the null.
        onDetach?.invoke(f, this)

        onDetach = null
        clear()
    }
}
