/*
 * Shows a join-team prompt with a title, an optional subtitle and a call-to-action button.
 * onSetElement binds the texts and installs a click listener. The listener builds a team-preview
 * deeplink from the element's team slug and runs it with the element's source. setThemeDark and
 * setThemeNormal switch the title and subtitle between the negative and primary colour pairs.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.card.elements.JoinTeamElement
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import kotlinx.android.synthetic.main.card_element_join_team.*

class JoinTeamElementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ElementConstraintLayout<JoinTeamElement>(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.card_element_join_team, this)
    }

    // Starts from the TEAM_PREVIEW base URI and appends team_slug as a query parameter. For
    // example, a slug of "abc" adds team_slug=abc, and Uri.Builder encodes the value.
    private fun joinTeam(element: JoinTeamElement) {
        val deeplinkUri = DeeplinkController.getDeeplinkFrom(DeeplinkType.TEAM_PREVIEW)
            .buildUpon()
            .appendQueryParameter("team_slug", element.data.teamSlug)
            .build()

        Deeplink.Builder().setUri(deeplinkUri).execute(context, element.source)
    }

    override fun setThemeDark() {
        title_tv.textColorRes(R.color.typography_negative)
        subtitle_tv.textColorRes(R.color.typography_negative_secondary)
    }

    override fun setThemeNormal() {
        title_tv.textColorRes(R.color.typography_primary)
        subtitle_tv.textColorRes(R.color.typography_secondary)
    }

    override fun onSetElement(element: JoinTeamElement) {
        try {
            title_tv.text = element.data.title
            if (element.data.subtitle != null) {
                subtitle_tv.text = element.data.subtitle
                subtitle_tv.setVisible(true)
            } else {
                subtitle_tv.setVisible(false)
            }
            cta_action_btn.text = element.data.joinTeamTitle
            // The button may have been faded by a tap under an earlier binding. Cancelling any
            // running fade and resetting alpha to 1 before setting the new listener stops the new
            // element's button from starting dimmed.
            cta_action_btn.animate().cancel()
            cta_action_btn.alpha = 1f
            cta_action_btn.setOnClickListener {
                joinTeam(element)
                // After a tap the button fades to 0.3 alpha. The listener is not removed, so each
                // further tap calls joinTeam again.
                cta_action_btn.animate().alpha(.3f)
            }
        } catch (e: Exception) {
            handle(e)
        }

    }
}
