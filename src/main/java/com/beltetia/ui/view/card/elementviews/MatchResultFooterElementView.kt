/*
 * Shows the footer of a match result card in one of three mutually exclusive forms. onSetElement
 * first hides every part, then picks the first case that applies: a CTA button with its title, a
 * list of status rows, or a plain title. Each status row and the CTA button gets its deep link
 * through DeeplinkController.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.MatchResultFooterElement
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import kotlinx.android.synthetic.main.card_element_match_result_footer.view.*

class MatchResultFooterElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<MatchResultFooterElement>(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.card_element_match_result_footer, this)
    }

    private fun addStatus(status: String): ViewMatchResultStatus {
        val row = ViewMatchResultStatus(context, status)
        status_container.addView(row)
        return row
    }

    private fun addStatusViews(statuses: List<MatchResultFooterElement.MatchResultStatus>) {
        // Old rows are cleared so that binding the view again does not stack duplicates.
        status_container.removeAllViews()
        for (row in statuses) {
            // A status with a null name gets an empty label, but its action is still applied.
            DeeplinkController.applyDeepLink(addStatus(row.name ?: ""), row.element_action)
        }

        status_container.invalidate()
        status_container.setVisible(true)
    }

    private fun hideViews() {
        cta_button.setVisible(false)
        cta_title_text.setVisible(false)
        general_title_text_view.setVisible(false)
        status_container.setVisible(false)
    }

    override fun onSetElement(element: MatchResultFooterElement) {
        // Hiding everything first means a rebound view shows only the parts for the current case.
        hideViews()

        val data = element.data

        val cta = data.ctaAction

        // A CTA takes priority over statuses. If there is no CTA and the statuses are null or an
        // empty list, only the general title is shown, with an empty string when the title is
        // null.
        when {
            cta != null -> {
                cta_button.text = cta.title
                cta_button.setVisible(true)

                cta_title_text.text = data.title ?: ""
                cta_title_text.setVisible(true)

                // The button gets the action twice: first through applyTo with the element's
                // source, then through DeeplinkController.
                cta.applyTo(cta_button, element.source)
                DeeplinkController.applyDeepLink(cta_button, cta)
            }
            !data.statuses.isNullOrEmpty() -> {
                addStatusViews(data.statuses!!)
            }
            else -> {
                general_title_text_view.text = data.title ?: ""
                general_title_text_view.setVisible(true)
            }
        }
    }

    override fun setAction(element: MatchResultFooterElement, action: Action?) {
        // No action
    }
}
