/*
 * Shows a free-text element by copying its text into an inflated single-text layout.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet

import com.beltetia.domain.models.card.elements.FreeTextElement
import com.beltetia.ui.databinding.CardElementFreeTextBinding
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class FreeTextElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ElementLinearLayout<FreeTextElement>(context, attrs, defStyleAttr),
    ViewBindingView<CardElementFreeTextBinding> {
    override fun onSetElement(element: FreeTextElement) = binding {
        freetext.text = element.data.text
    }

    override fun init() {
        // Inflation runs before the parent setup here, the reverse of the order in
        // FooterElementView.
        inflate()
        super.init()
    }
}
