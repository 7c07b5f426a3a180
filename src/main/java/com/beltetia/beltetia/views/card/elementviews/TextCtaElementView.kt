/*
 * Shows a call-to-action title in a single TextView that is inflated once at construction. The
 * theme hooks restyle that text and tint its compound drawables through tintDrawable: the negative
 * accent for the dark theme, the positive accent for the normal one. onSetElement sets the
 * margins, enables rebound and writes the title.
 */
package com.beltetia.beltetia.views.card.elementviews

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.airbnb.paris.extensions.style
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.elements.TextCtaElement
import com.beltetia.beltetia.R
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import kotlin.jvm.JvmOverloads

class TextCtaElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        def: Int = 0
) : ElementLinearLayout<TextCtaElement>(context, attrs, def) {

    init {
        View.inflate(context, R.layout.card_element_text_cta, this)
    }

    /**
     * Applies the colour resource to every non-null slot of compoundDrawables (left, top, right,
     * bottom) with SRC_IN, so each icon keeps its shape but takes the solid colour.
     */
    private fun tintDrawable(@ColorRes color: Int) {
        val drawables = findViewById<TextView>(R.id.text_view).compoundDrawables
        drawables
                .filter { it != null }
                .forEach { drawable ->
                    drawable.colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN
                    )
                }
    }

    override fun setThemeDark() {
        val view =findViewById<TextView>(R.id.text_view)
        // The drawable tint follows the text style, so the icons match the text colour.
        view.style(R.style.SubheadAccentNegative)
        tintDrawable(R.color.typography_accent_negative)
    }

    override fun setThemeNormal() {
        val view =findViewById<TextView>(R.id.text_view)
        view.style(R.style.SubheadAccentPositive)

        tintDrawable(R.color.typography_accent_positive)
    }

    /**
     * The margin casts sit outside the try, so they need the view to already have
     * LinearLayout.LayoutParams, and anything they throw is not routed to handle(). Both margins
     * are 4 converted by ScreenParameters.toPx.
     */
    override fun onSetElement(element: TextCtaElement) {
        (layoutParams as LinearLayout.LayoutParams).setMarginStart(ScreenParameters.toPx(4f))
        (layoutParams as LinearLayout.LayoutParams).setMarginEnd(ScreenParameters.toPx(4f))
        try {
            findViewById<TextView>(R.id.text_view).enableRebound()
            findViewById<TextView>(R.id.text_view).text = element.data.title
        } catch (e: Exception) { e.handle() }
    }
}
