/*
 * Gathers everything a team page shows: team identity, club and league links, recent form, the
 * next match, highlight posts and players, with a flag for whether more players exist.
 */
package com.beltetia.ui.view.team

import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.model.MatchTeamFormResult
import com.beltetia.designsystem.model.TeamPlayerUiModel

data class TeamDetailsUiModel(
    val slug: String,
    val name: String,
    val regionName: String?,
    val ageGroupBadge: String?,
    val logoUrl: String?,
    val clubId: String?,
    val clubName: String?,
    val leagueName: String?,
    val leagueId: String?,
    val formGuide: List<MatchTeamFormResult>,
    val nextMatch: MatchPreviewUiModel?,
    val highlights: List<ActivityStreamPostUiModel>,
    val players: List<TeamPlayerUiModel>,
    val hasMorePlayers: Boolean,
    val isCurrentUserOnTeam: Boolean,
) {
    /**
     * Derived from the highlight count alone: 7 or more posts give true, 6 give false.
     */
    val hasMorePosts: Boolean
        get() = highlights.size >= 7
}
