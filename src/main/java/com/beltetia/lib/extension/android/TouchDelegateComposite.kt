/*
 * Sends each touch event to every added TouchDelegate and reports it handled if any consumed it;
 * its own bounds are an empty rect.
 */
package com.beltetia.lib.extension.android

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

class TouchDelegateComposite(viewForContext: View) :
    TouchDelegate(EMPTY_RECT, viewForContext) {

    private val delegates = arrayListOf<TouchDelegate>()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var touchDelegateHandled = false
        val x = event.x
        val y = event.y
        delegates.forEach { delegate ->
            event.setLocation(x, y)
            val consumed = delegate.onTouchEvent(event)
            touchDelegateHandled = consumed || touchDelegateHandled
        }

        return touchDelegateHandled
    }

    operator fun plusAssign(delegate: TouchDelegate) {
        delegates.add(delegate)
    }

    companion object {
        private val EMPTY_RECT = Rect()
    }
}
