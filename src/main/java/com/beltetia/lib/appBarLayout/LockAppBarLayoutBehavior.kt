/*
 * Each way the bar can move checks locked first: the drag callback, the start of a nested scroll,
 * touch interception and touch handling all answer false while locked, so the base behaviour never
 * sees the gesture. locked is read at each event, so it can be switched at any time.
 */
package com.beltetia.lib.appBarLayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * AppBarLayout behaviour that can be locked: while locked, the bar neither scrolls with the content
 * nor can be dragged.
 */
class LockAppBarLayoutBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    var locked: Boolean = false

    init {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout) = !locked
        })
    }

    /**
     * Refusing the start keeps the bar from collapsing or expanding with the content; only the
     * start is checked, so a nested scroll already running when locked is set is not refused here.
     */
    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean = !locked && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        !locked && super.onInterceptTouchEvent(parent, child, ev)

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        !locked && super.onTouchEvent(parent, child, ev)
}
