/*
 * A Mosby MVP frame layout that acts as an ElementView. It keeps its last element in cachedElement
 * and can draw horizontal divider lines over its children. drawDivider only stores the paint and
 * flags, and dispatchDraw reads them on each draw. Nothing appears until the next redraw, and with
 * no paint there are no dividers.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout
import com.beltetia.domain.models.card.Element
import com.beltetia.ui.model.element.ElementView

abstract class ElementMvpFrameLayout<T : Element<*>, V : MvpView, P : MvpPresenter<V>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MvpFrameLayout<V, P>(context, attrs, defStyle), ElementView<T> {

    override var cachedElement: T? = null

    var paint: Paint? = null
    var drawTopDivider: Boolean = false
    var drawBottomDivider: Boolean = false

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val paint = paint ?: return
        if (drawTopDivider) {
            // Lines are inset by half the stroke width so the whole stroke stays inside the
            // canvas. A 2px stroke draws at y=1 and at height minus 1.
            canvas.drawLine(0f, paint.strokeWidth / 2, canvas.width.toFloat(), paint.strokeWidth / 2, paint)
        }
        if (drawBottomDivider) {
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

    /**
     * Final, so subclasses cannot skip clearing the will-not-draw flag on attach.
     */
    public final override fun onAttachedToWindow() {
        setWillNotDraw(false)
        super.onAttachedToWindow()
    }
}
