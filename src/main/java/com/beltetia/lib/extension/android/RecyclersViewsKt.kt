/*
 * Helpers for RecyclerView and ListAdapter. Two touch listeners decide who owns a horizontal drag:
 * one through the parents' requestDisallowInterceptTouchEvent, the other by switching a
 * ViewPager2's isUserInputEnabled. The rest are view-holder factories, and configurators that
 * return the RecyclerView so calls can be chained. The pager hand-off reads isUserInputEnabled
 * once, at setup, and needs a LinearLayoutManager on the list.
 */
package com.beltetia.lib.extension.android

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.lib.util.itemdecorations.GridSpacingItemDecoration
import com.beltetia.lib.util.itemdecorations.SpaceDividerItemDecoration

/**
 * For a horizontal list inside a vertical one: while the finger moves along a direction that
 * this list can still scroll, the parents leave the gesture to it.
 */
fun RecyclerView.enableRecyclerViewNestedScrolling() {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        var lastX = 0f

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = e.x
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // lastX is set only on ACTION_DOWN, so the direction is measured from where
                    // the touch began. A finger left of that point asks for direction 1, toward
                    // the end. When canScrollHorizontally(1) is false, the parents may intercept
                    // again and take the gesture.
                    val direction = if (e.x < lastX) 1 else -1
                    rv.parent?.requestDisallowInterceptTouchEvent(rv.canScrollHorizontally(direction))
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    rv.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // The listener never consumes events. It only changes whether the parents may
            // intercept, so the list's own scrolling carries on.
            return false
        }
    })
}

/**
 * Starts at this view itself and climbs through parents that are Views, returning the first
 * ViewPager2. It stops with null when a parent is not a View.
 */
private fun View.findParentOfTypeOrNull(): ViewPager2? {
    var v: View? = this

    while (v != null) {
        if (v is ViewPager2) {
            return v
        } else {
            v = (v.parent as? View)
        }
    }

    return null
}

fun RecyclerView.enableViewPager2NestedScrolling() {
    val viewPager = findParentOfTypeOrNull() ?: return
    handOffEdgeSwipesTo(viewPager)
}

/**
 * The same hand-off for a pager nested in another pager: this pager's own list passes edge swipes
 * to the nearest pager among this pager's ancestors.
 */
fun ViewPager2.enableViewPager2NestedScrolling() {
    // ViewPager2 holds its pages in a RecyclerView as its first child; without one, nothing is set
    // up.
    val list = getChildAt(0) as? RecyclerView ?: return
    // The search begins at the parent so that this pager does not find itself.
    val outerPager = (parent as? View)?.findParentOfTypeOrNull() ?: return
    list.handOffEdgeSwipesTo(outerPager)
}

private fun RecyclerView.handOffEdgeSwipesTo(viewPager: ViewPager2) {
    // A pager whose input is off at setup never gets a listener, even if its input is turned on
    // later.
    if (!(viewPager.isUserInputEnabled)) return

    addOnItemTouchListener(
        object : RecyclerView.OnItemTouchListener {
            var lastX: Int = 0
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = e.x.toInt()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val x = e.x
                        val isScrollingRight = x < lastX
                        // The cast throws unless the layout manager is a LinearLayoutManager; a
                        // GridLayoutManager passes because it is a subclass.
                        val layoutManager = (rv.layoutManager as LinearLayoutManager)

                        viewPager.isUserInputEnabled =
                            if (isScrollingRight) {
                                // With 10 items, a last fully visible position of 9 enables the
                                // pager, while 7 disables it so the list keeps the swipe. With no
                                // adapter or no items the right side is -1, which matches
                                // NO_POSITION, so the pager stays enabled.
                                layoutManager.findLastCompletelyVisibleItemPosition() == (rv.adapter?.itemCount
                                    ?: 0) - 1
                            } else {
                                layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                            }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        lastX = 0
                        // Lifting the finger or a cancelled gesture always hands input back to the
                        // pager, whatever the last move decided.
                        viewPager.isUserInputEnabled = true
                    }
                }

                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // not used
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // not used
            }
        }
    )
}

fun RecyclerView.Adapter<*>.newViewHolder(viewGroup: ViewGroup, @LayoutRes layoutResId: Int): BasicViewHolder<View> {
    // Inflating against the parent without attaching keeps the item root's layout_ attributes, as
    // LayoutParams of the parent's type.
    val v = LayoutInflater.from(viewGroup.context).inflate(layoutResId, viewGroup, false)
    return BasicViewHolder(v)
}

fun RecyclerView.Adapter<*>.newViewHolder(context: Context, @LayoutRes layoutResId: Int): BasicViewHolder<View> {
    // With a null root, the item root's layout_ attributes produce no LayoutParams, so
    // RecyclerView falls back to its defaults.
    val v = LayoutInflater.from(context).inflate(layoutResId, null, false)
    return BasicViewHolder(v)
}

fun RecyclerView.Adapter<*>.newLayoutContainerViewHolder(viewGroup: ViewGroup, @LayoutRes layoutResId: Int): LayoutContainerViewHolder {
    val v = LayoutInflater.from(viewGroup.context).inflate(layoutResId, viewGroup, false)
    return LayoutContainerViewHolder(v).apply { this.layoutResId = layoutResId }
}

fun <V : View> RecyclerView.Adapter<*>.newViewHolder(itemView: V): BasicViewHolder<V> {
    return BasicViewHolder(itemView)
}

fun <T, VH : RecyclerView.ViewHolder> VH.applyClick(
    onItemClick: (position: Int, item: T, view: View) -> Unit,
    getItem: (position: Int) -> T?
) = apply {
    itemView.setOnClickListener { view ->
        val position = this.bindingAdapterPosition
        getItem(position)?.let { onItemClick(position, it, view) }
    }
}

fun RecyclerView.withLinearLayoutManager(
    horizontal: Boolean = false,
    reverseLayout: Boolean = false
) = apply {
    layoutManager = LinearLayoutManager(context, if (horizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, reverseLayout)
}

fun RecyclerView.withGridLayoutManager(
    spanCount: Int,
    horizontal: Boolean = false,
    reverseLayout: Boolean = false,
    spanSize: ((position: Int) -> Int)? = null
) = apply {
    layoutManager = GridLayoutManager(context, spanCount, if (horizontal) GridLayoutManager.HORIZONTAL else GridLayoutManager.VERTICAL, reverseLayout).apply {
        // Without a lookup each item takes one span. With spanCount 3 a lookup returning 3 for a
        // header makes it a full row; other items stay three per row.
        if (spanSize != null) {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return spanSize(position)
                }
            }
        }
    }
}

fun RecyclerView.withDividerItemDecoration(@DrawableRes drawableRes: Int) =
    withDividerItemDecoration(drawableRes, DividerItemDecoration.VERTICAL)

fun RecyclerView.withDividerItemDecoration(
    @DrawableRes drawableRes: Int,
    orientation: Int = DividerItemDecoration.VERTICAL,
    replaceDecorations: Boolean = true,
    viewFilter: ((View) -> Boolean)? = null,
) = apply {
    val context: Context = this@withDividerItemDecoration.getContext()
    val dividerItemDecoration: DividerItemDecoration = CustomDividerItemDecoration(context, orientation, viewFilter)
    val drawable: Drawable? = ContextCompat.getDrawable(this@withDividerItemDecoration.getContext(), drawableRes)
    // When the drawable can't be loaded, the decoration keeps the drawable it was built with.
    if (drawable != null) dividerItemDecoration.setDrawable(drawable)
    // Replacing removes every existing decoration, spacing ones included, before adding the
    // divider.
    if (replaceDecorations) {
        this@withDividerItemDecoration.replaceItemDecorations(dividerItemDecoration)
    } else {
        this@withDividerItemDecoration.addItemDecoration(dividerItemDecoration)
    }
}

fun RecyclerView.withLinearSpaceItemDecoration(
    space: Int,
    includeBothSides: Boolean = false
) = apply {
    // Adds without removing anything, so each call stacks more spacing.
    SpaceDividerItemDecoration(space, includeBothSides).also(::addItemDecoration)
}

fun RecyclerView.withGridSpaceItemDecoration(
    spanCount: Int,
    horizontalSpace: Int = 0,
    verticalSpace: Int = 0
) = apply {
    GridSpacingItemDecoration(spanCount, horizontalSpace, verticalSpace, false, false).also(::addItemDecoration)
}

fun RecyclerView.replaceItemDecorations(with: RecyclerView.ItemDecoration) = apply {
    removeItemDecorations()
    addItemDecoration(with)
}

fun RecyclerView.removeItemDecorations() = apply {
    val count = itemDecorationCount
    // indices shift after each removal, so always remove the first one
    repeat(count) { removeItemDecorationAt(0) }
}

fun RecyclerView.removeItemAnimator() = apply {
    // With no animator, adds, removes, moves and changes all appear at once.
    itemAnimator = null
}

fun RecyclerView.removeItemChangeAnimations() = apply {
    itemAnimator = object : DefaultItemAnimator() {
        override fun animateChange(
            oldHolder: RecyclerView.ViewHolder?,
            newHolder: RecyclerView.ViewHolder?,
            fromX: Int,
            fromY: Int,
            toX: Int,
            toY: Int
        ): Boolean {
            // A holder reused for its own change is finished once. Otherwise the old and the new
            // holder are each finished, flagged as old or new, so RecyclerView can recycle and
            // settle them straight away.
            when {
                oldHolder == newHolder -> {
                    oldHolder?.run { dispatchChangeFinished(this, true) }
                }
                else -> {
                    oldHolder?.run { dispatchChangeFinished(this, true) }
                    newHolder?.run { dispatchChangeFinished(this, false) }
                }
            }
            // False tells RecyclerView that no change animation is pending; adds, removes and
            // moves still animate through DefaultItemAnimator.
            return false
        }
    }
}

/**
 *  SHORTCUTS FOR ListAdapters
 **/

val <T> ListAdapter<T, *>.hasContents: Boolean
    get() = !(currentList == null || currentList.isEmpty())

var <T> ListAdapter<T, *>.list: List<T>
    get() = currentList
    set(value) {
        // submitList diffs in the background, so reading list just after setting it can still
        // return the previous list. Submitting the same list instance again is ignored.
        submitList(value)
    }
