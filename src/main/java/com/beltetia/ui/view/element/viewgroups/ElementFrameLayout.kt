/*
 * Gives FrameLayout-based element views top and bottom dividers, each inset by half the stroke
 * width. They are drawn in dispatchDraw over the children once drawDivider has supplied a paint.
 * The only constructor runs the init hook.
 */
package com.beltetia.ui.view.element.viewgroups

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

import com.beltetia.domain.models.card.Element
import com.beltetia.ui.model.element.ElementView

abstract class ElementFrameLayout<T : Element<*>> : FrameLayout, ElementView<T> {
    override var cachedElement: T? = null
    open var paint: Paint? = null
    open var drawTopDivider: Boolean = false
    open var drawBottomDivider: Boolean = false

    /**
     * When init() runs here, subclass property initializers have not run yet, so overrides must
     * not rely on them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    // Hook for subclasses, called from the constructor
    open fun init() {}

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // The children are already drawn, so without a paint only they appear.
        if (paint == null) return

        if (drawTopDivider) {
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
     * These fields are open, so this assignment goes through any subclass override of paint or the
     * flags.
     */
    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        this.paint = paint
        this.drawTopDivider = drawTopDivider
        this.drawBottomDivider = drawBottomDivider
    }

    override fun onAttachedToWindow() {
        setWillNotDraw(false)
        super.onAttachedToWindow()
    }

    override fun setThemeNormal() {
    }

    override fun setThemeDark() {
    }
}
