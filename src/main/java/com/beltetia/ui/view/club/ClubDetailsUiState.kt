/*
 * The defaults describe an empty state: no club, not loading, no error.
 */
package com.beltetia.ui.view.club

data class ClubDetailsUiState(
    val club: ClubDetailsUiModel? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)
