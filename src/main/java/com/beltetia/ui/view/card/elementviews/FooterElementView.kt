/*
 * A right-aligned horizontal footer with a single action text view. init sets up the layout and
 * paddings, and the two theme methods restyle that text view and tint its compound drawables white
 * or black. onSetElement wires the detail action's title and deeplink, and binding errors go to
 * handle.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.elements.FooterElement
import com.beltetia.lib.extension.android.inflate
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class FooterElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<FooterElement>(context, attrs, defStyleAttr) {

    override fun init() {
        // super.init() runs before the footer layout is inflated, and the background, orientation
        // and gravity are assigned afterwards, so these values replace whatever the base init set.
        super.init()
        inflate(R.layout.card_element_footer, true)
        background = null
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        setDefaultCardPaddings()
    }

    override fun setThemeDark() {
        findViewById<AppCompatTextView>(R.id.footer_action_tv).apply {
            style(R.style.FootnoteNegative)
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(Color.WHITE))
        }
    }

    override fun setThemeNormal() {
        findViewById<AppCompatTextView>(R.id.footer_action_tv).apply {
            style(R.style.Footnote)
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(Color.BLACK))
        }

    }

    override fun onSetElement(element: FooterElement) {
        try {
            // When detail_action is null nothing is touched, so the text view keeps its earlier
            // text and click handling; otherwise the action's deeplink is given the element source
            // before it is applied.
            element.data.detail_action?.let {
                findViewById<AppCompatTextView>(R.id.footer_action_tv).apply {
                    text = it.title
                    enableRebound()
                    DeeplinkController.applyDeepLink(
                        this,
                        it.deeplink.setDeeplinkSource(element.source)
                    )
                }
            }
        } catch (e: Exception) {
            handle(e)
        }
    }
}
