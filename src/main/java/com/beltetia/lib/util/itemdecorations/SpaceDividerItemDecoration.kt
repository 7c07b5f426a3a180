package com.beltetia.lib.util.itemdecorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The given space between the items of a linear list, in its orientation; with includeBothSides
 * also before the first item and after the last.
 */
class SpaceDividerItemDecoration(
    private val space: Int,
    private val includeBothSides: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val before = if (position == 0) (if (includeBothSides) space else 0) else space
        val after = if (position == state.itemCount - 1 && includeBothSides) space else 0
        if (horizontal) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
