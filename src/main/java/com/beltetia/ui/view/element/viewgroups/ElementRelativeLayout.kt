/*
 * Same divider behaviour as the LinearLayout base but for RelativeLayout, with the paint and flags
 * kept private and the lines drawn in onDraw, which runs before the children are drawn. There is
 * no pending-action dot.
 */
package com.beltetia.ui.view.element.viewgroups

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.ui.model.element.ElementView

abstract class ElementRelativeLayout<T : Element<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), ElementView<T> {

    override var cachedElement: T? = null
    private var paint: Paint? = null
    private var drawTopDivider = false
    private var drawBottomDivider = false
    var cardTheme: ElementCard.Theme = ElementCard.Theme.NORMAL

    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        this.paint = paint
        this.drawTopDivider = drawTopDivider
        this.drawBottomDivider = drawBottomDivider
    }

    /**
     * This is final so subclasses cannot drop setWillNotDraw(false), without which a ViewGroup
     * skips onDraw and no dividers would appear.
     */
    public final override fun onAttachedToWindow() {
        setWillNotDraw(false)
        super.onAttachedToWindow()
    }

    /**
     * This runs before the children are drawn, so any child covering an edge hides that line;
     * super.onDraw is not called.
     */
    public override fun onDraw(canvas: Canvas) {
        val p = paint ?: return
        if (drawTopDivider) {
            canvas.drawLine(0f, p.strokeWidth / 2, canvas.width.toFloat(), p.strokeWidth / 2, p)
        }
        if (drawBottomDivider) {
            // The bottom line sits half a stroke above the bottom edge: height 100 with stroke 2
            // gives y=99.
            canvas.drawLine(0f, canvas.height.toFloat() - p.strokeWidth / 2, canvas.width.toFloat(), canvas.height.toFloat() - p.strokeWidth / 2, p)
        }
    }

    override fun setThemeDark() {
    }

    override fun setThemeNormal() {
    }
}
