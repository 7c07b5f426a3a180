package com.beltetia.lib.recycler.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager whose scroll offset is the real distance scrolled, summed from the
 * heights of the rows laid out so far, so rows of different heights give a steady offset.
 */
class OffsetLayoutManager(context: Context) : LinearLayoutManager(context) {

    private val childHeights = mutableMapOf<Int, Int>()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        recordChildHeights()
    }

    private fun recordChildHeights() {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            childHeights[getPosition(child)] = getDecoratedMeasuredHeight(child)
        }
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        recordChildHeights()
        val first = getChildAt(0) ?: return 0
        val firstPosition = getPosition(first)
        var offset = -getDecoratedTop(first)
        for (position in 0 until firstPosition) {
            offset += childHeights[position] ?: 0
        }
        return offset
    }
}
