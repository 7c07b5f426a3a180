/*
 * Draws RecyclerView dividers like DividerItemDecoration, but an optional predicate picks which
 * children get one. getItemOffsets reserves space only for accepted views, and onDraw uses the
 * mirrored orientation to choose drawVertical or drawHorizontal, which paint the drawable along
 * each accepted child's bottom or right edge.
 */
package com.beltetia.lib.extension.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class CustomDividerItemDecoration(
    context: Context,
    orientation: Int,
    val viewFilter: ((View) -> Boolean)? = null
) : DividerItemDecoration(context, orientation) {
    private var _orientation = orientation

    val orientation: Int
        get() = _orientation

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rejected views leave outRect as passed in, so no space is reserved for a divider they
        // will not get.
        if (viewFilter != null && !viewFilter.invoke(view)) {
            return
        }

        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Drawing needs both a layout manager and a drawable, and the draw methods below rely on
        // both being present.
        if (parent.layoutManager == null || drawable == null) {
            return
        }
        if (orientation == DividerItemDecoration.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    /**
     * Reused on every frame so drawing allocates no Rect per child.
     */
    private val mBounds = Rect()

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding the dividers span only the padded interior and are clipped to it;
        // otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        val drawable = drawable!!
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (viewFilter == null || viewFilter.invoke(child)) {
                parent.getDecoratedBoundsWithMargins(child, mBounds)
                // Adding translation keeps the divider attached to a moving child; bounds bottom
                // 300 and translationY 10.4 give bottom 310, and a 2px-high drawable then gives
                // top 308.
                val bottom = mBounds.bottom + Math.round(child.translationY)
                val top = bottom - drawable.intrinsicHeight
                drawable.setBounds(left, top, right, bottom)
                drawable.draw(canvas)
            }
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        val drawable = drawable!!
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (viewFilter == null || viewFilter.invoke(child)) {
                parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
                // Same as the vertical case on the x axis: the divider's right edge sits at the
                // child's translated right bound, and it is intrinsicWidth wide.
                val right = mBounds.right + Math.round(child.translationX)
                val left = right - drawable.intrinsicWidth
                drawable.setBounds(left, top, right, bottom)
                drawable.draw(canvas)
            }
        }
        canvas.restore()
    }

    override fun setOrientation(orientation: Int) {
        _orientation = orientation
        super.setOrientation(orientation)
    }
}
