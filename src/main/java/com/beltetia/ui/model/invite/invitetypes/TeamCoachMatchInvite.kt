/*
 * Specialises the team invite for a coach inviting the team to a specific match. It always passes
 * byCoach as true and overrides only the image and the message.
 */
package com.beltetia.ui.model.invite.invitetypes

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TeamCoachMatchInvite(
    context: Context,
    source: Origin,
    staticData: StaticData,
    team: Team? = null,
    teamSlug: String,
    opponentTeamName: String,
    matchDate: Date
): TeamInvite(context, source, staticData, team = team, _teamSlug = teamSlug, byCoach = true) {

    override val imageUrl = "http://api.invites.example/coach_img.jpg"

    override val message = R.string.invite_team_match_coach_message.stringRes(
        context,
        "opponent_team_name" to opponentTeamName,
        "match_date" to SimpleDateFormat("dd, MMM", Locale.ROOT).format(matchDate),
        "link" to "{link}"
    )
}
