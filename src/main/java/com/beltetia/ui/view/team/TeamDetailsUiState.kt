/*
 * Screen state holding an optional loaded team, a loading flag and optional error text.
 */
package com.beltetia.ui.view.team

data class TeamDetailsUiState(
    val team: TeamDetailsUiModel? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)
