/*
 * Builds an invitation for a coach to join a team, optionally naming an upcoming match. The
 * deeplink, link description, message and metadata are getters that read team and the match fields
 * on every access, so a team assigned after construction is reflected. Only the deeplink getter
 * honors an assigned value; the other three discard whatever is written to them.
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
import com.beltetia.ui.model.invite.TeamInvitable
import com.beltetia.ui.view.invite.Invite
import java.text.SimpleDateFormat
import java.util.Date

class TeamCoachInvite(
    context: Context,
    source: Origin,
    presentationContext: Properties.PresentationContext? = null,
    override var team: Team? = null,
    override val teamSlug: String? = null,
    tags: List<String>? = null,
    asCoach: Boolean? = false,
    private val opponentTeamName: String? = null,
    private val matchDate: Date? = null,
) : Invite(
    context,
    source,
    InviteType.TEAM_INVITE_COACH,
    tags,
    presentationContext = presentationContext ?: Properties.PresentationContext.USER
), TeamInvitable {
    override var deeplink: String? = null
        get() = field ?: DeeplinkController.getDeeplinkFrom(DeeplinkType.TEAM_PREVIEW)
            .buildUpon()
            .appendQueryParameter("team_slug", team?.slug)
            .build()
            .toString()

    override var linkDescription: String? = null
        get() = UiApp.getLocalizedString(
            id = R.string.invite_coach_to_team_link_description,
            "team" to team?.displayName
        )

    /**
     * Uses the match wording only when both opponentTeamName and matchDate are present; 5 March
     * reads "05, Mar" under an English default locale, and the link placeholder is left empty.
     */
    override var message: String? = null
        get() = if (opponentTeamName != null && matchDate != null) {
            UiApp.getLocalizedString(
                R.string.match_coach_invite_message,
                "opponent_team_name" to opponentTeamName,
                "match_date" to SimpleDateFormat("dd, MMM").format(matchDate),
                "link" to ""
            )
        } else {
            UiApp.getLocalizedString(R.string.invite_message_team_coach, "link" to "")
        }

    init {
        imageUrl = "http://api.invites.example/coach_img.jpg"
    }

    /**
     * A new map is built on each read, so team_slug is null whenever team is null.
     */
    override var metaData: Map<String, String?>? = null
        get() = hashMapOf(
            "team_slug" to team?.slug,
            "from_invite" to "true",
            "as_coach" to "true"
        )
}
