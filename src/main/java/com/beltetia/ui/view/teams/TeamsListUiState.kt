/*
 * An immutable screen state whose getters derive its display cases.
 */
package com.beltetia.ui.view.teams

data class TeamsListUiState(
    val teams: List<TeamItemUiModel> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val errorMessage: String? = null,
    val hasMore: Boolean = false,
) {
    /**
     * An error or a load in progress rules out the empty case.
     */
    val isEmpty: Boolean get() = !isLoading && teams.isEmpty() && errorMessage == null
    /**
     * True only when a reload happens while teams are already shown.
     */
    val isRefreshing: Boolean get() = isLoading && teams.isNotEmpty()
    val hasContent: Boolean get() = teams.isNotEmpty()
}
