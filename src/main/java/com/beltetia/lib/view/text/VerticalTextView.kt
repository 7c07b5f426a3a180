/*
 * Draws a TextView's layout turned a quarter turn and measures it with width and height swapped,
 * so the text runs along the view's height. topDown chooses the direction of the turn.
 */
package com.beltetia.lib.view.text

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that draws its text rotated by 90 degrees, reading top-down by default.
 * With bottom vertical gravity the text reads bottom-up instead.
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {
    /**
     * Changing direction only needs a redraw, because the swapped measurement is the same either
     * way.
     */
    var topDown = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        val gravity = gravity
        // Bottom vertical gravity is used up here: it is replaced by top, the horizontal bits are
        // kept, and the text reads bottom-up.
        topDown = if (Gravity.isVertical(gravity) && gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            setGravity(gravity and Gravity.HORIZONTAL_GRAVITY_MASK or Gravity.TOP)
            false
        } else {
            true
        }
    }

    override fun onDraw(canvas: Canvas) {
        val textPaint: TextPaint = paint
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState
        canvas.save()
        if (topDown) {
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The specs are swapped so the text is laid out against the height limit, then the result
        // is swapped back. For example, text measuring 200 long and 40 tall gives a view 40 wide
        // and 200 tall.
        super.onMeasure(heightSpec, widthSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
