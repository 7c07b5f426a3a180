/*
 * Shows a card element that invites a match coach, with a title, a description and a button whose
 * label and action come from the element's optional CTA action. The layout is inflated once at
 * construction. Each later bind rewrites the texts and replaces the button's click listener.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.elements.MatchCoachInviteCtaElement
import com.beltetia.ui.databinding.CardElementMatchCoachInviteCtaBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class MatchCoachInviteCtaElementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ElementLinearLayout<MatchCoachInviteCtaElement>(context, attrs, defStyle),
	ElementView<MatchCoachInviteCtaElement>,
	ViewBindingView<CardElementMatchCoachInviteCtaBinding> {

	init {
		inflate()
	}

	override fun onSetElement(element: MatchCoachInviteCtaElement) {
		binding {
			try {
				val data = element.data
				textTitle.text = data.title
				descriptionTv.text = data.description
				ctaBtn.text = data.ctaAction?.title

				// The listener reads the action at click time. A null action makes the tap do
				// nothing; otherwise the action runs with this view's context and the coach invite
				// origin.
				ctaBtn.setOnClickListener {
					data.ctaAction?.let {
						it.execute(this@MatchCoachInviteCtaElementView.context, ViewOrigin.MATCH_COACH_INVITE_CTA)
					}
				}

			} catch (e: Exception) {
				// Any exception while binding goes to the shared handler rather than up to the
				// caller.
				e.handle()
			}
		}
	}
}
