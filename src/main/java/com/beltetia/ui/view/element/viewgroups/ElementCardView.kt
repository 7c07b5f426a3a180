/*
 * Keeps a divider paint and two flags that drawDivider sets, and onDraw paints horizontal lines
 * along the top and bottom edges. Because the lines go through onDraw, which runs before children
 * are drawn, child views paint over them.
 */
package com.beltetia.ui.view.element.viewgroups

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.ui.model.element.ElementView

/**
 * Card that can draw divider lines along its top and bottom edges.
 */
abstract class ElementCardView<T : Element<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(
    context, attrs, defStyle
), ElementView<T> {

    override var cachedElement: T? = null

    var paint: Paint? = null
    var drawTopDivider: Boolean = false
    var drawBottomDivider: Boolean = false
    var cardTheme = ElementCard.Theme.NORMAL

    /**
     * Only stores state and asks for no redraw, so the change shows on the next draw pass.
     */
    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        this.paint = paint
        this.drawTopDivider = drawTopDivider
        this.drawBottomDivider = drawBottomDivider
    }

    override fun setThemeNormal() {
    }

    override fun setThemeDark() {
    }

    final override fun onAttachedToWindow() {
        // ViewGroups skip onDraw by default, so without this call the dividers never appear.
        setWillNotDraw(false)
        super.onAttachedToWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // A null paint means drawDivider was never called, and both flags are ignored.
        if (paint == null) return

        if (drawTopDivider) {
            canvas.drawLine(0f, 0f, canvas.width.toFloat(), 0f, paint!!)
        }
        if (drawBottomDivider) {
            canvas.drawLine(
                0f,
                canvas.height.toFloat(),
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                paint!!
            )
        }
    }
}
