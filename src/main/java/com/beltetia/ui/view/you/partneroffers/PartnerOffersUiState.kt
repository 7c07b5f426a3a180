/*
 * Holds the offers-list screen state; the flags below are derived from it.
 */
package com.beltetia.ui.view.you.partneroffers

/**
 * Screen state for the Partner Channel offers list.
 */
data class PartnerOffersUiState(
    val offers: List<PartnerOfferUiModel> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val errorMessage: String? = null,
    val hasMore: Boolean = false
) {
    val hasContent: Boolean get() = offers.isNotEmpty()
    /**
     * Empty needs a finished load with no offers and no error.
     */
    val isEmpty: Boolean get() = !isLoading && offers.isEmpty() && errorMessage == null
    /**
     * Refreshing means loading while earlier offers are still shown.
     */
    val isRefreshing: Boolean get() = isLoading && offers.isNotEmpty()
}
