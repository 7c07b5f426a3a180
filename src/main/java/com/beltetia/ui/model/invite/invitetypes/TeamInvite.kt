/*
 * Builds the share content for inviting someone to a team. The invite type is chosen once in the
 * constructor, from the view origin or, for other origins, from byCoach. Every text, image and
 * metadata getter then switches on that type. The getters compute on each read, so reassigning
 * team changes the name and slug they use.
 */
package com.beltetia.ui.model.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.model.invite.Invite

open class TeamInvite(
        val context: Context,
        source: Origin,
        val staticData: StaticData,
        presentationContext: Properties.PresentationContext? = null,
        var team: Team? = null,
        private val _teamSlug: String? = null,
        tags: List<String>? = null,
        val byCoach: Boolean = false) :
    Invite(
        source,
        when (source) {
            /**
             * Origin takes priority over byCoach: a coach inviting from onboarding still gets
             * TEAM_ONBOARDING, and byCoach decides the type only for origins not listed here.
             */
            ViewOrigin.MEDIA_TAGGED_USERS -> InviteType.TEAM_TAGGING
            ViewOrigin.ONBOARDING -> InviteType.TEAM_ONBOARDING
            ViewOrigin.TEAM_INVITE_CAMPAIGN -> InviteType.TEAM_CAMPAIGN
            ViewOrigin.ONBOARDING_TEAM_INVITE -> InviteType.TEAM_ONBOARDING_GROUPCHAT
            ViewOrigin.SEASON_TEAM_LOCKED_STATE -> InviteType.TEAM_LOCKED_SEASON
            ViewOrigin.OPPORTUNITIES_TEAM_LOCKED_STATE -> InviteType.TEAM_LOCKED_OPPORTUNITIES
            else -> {
                if (byCoach) InviteType.TEAM_BY_COACH
                else InviteType.TEAM
            }
        }, tags, presentationContext ?: Properties.PresentationContext.USER) {

    private var cachedDeeplink: String? = null

    override val deeplink: String?
        get() {
            // Returns cachedDeeplink when it is set. Otherwise it builds a TEAM_PREVIEW deeplink
            // from the current slug on each read, and coach invites also get as_coach=true. With
            // no team and no slug, team_slug is an empty string rather than being dropped.
            var deeplink = cachedDeeplink
            if (deeplink == null) {
                val queries =  mutableMapOf("team_slug" to (teamSlug ?: ""))
                if (byCoach) queries["as_coach"] = "true"

                deeplink = DeeplinkController.getDeeplinkFrom(DeeplinkType.TEAM_PREVIEW, queries).toString()
            }
            return deeplink
        }

    override val imageUrl: String?
        get() {
            // Only the campaign and onboarding group chat types have their own image, and either
            // image is null when static data has no invites.
            val imageUrlFromCampaign =
                when (inviteType) {
                        InviteType.TEAM_CAMPAIGN -> staticData.invites?.teamInviteCampaignBranchImageUrl
                        InviteType.TEAM_ONBOARDING_GROUPCHAT -> staticData.invites?.teamInviteOnboardingGroupchatImageUrl
                        else -> null
                }

            // A null from either cause falls back to the inherited image.
            if (imageUrlFromCampaign == null) return super.imageUrl else return imageUrlFromCampaign
        }

    override val linkDescription: String?
        get() {
            // Each invite type maps to its own description resource, and types without a case,
            // such as TEAM, use the generic one.
            val linkDescRes = when (inviteType) {
                InviteType.TEAM_TAGGING -> R.string.invite_team_tagging_link_description
                InviteType.TEAM_ONBOARDING -> R.string.invite_team_onboarding_link_description
                InviteType.TEAM_BY_COACH -> R.string.invite_team_as_coach_link_description
                InviteType.TEAM_COACH -> R.string.invite_team_coach_link_description
                InviteType.TEAM_CAMPAIGN -> R.string.invite_team_raffle_link_description
                InviteType.TEAM_ONBOARDING_GROUPCHAT -> R.string.invite_team_onboarding_groupchat_link_description
                InviteType.TEAM_LOCKED_SEASON -> R.string.invite_team_season_lockstate_link_description
                InviteType.TEAM_LOCKED_OPPORTUNITIES -> R.string.invite_team_opportunities_lockstate_link_description
                else -> R.string.invite_team_link_description
            }

            // The team name is passed under both the team key and the team_name key, and it is
            // null when no team is set.
            return stringRes(linkDescRes, context, "team" to teamName, "team_name" to teamName)
        }

    override val linkTitle: String?
        get() {
            val linkTitleRes = when (inviteType) {
                InviteType.TEAM_TAGGING -> R.string.invite_team_tagging_link_title
                InviteType.TEAM_ONBOARDING -> R.string.invite_team_onboarding_link_title
                InviteType.TEAM_BY_COACH -> R.string.invite_team_as_coach_link_title
                InviteType.TEAM_COACH -> R.string.invite_team_coach_link_title
                InviteType.TEAM_CAMPAIGN -> R.string.invite_team_raffle_link_title
                InviteType.TEAM_ONBOARDING_GROUPCHAT -> R.string.invite_team_onboarding_groupchat_link_title
                InviteType.TEAM_LOCKED_SEASON -> R.string.invite_team_season_lockstate_link_title
                InviteType.TEAM_LOCKED_OPPORTUNITIES -> R.string.invite_team_opportunities_lockstate_link_title
                else -> R.string.invite_team_link_title
            }

            // Titles get no arguments, so the team name is not passed.
            return stringRes(linkTitleRes, context)
        }

    override val message: String?
        get() {
            val messageRes = when (inviteType) {
                InviteType.TEAM_TAGGING -> R.string.invite_team_tagging_message
                InviteType.TEAM_ONBOARDING -> R.string.invite_team_onboarding_message
                InviteType.TEAM_BY_COACH -> R.string.invite_team_as_coach_message
                InviteType.TEAM_COACH -> R.string.invite_team_coach_message
                InviteType.TEAM_CAMPAIGN -> R.string.invite_team_raffle_message
                InviteType.TEAM_ONBOARDING_GROUPCHAT -> R.string.invite_team_onboarding_groupchat_message
                InviteType.TEAM_LOCKED_SEASON -> R.string.invite_team_season_lockstate_message
                InviteType.TEAM_LOCKED_OPPORTUNITIES -> R.string.invite_team_opportunities_lockstate_message
                else -> R.string.invite_team_message
            }

            // Uses the same arguments as the description, plus a literal {link} value.
            return stringRes(messageRes, context, "team" to teamName, "team_name" to teamName, "link" to "{link}")
        }

    override val metaData: Map<String, String?>
        get() {
            // The slug is sent under both team_slug and target_slug. Either may be null when
            // neither team nor _teamSlug gives one, so the map values are nullable.
            val map = hashMapOf("team_slug" to teamSlug, "target_slug" to teamSlug, "type" to "Team")
            if (byCoach) map["as_coach"] = "true"

            return map
        }

    val teamName: String?
        get() = team?.displayName

    // A set team's slug wins, and the constructor slug covers invites created before team is set.
    // For example, a null team with _teamSlug "abc" gives "abc".
    val teamSlug: String?
        get() = team?.slug ?: _teamSlug
}
