/*
 * Acts as a ConstraintLayout that, while onFlingListener is set, passes every intercepted touch
 * event to a gesture detector and takes the gesture away from its children once the listener
 * accepts a fling. With no listener set, it intercepts exactly as a plain ConstraintLayout does.
 */
package com.beltetia.ui.view.feedstories

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat

class FlingInterceptConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle)
{

    var onFlingListener: ((event1: MotionEvent, event2: MotionEvent, velocityX: Float, velocityY: Float) -> Boolean)? = null

    // detector responsible for intercepting a fling gesture
    private val detector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(event1: MotionEvent, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Returning false when the listener is missing or declines leaves the touch stream
            // with the children.
            return onFlingListener?.invoke(event1, event2, velocityX, velocityY) ?: false
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (onFlingListener != null) {
            // let detector check motion event and return true if intercepted
            detector.onTouchEvent(ev)
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
