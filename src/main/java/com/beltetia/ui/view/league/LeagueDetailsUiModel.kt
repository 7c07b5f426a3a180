/*
 * Holds everything the league page displays: identity, optional region and age badge, highlight
 * posts, teams and recent matches, plus server-supplied flags for more teams or matches.
 */
package com.beltetia.ui.view.league

import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.ui.view.play.MatchUiModel

/**
 * View-facing contract models for the league detail page.
 */

data class LeagueDetailsUiModel(
    val id: String,
    val slug: String,
    val name: String,
    val regionName: String?,
    val ageGroupBadge: String?,
    val highlights: List<ActivityStreamPostUiModel>,
    val teams: List<LeagueTeamUiModel>,
    val recentMatches: List<MatchUiModel>,
    val hasMoreTeams: Boolean,
    val hasMoreMatches: Boolean,
) {
    /**
     * Derived from the list size rather than a stored flag: seven or more highlights, e.g. 7,
     * gives true; six gives false.
     */
    val hasMorePosts: Boolean get() = highlights.size >= 7
}
