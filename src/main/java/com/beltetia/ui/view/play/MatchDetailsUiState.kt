/*
 * Screen state for match details.
 */
package com.beltetia.ui.view.play

data class MatchDetailsUiState(
    val matchModel: MatchDetailsModel? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null
) {
    /**
     * This is true only while a reload runs over a model that is already loaded.
     */
    val isRefreshing: Boolean
        get() = isLoading && matchModel != null
}
