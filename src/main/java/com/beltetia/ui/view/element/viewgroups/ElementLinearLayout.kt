/*
 * Base LinearLayout for element views that paints overlays on top of its children: after the
 * children are drawn, dispatchDraw adds an optional pending-action dot and optional top and bottom
 * divider lines. The divider paint and flags are set together through drawDivider, and the dot is
 * toggled with drawPendingAction. The theme hooks and init() are empty so subclasses can fill them
 * in.
 */
package com.beltetia.ui.view.element.viewgroups

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.ui.model.element.ElementView

abstract class ElementLinearLayout<T : Element<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), ElementView<T> {

    companion object {
        /**
         * This lives in the companion object, so every instance shares this one Paint, and
         * changing it changes the dot in all layouts.
         */
        var actionPendingPaint: Paint = Paint().apply {
            color = Color.parseColor("#fb4a4a")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    var drawPendingAction = false
    override var cachedElement: T? = null
    var paint: Paint? = null
    var drawTopDivider = false
    var drawBottomDivider = false

    var cardTheme: ElementCard.Theme = ElementCard.Theme.NORMAL

    init {
        // This runs from the base constructor, before a subclass's own property initializers, so
        // an init() override sees those properties still unset.
        init()
    }

    open fun init() {
    }

    /**
     * Because this runs after super.dispatchDraw, the dot and dividers are drawn over the children
     * rather than under them.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Small dot in the top-right corner marking a pending action
        if (drawPendingAction) {
            // The centre is toPx(12f) in from the right and top edges, with radius toPx(4f).
            canvas.drawCircle(
                canvas.width - ScreenParameters.toPx(12f).toFloat(),
                ScreenParameters.toPx(12f).toFloat(),
                ScreenParameters.toPx(4f).toFloat(),
                actionPendingPaint
            )
        }
        // Without a paint no dividers are drawn, even if the flags are set; the dot above has
        // already been drawn.
        val p = paint ?: return
        if (drawTopDivider) {
            // Placing the line at half the stroke width keeps the whole stroke inside the view: a
            // stroke of 2 centres at y=1 and covers 0 to 2.
            canvas.drawLine(0f, p.strokeWidth / 2, canvas.width.toFloat(), p.strokeWidth / 2, p)
        }
        if (drawBottomDivider) {
            canvas.drawLine(0f, canvas.height.toFloat() - p.strokeWidth / 2, canvas.width.toFloat(), canvas.height.toFloat() - p.strokeWidth / 2, p)
        }
    }

    /**
     * This only stores the values and does not invalidate, so the change shows on the next redraw.
     */
    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        this.paint = paint
        this.drawTopDivider = drawTopDivider
        this.drawBottomDivider = drawBottomDivider
    }

    public override fun onAttachedToWindow() {
        setWillNotDraw(false)
        super.onAttachedToWindow()
    }

    override fun setThemeDark() {
    }

    override fun setThemeNormal() {
    }
}
