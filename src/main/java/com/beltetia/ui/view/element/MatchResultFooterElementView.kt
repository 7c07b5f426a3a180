/*
 * Renders a match result footer card element in one of three modes: a call-to-action button with a
 * title, a row of status views, or a plain title. Every bind starts by hiding all sections, then
 * reads the element's data to pick exactly one mode to show. Status views are rebuilt from scratch
 * on each bind, and each one gets its own deeplink.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet

import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.MatchResultFooterElement
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.databinding.CardElementMatchResultFooterBinding
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class MatchResultFooterElementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ElementLinearLayout<MatchResultFooterElement>(context, attrs, defStyleAttr), ElementView<MatchResultFooterElement>,
    ViewBindingView<CardElementMatchResultFooterBinding> {

    override fun onSetElement(element: MatchResultFooterElement) = binding { binding ->
        hideViews()
        val data = element.data
        val cta = data.ctaAction
        // A present CTA wins even when statuses exist, and the statuses are then not shown.
        if (cta != null) { // in case of cta element
            binding.ctaButton.text = cta.title
            binding.ctaButton.setVisible(true)
            binding.ctaTitleText.text = data.title ?: ""
            binding.ctaTitleText.setVisible(true)
            cta.applyTo(binding.ctaButton, element.source)
            DeeplinkController.applyDeepLink(binding.ctaButton, cta)
        } else { // else show the statuses, or the title if there are none
            val statuses = data.statuses
            // A null or empty status list falls through to the plain title, which shows an empty
            // string when the title is null.
            if (!statuses.isNullOrEmpty()) {
                addStatusViews(statuses)
            } else {
                binding.generalTitleTextView.text = data.title ?: ""
                binding.generalTitleTextView.setVisible(true)
            }
        }
    }


    private fun hideViews() = binding {
        it.ctaButton.setVisible(false)
        it.ctaTitleText.setVisible(false)
        it.generalTitleTextView.setVisible(false)
        it.statusContainer.setVisible(false)
    }

    override fun setAction(element: MatchResultFooterElement, action: Action?) {
    }

    private fun addStatusViews(statuses: List<MatchResultFooterElement.MatchResultStatus>) = binding { binding ->
        binding.statusContainer.removeAllViews()
        statuses.forEach { status ->
            DeeplinkController.applyDeepLink(addStatus(status.name ?: ""), status.element_action)
        }
        binding.statusContainer.invalidate()
        binding.statusContainer.setVisible(true)
    }

    /**
     * Returns the newly added status view so the caller can attach a deeplink to it.
     */
    private fun addStatus(status: String) = bindingLet {
        ViewMatchResultStatus(context, status).also { statusView -> it.statusContainer.addView(statusView) }
    }

}
