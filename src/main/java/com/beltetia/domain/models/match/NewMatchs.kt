/*
 * Extension helpers on NewMatch that derive scores, team slugs, logos, display text and per-user
 * counts from its home and away results, goals and lineup. Score and team lookups read either the
 * home/away results or the user/opponent results. The goal and assist counters build on
 * claimedGoals and claimedAssists, and use isSameAs to split users into the current user and
 * everyone else. Missing data falls back to null, "-", zero or false rather than throwing.
 */
package com.beltetia.domain.models.match

import android.content.Context
import com.beltetia.domain.models.match.lineup.isUserPlaying
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isSameAs
import com.beltetia.lib.extension.asMatchDateText

/**
 * True only when both sides' scores are non-null, so a match with just one score set still counts
 * as having no result.
 */
fun NewMatch.hasResult(): Boolean =
        userTeamScore != null && opponentTeamScore != null

/**
 * A null kickoff time becomes 0, so a match with no date is never treated as being in the future.
 */
val NewMatch.isInFuture: Boolean
    get() = (kickoffAt?.time ?: 0L) > System.currentTimeMillis()

/**
 * Only scores are cleared and team assignments stay; a side whose result is null is skipped.
 */
fun NewMatch.clearResult() {
    homeResult?.score = null
    awayResult?.score = null
}

var NewMatch.homeTeam: Team?
    get() = homeResult?.team
    set(team) {
        // Assigning a team when homeResult is null does nothing, because the setter never creates
        // a result.
        homeResult?.team = team
    }

val NewMatch.canSwapTeams: Boolean
    get() = canChangeResult && isCrowdsourced

/**
 * Needs at least one goal and the current user playing in the lineup; a null lineup gives false.
 */
fun NewMatch.canClaimGoals(currentUser: User?): Boolean =
        !goals.isNullOrEmpty() && lineup?.isUserPlaying(currentUser) == true

val NewMatch.userTeamSlug: String?
    get() = userTeam?.team?.slug

val NewMatch.userTeamScore: Int?
    get() = userResult.score

val NewMatch.userTeam: Team?
    get() = userResult.team

val NewMatch.opponentTeamSlug: String?
    get() = opponentTeam?.team?.slug

val NewMatch.opponentTeamScore: Int?
    get() = opponentResult?.score

val NewMatch.opponentTeam: Team?
    get() = opponentResult?.team

val NewMatch.homeTeamSlug: String?
    get() = homeTeam?.slug

val NewMatch.awayTeamSlug: String?
    get() = awayTeam?.slug

val NewMatch.homeDisplayScore: String
    get() = homeResult?.score?.toString() ?: "-"

val NewMatch.awayDisplayScore: String
    get() = awayResult?.score?.toString() ?: "-"

val NewMatch.homeLogo: String?
    get() = homeTeam?.logoUrl

val NewMatch.awayLogo: String?
    get() = awayTeam?.logoUrl

fun NewMatch.getMatchDateText(context: Context?): String = kickoffAt.asMatchDateText(context)

fun NewMatch.selectedSkillsCount(): Int = selectedSkills?.size ?: 0

/**
 * Goals with no assist, or with an assist that has no user, are skipped, so this list can be
 * shorter than goals.
 */
fun NewMatch.claimedAssists(): List<User> =
        goals?.mapNotNull { it.assist?.user } ?: emptyList()
fun NewMatch.claimedGoals(): List<User> =
        goals?.mapNotNull { it.user } ?: emptyList()

fun NewMatch.userGoalsCount(currentUser: User?): Int =
        claimedGoals().count { currentUser.isSameAs(it) }
fun NewMatch.userAssistsCount(currentUser: User?): Int =
        claimedAssists().count { currentUser.isSameAs(it) }
/**
 * This is the complement of userGoalsCount: with 3 claimed goals, 1 of them by the current user,
 * it returns 2.
 */
fun NewMatch.otherUserGoalsCount(currentUser: User?): Int =
        claimedGoals().count { !currentUser.isSameAs(it) }
fun NewMatch.otherUserAssistsCount(currentUser: User?): Int =
        claimedAssists().count { !currentUser.isSameAs(it) }
fun NewMatch.otherLineupPlayersCount(currentUser: User?): Int =
        lineup?.formation?.players?.count { !currentUser.isSameAs(it.user) } ?: 0
/**
 * Looks the user up by slug in the formation only; substitutes and the sideline are checked by the
 * two functions below.
 */
fun NewMatch.currentUserIsInLineup(currentUser: User?): Boolean {
    return lineup?.formation?.getPlayer(currentUser?.slug) != null
}

fun NewMatch.currentUserIsInSubstitutes(currentUser: User?): Boolean {
    return lineup?.substitutes?.any { it.isSlugMatching(currentUser?.slug) } == true
}

fun NewMatch.currentUserIsInSideline(currentUser: User?): Boolean {
    return lineup?.sideline?.any { it.isSlugMatching(currentUser?.slug) } == true
}
