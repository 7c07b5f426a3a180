package com.beltetia.ui.view.media.upload

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Page transformer that shifts each page against its margins, mirroring the offset for RTL layouts.
 */
class ReverseMarginPageTransformer(@Px val marginPx: Int) : ViewPager2.PageTransformer {
    /**
     * Returns the ViewPager2 instance that manages the given page view.
     *
     * @param page page view
     * @return the managing ViewPager2
     */
    private fun requireViewPager(page: View): ViewPager2 {
        // A page's parent is the ViewPager2's internal RecyclerView, whose parent is the
        // ViewPager2. Any other layout throws IllegalStateException.
        val parent = page.parent
        val parentParent = parent.parent
        check(!(parent !is RecyclerView || parentParent !is ViewPager2)) { "Expected the page view to be managed by a ViewPager2 instance." }

        return parentParent
    }

    override fun transformPage(page: View, position: Float) {
        val viewPager = requireViewPager(page)

        val layoutParams = page.layoutParams
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        // Pages without margin params add nothing.
        val adjacentCombinedMarginPx = marginLayoutParams?.let { it.leftMargin + it.rightMargin } ?: 0
        // Offset grows with the page's distance from the current position
        val directionalOffset = (2 * marginPx + (adjacentCombinedMarginPx / 2)) * position

        // Set the page view's position.
        if (viewPager.orientation == RecyclerView.HORIZONTAL) {
            // In RTL the page order is mirrored, so the sign flips.
            page.translationX = if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) directionalOffset else -directionalOffset
        } else {
            page.translationY = -directionalOffset
        }
    }
}
