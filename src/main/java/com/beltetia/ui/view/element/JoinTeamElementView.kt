/*
 * Renders a card element that invites the user to join a team, with a title, an optional subtitle
 * and a call-to-action button. Tapping the button builds a team-preview deeplink that carries the
 * team's slug and executes it with the element's source, then fades the button. setThemeDark and
 * setThemeNormal swap the text colours between the negative and primary palettes.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.elements.JoinTeamElement
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.ui.R
import com.beltetia.ui.databinding.CardElementJoinTeamBinding
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

class JoinTeamElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        def: Int = 0
) : ElementConstraintLayout<JoinTeamElement>(context, attrs, def),
        ElementView<JoinTeamElement>,
        ViewBindingView<CardElementJoinTeamBinding> {

    init {
        inflate()
    }

    override fun onSetElement(element: JoinTeamElement) = binding {
        try {

            textTitle.text = element.data.title
            // The subtitle is hidden when it is null; a non-null value sets the text and shows it.
            element.data.subtitle?.let {
                subtextTitle.text = it
                subtextTitle.setVisible(true)
            } ?: run {
                subtextTitle.setVisible(false)
            }
            ctaActionBtn.text = element.data.joinTeamTitle
            ctaActionBtn.animate().cancel()
            ctaActionBtn.alpha = 1f
            // Each call replaces the listener. The button stays tappable after it fades, so
            // repeated taps run joinTeam again.
            ctaActionBtn.setOnClickListener {
                joinTeam(element)
                // Dim the button once it has been tapped
                ctaActionBtn
                        .animate()
                        .alpha(0.3f)
            }

        } catch (e: Exception) {
            e.handle()
        }
    }

    private fun joinTeam(element: JoinTeamElement) {
        // The base team-preview URI gains a team_slug query parameter, so slug abc yields a URI
        // ending in team_slug=abc.
        val uri = DeeplinkController.getDeeplinkFrom(DeeplinkType.TEAM_PREVIEW)
                .buildUpon()
                .appendQueryParameter("team_slug", element.data.teamSlug)
                .build()
        Deeplink.Builder().setUri(uri).execute(context, element.source)
    }

    override fun setThemeDark() {
        binding {
            textTitle.textColorRes(R.color.typography_negative)
            subtextTitle.textColorRes(R.color.typography_negative_secondary)
        }
    }

    override fun setThemeNormal() {
        binding {
            textTitle.textColorRes(R.color.typography_primary)
            subtextTitle.textColorRes(R.color.typography_secondary)
        }
    }
}
