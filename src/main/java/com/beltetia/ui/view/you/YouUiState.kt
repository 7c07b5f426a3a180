/*
 * Immutable state for the You screen, combining user, teams, match counts, stats and
 * opportunities; every field has a default.
 */
package com.beltetia.ui.view.you

import com.beltetia.designsystem.model.OpportunityUiModel

/**
 * A default instance is loading, with Content screen state, empty lists and null stats.
 */
data class YouUiState(
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val screenState: YouScreenState = YouScreenState.Content,
    val userName: String = "",
    val profilePictureUrl: String? = null,
    val userSlug: String = "",
    val teams: List<YouTeamUiModel> = emptyList(),
    val matchesMissingInputCount: Int = 0,
    val totalPreviousMatchesCount: Int = 0,
    val stats: YouStatsUiModel? = null,
    val opportunities: List<OpportunityUiModel> = emptyList(),
    val minutesProgress: MinutesProgressUiModel? = null,
)
