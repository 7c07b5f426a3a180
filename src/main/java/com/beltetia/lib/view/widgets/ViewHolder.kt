/*
 * Pairs an inflated view with a bind callback that fills it from Params and an optional unbind
 * callback, so one view can be filled repeatedly.
 */
package com.beltetia.lib.view.widgets

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.beltetia.lib.extension.android.inflate

open class ViewHolder<Params> private constructor(
    val view: View,
    val binder: (View, Params) -> Unit,
    val unbinder: ((View) -> Unit)?
) {
    constructor(
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        binder: (View, Params) -> Unit,
        unbinder: ((View) -> Unit)? = null
    ) : this(
        parent.inflate(layoutResId),
        binder, unbinder
    )

    fun bind(params: Params) {
        binder.invoke(view, params)
    }

    fun unbind() {
        // Does nothing when no unbinder was given.
        unbinder?.invoke(view)
    }
}
