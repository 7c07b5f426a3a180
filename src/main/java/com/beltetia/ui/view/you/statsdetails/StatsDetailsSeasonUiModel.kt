/*
 * Season entry in the filter, matched for selection by its label, with its teams.
 */
package com.beltetia.ui.view.you.statsdetails

data class StatsDetailsSeasonUiModel(
    val label: String,
    val isCurrent: Boolean,
    val teams: List<StatsDetailsTeamUiModel>
)
