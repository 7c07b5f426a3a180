/*
 * Shows an invite card with a title, a description and one call-to-action button. onSetElement
 * fills the texts from the element's data, and a button tap runs the data's CTA action with the
 * match-coach-invite origin.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.elements.MatchCoachInviteCtaElement
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import kotlinx.android.synthetic.main.card_element_match_coach_invite_cta.view.*

class MatchCoachInviteCtaElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<MatchCoachInviteCtaElement>(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.card_element_match_coach_invite_cta, this)
    }

    override fun onSetElement(element: MatchCoachInviteCtaElement) {
        try {
            val data = element.data

            title_tv.text = data.title
            description_tv.text = data.description

            // If the CTA action is null, the button's text is set to null, and a tap does nothing
            // because onCtaButtonClick finds no action.
            cta_btn.text = data.ctaAction?.title
            cta_btn.setOnClickListener { onCtaButtonClick(data) }
        } catch (exception: Exception) {
            handle(exception)
        }
    }

    private fun onCtaButtonClick(data: MatchCoachInviteCtaElement.Data) {
        data.ctaAction?.also { ctaAction ->
            ctaAction.execute(context, ViewOrigin.MATCH_COACH_INVITE_CTA)
        }
    }
}
