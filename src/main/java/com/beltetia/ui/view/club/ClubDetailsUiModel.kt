/*
 * Immutable snapshot of a club with its highlights, teams and players, plus flags telling whether
 * more teams, players or posts exist.
 */
package com.beltetia.ui.view.club

import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.model.TeamPlayerUiModel
import com.beltetia.ui.view.teams.TeamItemUiModel

data class ClubDetailsUiModel(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val highlights: List<ActivityStreamPostUiModel>,
    val teams: List<TeamItemUiModel>,
    val players: List<TeamPlayerUiModel>,
    val hasMoreTeams: Boolean,
    val hasMorePlayers: Boolean,
    val isMember: Boolean
) {
    /**
     * True from 7 highlights up: 6 gives false, 7 gives true.
     */
    val hasMorePosts: Boolean
        get() = highlights.size >= 7

}
