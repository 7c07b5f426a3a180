/*
 * Gives a ConstraintLayout the same top and bottom dividers and adds an optional pending-action
 * dot. Everything is painted in dispatchDraw after the children, so the dot and the lines sit on
 * top of child views. dispatchDraw reads the paint and flags that drawDivider fills in.
 */
package com.beltetia.ui.view.element.viewgroups

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout

import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.ui.model.PendingActionPaint
import com.beltetia.ui.model.element.ElementView

abstract class ElementConstraintLayout<T : Element<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context, attrs, defStyle
), ElementView<T> {

    override var cachedElement: T? = null

    var paint: Paint? = null
    var drawTopDivider: Boolean = false
    var drawBottomDivider: Boolean = false
    private var drawPendingAction: Boolean = false

    var cardTheme = ElementCard.Theme.NORMAL



    override fun setThemeNormal() {
    }

    override fun setThemeDark() {
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Small dot near the top-right corner marking a pending action
        if (drawPendingAction) {
            // The centre is inset by ScreenParameters.toPx(12f) from the right edge and from the
            // top, with radius toPx(4f). If toPx(12f) gives 36 on a canvas 1080 wide, the centre
            // is (1044, 36). The dot is drawn before the paint check, so it shows even without
            // dividers.
            canvas.drawCircle(
                canvas.width - ScreenParameters.toPx(12f).toFloat(),
                ScreenParameters.toPx(12f).toFloat(),
                ScreenParameters.toPx(4f).toFloat(),
                PendingActionPaint
            )
        }

        if (paint == null) return

        if (drawTopDivider) {
            // Each line is offset by half the stroke so the whole stroke stays inside the canvas.
            // A stroke width of 4 puts the top line at y = 2 and the bottom line at height - 2.
            canvas.drawLine(0f, paint!!.strokeWidth / 2, canvas.width.toFloat(), paint!!.strokeWidth / 2, paint!!)
        }
        if (drawBottomDivider) {
            canvas.drawLine(
                    0f,
                    canvas.height.toFloat() - paint!!.strokeWidth / 2,
                    canvas.width.toFloat(),
                    canvas.height.toFloat() - paint!!.strokeWidth / 2,
                    paint!!
            )
        }
    }

    /**
     * Subclasses that override this must call super, or dispatchDraw never sees the paint and
     * flags.
     */
    @CallSuper
    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        this.paint = paint
        this.drawTopDivider = drawTopDivider
        this.drawBottomDivider = drawBottomDivider
    }

    override fun onAttachedToWindow() {
        setWillNotDraw(false)
        super.onAttachedToWindow()
    }
}
