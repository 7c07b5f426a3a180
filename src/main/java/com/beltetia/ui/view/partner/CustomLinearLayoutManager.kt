/*
 * Linear layout manager whose scrolling can be switched off at runtime; while isScrollEnabled is
 * true, the base class's orientation check still decides each direction.
 */
package com.beltetia.ui.view.partner

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager constructor(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    var isScrollEnabled = true

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
