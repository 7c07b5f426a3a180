/*
 * After the rows are drawn, draws a copy of the nearest header at or above the top visible row.
 * The copy is made by the list's own adapter, bound, passed to init, measured and laid out by
 * hand, then cached with its position in header. It is rebuilt when another header position is
 * needed or when the adapter reports any change.
 */
package com.beltetia.lib.util.itemdecorations

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over it (a sticky header). A
 * position is a header when predicate says so; init runs once on each header view made for
 * drawing. The next header pushes the current one up as it arrives. With hasDivider a line is
 * drawn under the sticky header.
 */
class HeaderItemDecoration(
    recyclerView: RecyclerView,
    private val hasDivider: Boolean = false,
    private val init: (View) -> Unit = {},
    private val predicate: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    // Cached header position and holder whose itemView is drawn; null forces a rebuild on the next
    // draw.
    private var header: Pair<Int, RecyclerView.ViewHolder>? = null
    private val dividerPaint = Paint().apply { color = 0x1F000000 }

    init {
        // Registered on the adapter present at construction, if any; every kind of data change
        // drops the cache, since the header's position or content may be stale.
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                header = null
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                header = null
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                header = null
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                header = null
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                header = null
            }
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The topmost laid-out child decides which section's header sticks.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerView = headerViewFor(topPosition, parent) ?: return

        // The first child below the header's bottom edge that is itself a header pushes it up.
        val contactPoint = headerView.bottom
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Finds the child straddling the sticky header's bottom edge. Example: header height
            // 48, child top 30 and bottom 90; if that child is a header, offset = 30 - 48 = -18
            // and the sticky header is drawn 18 px higher.
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                val position = parent.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION && position != topPosition && predicate(position)) {
                    offset = child.top - headerView.height
                }
                // Only the first straddling child counts; if it is not a header, offset stays 0.
                break
            }
        }

        c.save()
        c.translate(0f, offset.toFloat())
        headerView.draw(c)
        if (hasDivider) {
            // The divider is a 1 px strip inside the bottom of the header's own height.
            c.drawRect(0f, headerView.height - 1f, headerView.width.toFloat(), headerView.height.toFloat(), dividerPaint)
        }
        c.restore()
    }

    private fun headerViewFor(position: Int, parent: RecyclerView): View? {
        // Walks back to position 0. Example: headers at 0 and 5, top row 7, gives 5; with no
        // header at or before the top row nothing is drawn.
        val headerPosition = (position downTo 0).firstOrNull(predicate) ?: return null
        val adapter = parent.adapter ?: return null
        val cached = header
        if (cached != null && cached.first == headerPosition) return cached.second.itemView

        // This holder is made outside the list's recycling and never added as a child; it is only
        // drawn onto the canvas.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition))
        adapter.bindViewHolder(holder, headerPosition)
        init(holder.itemView)
        // Never attached to the parent, so it must be measured and laid out here or it would draw
        // with zero size.
        measure(parent, holder.itemView)
        header = headerPosition to holder
        return holder.itemView
    }

    private fun measure(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // With missing or match_parent layout params the width is exact: parent width 1080 with
        // padding 16 + 16 gives 1048.
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT)
        // The unspecified height spec lets the header take its own content height.
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
