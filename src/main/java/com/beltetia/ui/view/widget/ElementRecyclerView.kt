/*
 * A RecyclerView that acts as an ElementView, using the same divider mechanism as
 * ElementMvpFrameLayout. drawDivider stores a paint and two flags, and dispatchDraw draws
 * full-width lines over the items when a paint is set. It also carries a cardTheme, NORMAL by
 * default, which the empty theme methods here leave unchanged.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.ui.model.element.ElementView

abstract class ElementRecyclerView<T : Element<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), ElementView<T> {

    override var cachedElement: T? = null

    var cardTheme: ElementCard.Theme = ElementCard.Theme.NORMAL

    var paint: Paint? = null
    var drawTopDivider: Boolean = false
    var drawBottomDivider: Boolean = false

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val paint = paint ?: return
        if (drawTopDivider) {
            canvas.drawLine(0f, paint.strokeWidth / 2, canvas.width.toFloat(), paint.strokeWidth / 2, paint)
        }
        if (drawBottomDivider) {
            // The bottom line sits half a stroke above the canvas bottom. With a 4px stroke on a
            // 100px-tall canvas, it is drawn at y=98.
            canvas.drawLine(0f, canvas.height.toFloat() - paint.strokeWidth / 2, canvas.width.toFloat(), canvas.height.toFloat() - paint.strokeWidth / 2, paint)
        }
    }

    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        this.paint = paint
        this.drawTopDivider = drawTopDivider
        this.drawBottomDivider = drawBottomDivider
    }

    override fun setThemeDark() {
    }

    override fun setThemeNormal() {
    }

    public override fun onAttachedToWindow() {
        setWillNotDraw(false)
        super.onAttachedToWindow()
    }
}
