/*
 * Lets a caller look at fling gestures before this layout's children receive them and decide
 * whether to take over the touch stream. With no listener set, the layout intercepts touches
 * exactly as a plain ConstraintLayout does.
 */
package com.beltetia.ui.view.feedposts

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class FlingInterceptConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * If this returns true, the layout intercepts the gesture and its children stop receiving it.
     * The first event may be null when the down event was not seen.
     */
    var onFlingListener: ((motionEvent1: MotionEvent?,
                           motionEvent2: MotionEvent,
                           velocityX: Float,
                           velocityY: Float) -> Boolean)? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // With no listener set, flings are reported as unhandled, so nothing is intercepted.
            return onFlingListener?.invoke(e1, e2, velocityX, velocityY) ?: false
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (onFlingListener != null) {
            detector.onTouchEvent(ev) // the super method is not called while a fling listener is set
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
