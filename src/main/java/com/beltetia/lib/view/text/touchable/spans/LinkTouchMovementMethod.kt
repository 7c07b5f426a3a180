/*
 * Tracks one pressed span across a touch: a down marks the TouchableSpan under the finger and
 * selects its text, moving onto other text releases it, and an up or cancel lets the base class
 * act only while a span is still pressed, then releases it. Every event redraws the text and is
 * consumed.
 */
package com.beltetia.lib.view.text.touchable.spans

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * LinkMovementMethod that marks the TouchableSpan under the finger as pressed while it is touched.
 */
class LinkTouchMovementMethod : LinkMovementMethod() {

    /**
     * The span pressed since ACTION_DOWN; null when the finger missed or left it.
     */
    private var pressedSpan: TouchableSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = spanAt(widget, buffer, event)?.also { span ->
                    span.isPressed = true
                    Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val span = spanAt(widget, buffer, event)
                if (pressedSpan != null && span !== pressedSpan) {
                    release(buffer)
                }
            }
            else -> {
                if (pressedSpan != null) {
                    // The base handling, which clicks a link on ACTION_UP, runs only while the
                    // press is still held on the span.
                    super.onTouchEvent(widget, buffer, event)
                }
                release(buffer)
            }
        }
        widget.invalidate()
        // Consuming every event keeps the widget receiving the rest of the gesture even when no
        // span was hit.
        return true
    }

    private fun release(buffer: Spannable) {
        pressedSpan?.isPressed = false
        pressedSpan = null
        Selection.removeSelection(buffer)
    }

    private fun spanAt(widget: TextView, buffer: Spannable, event: MotionEvent): TouchableSpan? {
        // Converts view coordinates to layout coordinates: x 120 with left padding 20 and no
        // scroll gives 100.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return null
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        return buffer.getSpans(offset, offset, TouchableSpan::class.java).firstOrNull()
    }
}
