/*
 * Adds derived views to Match: kickoff checks against the current time, team, club and logo
 * lookups through nullable chains, and result helpers. The result helpers turn the raw home and
 * away scores into the user's and the opponent's scores by the side recorded in teamsViewByUser.
 * Most helpers give null or false where the chain they follow is broken.
 */
@file:JvmName("MatchKt")

package com.beltetia.domain.models.match

import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.addDays
import com.beltetia.lib.extension.then
import java.util.Date

fun Match.hasBeenOrWillBePlayedWithinAWeek(): Boolean {
    // Any kickoff before seven days from now counts, past kickoffs included; a null kickoffAt
    // gives false.
    return kickoffAt?.before(Date().addDays(7)) ?: false
}

fun Match.hasBeenPlayed(): Boolean {
    return kickoffAt?.before(Date()) ?: false
}

fun Match.opponentTeamScore(): Int? {
    // The side comes from teamsViewByUser, not from the top-level userIsHome that userTeam uses,
    // so the two can disagree.
    return when (teamsViewByUser?.userIsHome) {
        true -> _awayTeamScore
        false -> _homeTeamScore
        else -> null
    }
}

fun Match.userTeamScore(): Int? {
    return when (teamsViewByUser?.userIsHome) {
        true -> _homeTeamScore
        false -> _awayTeamScore
        else -> null
    }
}

val Match.awayClub: Club?
    get() = awayTeam?.club

val Match.awayClubName: String?
    get() = awayClub?.name

val Match.awayLogo: String?
    get() = awayTeam?.club?.logoUrl

val Match.homeClub: Club?
    get() = homeTeam?.club

val Match.homeClubName: String?
    get() = homeClub?.name

val Match.homeLogo: String?
    get() = homeTeam?.club?.logoUrl

val Match.opponent: Team?
    get() = opponentTeam ?: teamsViewByUser?.opponentTeam

val Match.opponentClub: Club?
    get() = opponent?.club

// Falls back to the away team when the user is not known to be on the home side.
val Match.userTeam: Team?
    get() = userIsHome.then(homeTeam) ?: awayTeam

val Match.userTeamSlug: String?
    get() = userTeam?.slug

fun Match.hasResult(): Boolean {
    return _homeTeamScore != null && _awayTeamScore != null
}

fun Match.isDraw(): Boolean {
    return hasResult() && userTeamScore() ?: 0 == opponentTeamScore() ?: 0
}

fun Match.userIsHome(): Boolean {
    return teamsViewByUser?.userIsHome ?: false
}

fun Match.userLost(): Boolean {
    return hasResult() && userTeamScore() ?: 0 < opponentTeamScore() ?: 0
}

fun Match.userWon(): Boolean {
    return hasResult() && userTeamScore() ?: 0 > opponentTeamScore() ?: 0
}
