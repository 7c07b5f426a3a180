/*
 * Pairs a possibly absent league with a loading flag and an optional error message, defaulting to
 * empty and idle.
 */
package com.beltetia.ui.view.league

data class LeagueDetailsUiState(
    val league: LeagueDetailsUiModel? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)
