/*
 * Draws a page indicator as a row of circles that follows a ViewPager or ViewPager2. Each attach
 * method first runs the stored detach lambda. It then registers a page listener and, when the
 * pager has an adapter, an adapter observer, and pushes the current count and position into
 * update. update stores both, requests a new measure only when the count changes, and always
 * redraws. onMeasure and onDraw size and place the row from the same visibleDots count.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of the attached pager, with the current page's dot in the theme's
 * accent colour and the others faded. With setShowSingleDot(false), a single page shows no dot.
 */
class CustomPaginationIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Sizes are fixed in pixels at construction, and dp truncates, so 8dp at a density of 1.33 is
     * 10.64 and becomes 10px.
     */
    private val dotDiameter = dp(DOT_DIAMETER_DP)
    private val dotGap = dp(DOT_GAP_DP)

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = accentColor() }
    /**
     * The colour is copied before alpha is set, because setting a colour also replaces its alpha;
     * 77 of 255 is about 30% opacity.
     */
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = selectedPaint.color
        alpha = UNSELECTED_ALPHA
    }

    private var pageCount = 0
    private var currentPage = 0
    private var showSingleDot = true

    private var detach: (() -> Unit)? = null

    /**
     * visibleDots may change, and the measured width with it, so this needs a layout as well as a
     * redraw.
     */
    fun setShowSingleDot(show: Boolean) {
        showSingleDot = show
        requestLayout()
        invalidate()
    }

    fun attachToViewPager(pager: ViewPager) {
        detach?.invoke()
        val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = update(pager.adapter?.count ?: 0, position)
        }
        val dataObserver = object : DataSetObserver() {
            override fun onChanged() = update(pager.adapter?.count ?: 0, pager.currentItem)
        }
        // The adapter is read once: detach unregisters from this same instance, while the
        // listeners read pager.adapter again on each event.
        val adapter = pager.adapter
        pager.addOnPageChangeListener(pageListener)
        adapter?.registerDataSetObserver(dataObserver)
        detach = {
            pager.removeOnPageChangeListener(pageListener)
            adapter?.unregisterDataSetObserver(dataObserver)
        }
        // Seeds the state now, since no callback fires for the count and position already in
        // place.
        update(adapter?.count ?: 0, pager.currentItem)
    }

    fun attachToViewPager(pager: ViewPager2) {
        detach?.invoke()
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = update(pager.adapter?.itemCount ?: 0, position)
        }
        val dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = update(pager.adapter?.itemCount ?: 0, pager.currentItem)
            // Inserts and removals change the page count, so both recount through onChanged.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        }
        val adapter = pager.adapter
        pager.registerOnPageChangeCallback(pageCallback)
        adapter?.registerAdapterDataObserver(dataObserver)
        detach = {
            pager.unregisterOnPageChangeCallback(pageCallback)
            adapter?.unregisterAdapterDataObserver(dataObserver)
        }
        update(adapter?.itemCount ?: 0, pager.currentItem)
    }

    /**
     * Example: going from 5 to 6 pages relayouts and redraws, while moving from page 2 to page 3
     * only redraws the highlight.
     */
    private fun update(count: Int, current: Int) {
        val countChanged = count != pageCount
        pageCount = count
        currentPage = current
        if (countChanged) requestLayout()
        invalidate()
    }

    /**
     * With one page and showSingleDot false this is 0. onMeasure then reserves only the padding
     * width and onDraw returns early, though the height still holds one dot.
     */
    private val visibleDots: Int
        get() = if (pageCount == 1 && !showSingleDot) 0 else pageCount

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dots = visibleDots
        // Example: 3 dots of 10px with 10px gaps need 3*10 + 2*10 = 50px plus padding, which
        // resolveSize then fits to the parent's spec.
        val width = paddingLeft + paddingRight +
            if (dots > 0) dots * dotDiameter + (dots - 1) * dotGap else 0
        val height = paddingTop + paddingBottom + dotDiameter
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dots = visibleDots
        if (dots == 0) return
        val rowWidth = dots * dotDiameter + (dots - 1) * dotGap
        val radius = dotDiameter / 2f
        // Centres the row in the content area, then adds one radius to reach the first centre.
        // With 100px of content and a 50px row, the first centre is 25 + 5 = 30px past the left
        // padding, and each next centre is 20px further.
        val startX = paddingLeft + (width - paddingLeft - paddingRight - rowWidth) / 2f + radius
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (index in 0 until dots) {
            val paint = if (index == currentPage) selectedPaint else unselectedPaint
            canvas.drawCircle(startX + index * (dotDiameter + dotGap), centerY, radius, paint)
        }
    }

    private fun accentColor(): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) {
            value.data
        } else {
            Color.WHITE
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private companion object {
        const val DOT_DIAMETER_DP = 8
        const val DOT_GAP_DP = 8
        const val UNSELECTED_ALPHA = 77
    }
}
