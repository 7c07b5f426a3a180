/*
 * Groups teams under a season label, flagging the current season.
 */
package com.beltetia.ui.view.you.teamhistory

data class TeamHistorySeasonUiModel(
    val label: String,
    val isCurrent: Boolean,
    val teams: List<TeamHistoryTeamUiModel>,
)
