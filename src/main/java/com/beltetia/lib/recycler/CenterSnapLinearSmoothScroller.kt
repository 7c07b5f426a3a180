/*
 * Smooth-scrolls a RecyclerView so that the target child ends up centered horizontally.
 */
package com.beltetia.lib.recycler

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterSnapLinearSmoothScroller(context: Context, recyclerView: RecyclerView) :
        LinearSmoothScroller(context) {

    /**
     * The width is read once at construction, so a RecyclerView that is not yet laid out gives 0
     * here.
     */
    private val parentHorizontalCenter = recyclerView.width / 2

    override fun getHorizontalSnapPreference() = SNAP_TO_START

    /**
     * This is milliseconds per pixel: at 420 dpi it is 75 / 420 ≈ 0.18 ms, and null metrics give
     * 75 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?)
            = MILLISECONDS_PER_INCH / (displayMetrics?.densityDpi ?: 1)

    /**
     * The start-aligned offset plus the gap between centers: with parent width 1080 and child
     * width 200, 540 - 100 = 440 is added, which centers the child when there is no padding.
     */
    override fun calculateDxToMakeVisible(view: View?, snapPreference: Int): Int {
        val childHorizontalCenter = (view?.width ?: 0) / 2
        val dxToCenter = parentHorizontalCenter - childHorizontalCenter
        return super.calculateDxToMakeVisible(view, snapPreference) + dxToCenter
    }

    companion object {
        const val MILLISECONDS_PER_INCH = 75f
    }
}
