/*
 * Shows a create-match call-to-action button for a card element. Each onSetElement passes the
 * binding to bindCtaAction. That method copies the action's title onto the button and lets applyTo
 * wire the action to the button, together with the element's source. Any exception goes to
 * handle() instead of escaping the bind.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.elements.CreateMatchCTAElement
import com.beltetia.ui.databinding.CardElementMatchCtaBinding
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout

class CreateMatchCTAElementView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0) :
    ElementFrameLayout<CreateMatchCTAElement>(context, attrs, defStyleAttr),
    ElementView<CreateMatchCTAElement>,
    ViewBindingView<CardElementMatchCtaBinding> {

    init {
        inflate()
    }

    override fun onSetElement(element: CreateMatchCTAElement) {
        binding { bindCtaAction(element, this) }
    }

    private fun bindCtaAction(element: CreateMatchCTAElement, binding: CardElementMatchCtaBinding) {
        try {
            val view = binding.callToActionBtn

            // A null ctaAction leaves the button text null, and the safe call then skips applyTo.
            view.text = element.data.ctaAction?.title
            element.data.ctaAction?.applyTo(view, element.source)
        } catch (e: Exception) {
            e.handle()
        }
    }
}
