package com.beltetia.ui.util.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [paddingTop] pixels above the first item of a recycler view, so the list can start below
 * an overlapping header. Written from its callers (PlayerSelectionActivity,
 * SupportMatchIssuesFragment, the coach verification fragments), which pass one pixel value.
 */
class PaddingTopItemDecoration(private val paddingTop: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Reset for every other position, so a recycled view that used to be first loses the offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, paddingTop, 0, 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
