/*
 * Wraps LinearLayoutManager so scrolling can be switched off at runtime: while isScrollEnabled is
 * false, both axes report that they cannot scroll.
 */
package com.beltetia.lib.recycler.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollControlledLayoutManager(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Read on every canScroll query, so a change takes effect at the next scroll check.
     */
    var isScrollEnabled = true

    override fun canScrollHorizontally(): Boolean {
        return isScrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return isScrollEnabled && super.canScrollVertically()
    }

}
