/*
 * Shows one button labelled with the element's title that, when tapped, runs the deeplink of
 * whatever action was last passed to setAction. Setup is split in two: init inflates the layout
 * and attaches the click listener once, while onSetElement only updates the button text. Because
 * the listener reads the action field at click time instead of capturing a value, setAction can be
 * called before or after the element is bound.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.CallToActionElement
import com.beltetia.ui.databinding.CardElementCallToActionBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout

class CallToActionElementView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ElementFrameLayout<CallToActionElement>(context, attrs, defStyleAttr), ElementView<CallToActionElement>, ViewBindingView<CardElementCallToActionBinding> {

    override fun onSetElement(element: CallToActionElement) {
        binding { bindElementData(element, this) }
    }

    override fun init() {
        super.init()

        inflate()

        // In the layout editor the view stops after inflating, so there is no white background and
        // no click wiring.
        if (isInEditMode) {
            return
        }
        setBackgroundResource(android.R.color.white)

        binding { initBinding(this@CallToActionElementView, this) }
    }

    /**
     * Null until setAction is called, and setAction may store null again, in which case a tap does
     * nothing.
     */
    private var action: Action? = null

    override fun setAction(element: CallToActionElement, action: Action?) {
        this.action = action
    }

    companion object {
        private fun initBinding(view: CallToActionElementView, binding: CardElementCallToActionBinding) = with(binding) {
            callToActionBtn.visibility = View.VISIBLE

            callToActionBtn.setOnClickListener {
                onActionClick(view, it)
            }
        }

        private fun bindElementData(element: CallToActionElement, binding: CardElementCallToActionBinding) = with(binding) {
            try {
                // A failure while reading the title goes to handle instead of propagating, and the
                // button keeps whatever text it had before.
                callToActionBtn.text = element.data.title
            } catch (e: Exception) {
                e.handle()
            }
        }

        private fun onActionClick(view: CallToActionElementView, anchorView: View) {
            // Either a missing action or a missing deeplink makes the click a no-op.
            view.action?.let {
                it.deeplink?.execute(view.context)
            }
        }
    }
}
