/*
 * Starts loading with no seasons; a null leaveTeamDialog means no leave dialog is shown.
 */
package com.beltetia.ui.view.you.teamhistory

data class TeamHistoryUiState(
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val seasons: List<TeamHistorySeasonUiModel> = emptyList(),
    val isEditing: Boolean = false,
    val leaveTeamDialog: LeaveTeamDialogState? = null,
)
