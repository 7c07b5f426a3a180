/*
 * View holder that exposes itemView as the LayoutContainer root and carries a layout id and click
 * callback set by callers.
 */
package com.beltetia.lib.extension.android

import android.view.View
import androidx.annotation.LayoutRes
import kotlinx.android.extensions.LayoutContainer

class LayoutContainerViewHolder(view: View) : BasicViewHolder<View>(view), LayoutContainer {
    override val containerView: View
        get() = itemView

    @LayoutRes
    var layoutResId: Int? = null

    var onClick: ((View) -> Unit)? = null
}
