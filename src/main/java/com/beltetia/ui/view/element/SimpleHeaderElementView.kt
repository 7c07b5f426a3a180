/*
 * Shows a single title line as a card header on a grey background, and becomes tappable only when
 * an action is set.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.SimpleHeaderElement
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setPaddingDp
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.utils.TResources

class SimpleHeaderElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : ElementLinearLayout<SimpleHeaderElement>(context, attrs, def) {

    init {
        View.inflate(context, R.layout.card_element_simple_header, this)
        setBackgroundResource(R.color.grey100)
        setPaddingDp(16, 8, 16, 8)
    }

    override fun onSetElement(element: SimpleHeaderElement) {
        try {
            // Binding errors are caught and passed to handle rather than thrown.
            findViewById<TextView>(R.id.title_tv).text = element.data.titleText
        } catch (e: Exception) {
            e.handle()
        }
    }

    override fun setAction(element: SimpleHeaderElement, action: Action?) {
        // The base behaviour runs first. Only a non-null action then replaces the grey background
        // with a selector built from the activated highlight colour and removes the elevation
        // animator and elevation. A header with no action keeps its grey background.
        super.setAction(element, action)
        action?.let {
            DefaultDrawables.setBackgroundSelector(this, TResources.getColor(context, R.color.colorActivatedHighlight))
            DeeplinkController.removeElevationStateListAnimator(this)
            elevation = 0f
        }
    }

    override fun setThemeDark() {
        // Both themes restyle only the title; the grey background set in init stays the same.
        findViewById<TextView>(R.id.title_tv).style(R.style.SubheadNegativeSecondary)
    }

    override fun setThemeNormal() {
        findViewById<TextView>(R.id.title_tv).style(R.style.SubheadSecondary)
    }
}
