/*
 * Builds an invitation to join a team, choosing its InviteType from where it was opened and from
 * the coach flag. The slug comes from team when one is set and from the constructor slug
 * otherwise. The deeplink, message and metadata getters recompute from the slug and team on each
 * read. Only the deeplink getter keeps an assigned value; link description, message and metadata
 * ignore anything written to them.
 */
package com.beltetia.ui.view.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.model.invite.TeamInvitable
import com.beltetia.ui.view.invite.Invite

class TeamInvite(
    context: Context,
    source: Origin,
    presentationContext: Properties.PresentationContext? = null,
    override var team: Team? = null,
    private val _teamSlug: String? = null,
    tags: List<String>? = null,
    asCoach: Boolean? = false,
) : Invite(
    context,
    source,
    when {
        /**
         * Source checks run before the coach flag, so an ONBOARDING source with asCoach true still
         * yields TEAM_INVITE_ONBOARDING; any other source with a null or false asCoach gives
         * TEAM_INVITE.
         */
        source == ViewOrigin.MEDIA_TAGGED_USERS -> InviteType.TEAM_INVITE_TAGGING
        source == ViewOrigin.PEER_ASSESSMENT -> InviteType.TEAM_INVITE_PEER_ASSESSMENT
        source == ViewOrigin.COACH_ASSESSMENT -> InviteType.TEAM_INVITE_COACH_ASSESSMENT
        source == ViewOrigin.ONBOARDING -> InviteType.TEAM_INVITE_ONBOARDING
        asCoach == true -> InviteType.TEAM_INVITE_BY_COACH
        else -> InviteType.TEAM_INVITE
    },
    tags,
    presentationContext = presentationContext ?: Properties.PresentationContext.USER
), TeamInvitable {

    override var deeplink: String? = null
        get() = field ?: DeeplinkController.getDeeplinkFrom(DeeplinkType.TEAM_PREVIEW)
            .buildUpon()
            .appendQueryParameter("team_slug", teamSlug)
            .build()
            .toString()

    override var linkDescription: String? = null
        get() = UiApp.getLocalizedString(
            id = R.string.invite_to_team_link_description,
            "team" to team?.displayName
        )

    // Picks the wording from inviteType; TEAM_INVITE_BY_COACH and TEAM_INVITE have no branch of
    // their own and share the generic team message, and only the onboarding and generic wording
    // name the team.
    override var message: String? = null
        get() = when (this.inviteType) {
            InviteType.TEAM_INVITE_TAGGING -> UiApp.getLocalizedString(
                R.string.invite_message_team_tagging,
                "link" to ""
            )
            InviteType.TEAM_INVITE_PEER_ASSESSMENT -> UiApp.getLocalizedString(
                R.string.invite_message_team_peer_assessment,
                "link" to ""
            )
            InviteType.TEAM_INVITE_COACH_ASSESSMENT -> UiApp.getLocalizedString(
                R.string.invite_message_team_coach_assessment,
                "link" to ""
            )
            InviteType.TEAM_INVITE_ONBOARDING -> UiApp.getLocalizedString(
                R.string.invite_message_team_onboarding,
                "team" to team?.displayName,
                "link" to ""
            )
            else -> UiApp.getLocalizedString(
                R.string.invite_message_team,
                "team" to team?.displayName,
                "link" to ""
            )
        }


    override var metaData: Map<String, String?>? = null
        get() = hashMapOf("team_slug" to teamSlug)

    init {
        queries = hashMapOf("from_invite" to "true")
    }

    // Prefers the slug of team over the constructor value, so replacing team changes the slug used
    // by both the deeplink and the metadata.
    override val teamSlug: String?
        get() = team?.slug ?: _teamSlug

}
