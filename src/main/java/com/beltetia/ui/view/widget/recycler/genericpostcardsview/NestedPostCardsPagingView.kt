/*
 * Post card paging list inside a nested scroll view. It scrolls that outer view to the vertical
 * offset of one of the recycler's current child views, either at once or animated.
 */
package com.beltetia.ui.view.widget.recycler.genericpostcardsview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.beltetia.ui.R

open class NestedPostCardsPagingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PostCardsPagingView(context, attrs, defStyleAttr, R.layout.include_generic_nested_postcard_recyclerview) {

    fun scrollToPosition(position: Int) {
        // Position indexes the recycler's current child views, not adapter items. An index outside
        // them is ignored.
        if (position in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(position)
            // The child's y is relative to the recycler and is used directly as the outer scroll
            // target.
            val scrollTo = child.y
            findViewById<NestedScrollView>(R.id.nested_scroll_view).scrollTo(0, scrollTo.toInt())
        }
    }

    /**
     * duration is passed to NestedScrollView.smoothScrollTo and defaults to 1500.
     */
    fun smoothScrollToPosition(position: Int, duration: Int = 1500) {
        if (position in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(position)
            val scrollTo = child.y
            findViewById<NestedScrollView>(R.id.nested_scroll_view).smoothScrollTo(0, scrollTo.toInt(), duration)
        }
    }
}
