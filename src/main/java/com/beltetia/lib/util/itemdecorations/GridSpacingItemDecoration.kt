package com.beltetia.lib.util.itemdecorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid of spanCount columns: horizontalSpacing between columns
 * and verticalSpacing between rows, and the same above the first row and below the last when
 * asked for.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int = horizontalSpacing,
    private val includeTopEdge: Boolean = false,
    private val includeBottomEdge: Boolean = false,
    private val includeSideEdges: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * The same spacing both ways; includeEdge adds it at the sides and below the last row,
     * includeTop above the first row.
     */
    constructor(spanCount: Int, spacing: Int, includeEdge: Boolean, includeTop: Boolean = false) :
        this(spanCount, spacing, spacing, includeTop, includeEdge, includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val itemCount = state.itemCount
        val lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount

        // Each column gives away the same share of the gaps, so all cells keep the same width.
        if (includeSideEdges) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount
        } else {
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        }

        if (position < spanCount) {
            if (includeTopEdge) outRect.top = verticalSpacing
        } else {
            outRect.top = verticalSpacing
        }
        if (position >= lastRowStart && includeBottomEdge) {
            outRect.bottom = verticalSpacing
        }
    }
}
