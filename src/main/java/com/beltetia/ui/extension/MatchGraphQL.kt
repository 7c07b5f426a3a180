/*
 * Builds display text for a Match: opponent with short kickoff date and side marker, score line,
 * and a home-versus-away name. getClubWithShortDateAndAbbreviation uses
 * getShortDateWithAbbreviation. That function in turn uses getMatchDateTextShort and
 * getSideAbbreviation. Each step falls back to whatever part is available.
 */
package com.beltetia.ui.extension

import android.content.Context
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.opponentClub
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.asMatchDateText
import com.beltetia.lib.extension.asMatchDateTextShort
import com.beltetia.lib.extension.letNotNull
import com.beltetia.ui.R
import com.beltetia.ui.UiApp

val homeAbbreviation = R.string.utility_home_abbreviation

val awayAbbreviation = R.string.utility_away_abbreviation

fun Match.getClubWithShortDateAndAbbreviation(context: Context, separator: String = ""): String? {
    val clubName = opponentClub?.name
    val date = getShortDateWithAbbreviation(context)

    // With both parts, the result is name, separator, then date. When letNotNull gives no joined
    // text, the club name alone is used, then the date alone, then null.
    return (clubName to date).letNotNull { f, s ->
        f + separator + s
    } ?: clubName ?: date
}

fun Match.getDisplayScore(): String {
    val homeScore = homeTeamScore.score
    val awayScore = awayTeamScore.score
    // Both scores must be present. For example, 2 and 1 give "2 - 1"; otherwise the localized
    // versus text is shown.
    return if (homeScore != null && awayScore != null) {
        "$homeScore - $awayScore"
    } else {
        UiApp.getLocalizedString(R.string.utility_versus)
    }
}

/** The score line of this match; the form MatchResultFooterView calls. */
fun Match.displayScore(context: Context): String = getDisplayScore()

fun Match.getShortDateWithAbbreviation(context: Context): String? {
    // Without a short date there is nothing to mark, so null is returned even when the side is
    // known.
    val date = getMatchDateTextShort(context) ?: return null
    return getSideAbbreviation(context)?.let {
        "$date $it"
    } ?: date
}

fun Match.getSideAbbreviation(context: Context): String? {
    // A null userIsHome or a missing teamsViewByUser gives no marker, so the plain date is used.
    return when (teamsViewByUser?.userIsHome) {
        true -> "(${homeAbbreviation.stringRes(context)})"
        false -> "(${awayAbbreviation.stringRes(context)})"
        else -> null
    }
}

fun Match.matchName(context: Context): String {
    // Team names fill the home_team and away_team placeholders and may be null.
    return R.string.utility_match_versus.stringRes(context, "home_team" to homeTeam?.name,
            "away_team" to awayTeam?.name)
}

fun Match.getMatchDateText(context: Context?): String = this.kickoffAt.asMatchDateText(context = context)

fun Match.getMatchDateTextShort(context: Context?): String? = this.kickoffAt.asMatchDateTextShort(context)
