/*
 * Answers team-membership, coaching and skill-group questions about a User. getTeam checks the
 * current team first, and isMemberOfTeam builds on it.
 */
package com.beltetia.domain.utils.extensions

import com.beltetia.domain.models.staticdata.SkillGroup
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.primaryPositionId
import com.beltetia.domain.utils.SkillsUtils

fun User.getTeam(teamSlug: String?): Team? {
    // A non-null but empty activeTeams is searched instead of teams, giving null.
    return team.takeIf { teamSlug == team?.slug }
        ?: (activeTeams ?: teams)?.firstOrNull { teamSlug == it.slug }
}

fun User.getSkillGroup(): SkillGroup? {
    return SkillsUtils.getSkillGroupsByPositionId(primaryPositionId())
}

fun User.isCoaching(): Boolean = coachTeamSlugs?.contains(team?.slug) ?: false

fun User.isMemberOfTeam(teamSlug: String?): Boolean = getTeam(teamSlug) != null

/**
 * Uses team.isActive when that yields a value; otherwise true only if activeTeams is non-empty.
 */
val User.isOnAnActiveTeam: Boolean
    get() = team?.isActive ?: activeTeams?.isNotEmpty() == true
