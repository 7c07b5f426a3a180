/*
 * Builds an invitation to vote for a team, with every field fixed once in the init block from the
 * team passed in, since no getters are overridden here.
 */
package com.beltetia.ui.view.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.view.invite.Invite

class TeamVotingInvite(
    context: Context,
    source: Origin,
    presentationContext: Properties.PresentationContext,
    val team: Team
) : Invite(
    context, source, InviteType.VOTE_INVITE,
    presentationContext = presentationContext,
) {
    init {
        linkDescription = UiApp.getLocalizedString(
            id = R.string.invite_to_team_voting_link_description,
            "team" to team.displayName
        )

        message = UiApp.getLocalizedString(
            id = R.string.invite_message_voting,
            "team" to team.displayName,
            "link" to "",
        )

        // Reuses the supporter-request answer deeplink type, carrying team_slug instead of the
        // user_slug that SupporterInvite sends.
        deeplink = DeeplinkController.getDeeplinkFrom(DeeplinkType.ANSWER_REQUEST_TO_BECOME_A_SUPPORTER)
            .buildUpon()
            .appendQueryParameter("team_slug", team.slug)
            .build()
            .toString()

        // The same team slug goes into the metadata, so the deeplink and the metadata name the
        // same team.
        metaData = hashMapOf(
            "team_slug" to team.slug,
        )
        queries = hashMapOf("from_invite" to "true")
    }
}
