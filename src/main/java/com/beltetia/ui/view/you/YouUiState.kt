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
) {
    // Sample states for the You screen previews.
    companion object {
        fun previewDefault() = YouUiState(
            isLoading = false,
            userName = "Alex Morgan",
            userSlug = "alex-morgan",
            teams = listOf(YouTeamUiModel("fc-north-u17", "FC North U17", null, "U17", "Regional League")),
            matchesMissingInputCount = 2,
            totalPreviousMatchesCount = 12,
            stats = YouStatsUiModel(7, 4, "Midfielder", 72, 864),
        )

        fun previewEmptyStats() = previewDefault().copy(stats = null)

        fun previewLoading() = YouUiState(isLoading = true)

        fun previewNoTeam() = YouUiState(isLoading = false, screenState = YouScreenState.NoTeam)

        fun previewNonPlayer() = YouUiState(isLoading = false, screenState = YouScreenState.NonPlayer)
    }
}
