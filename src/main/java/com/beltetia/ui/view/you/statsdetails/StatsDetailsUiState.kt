/*
 * Immutable screen state for stats details: loading and error, stats, seasons with selected season
 * and teams, filter text, overlay visibility.
 */
package com.beltetia.ui.view.you.statsdetails

/**
 * Defaults give the initial state, which is loading with no data, no selection, blank filter text
 * and both overlays hidden.
 */
data class StatsDetailsUiState(
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val stats: StatsDetailsDataUiModel? = null,
    val seasons: List<StatsDetailsSeasonUiModel> = emptyList(),
    val selectedSeasonLabel: String? = null,
    val selectedTeamIds: Set<String> = emptySet(),
    val filterTitle: String = "",
    val filterSubtitle: String = "",
    val showFilterSheet: Boolean = false,
    val showInfoDialog: Boolean = false,
)
