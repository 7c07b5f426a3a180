/*
 * Immutable screen state whose derived flags combine the list, loading and error fields.
 */
package com.beltetia.ui.view.you.opportunities

import com.beltetia.designsystem.model.OpportunityUiModel

data class OpportunitiesUiState(
    val opportunities: List<OpportunityUiModel> = emptyList(),
    val selectedTab: OpportunitiesTab = OpportunitiesTab.UPCOMING,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val errorMessage: String? = null,
    val hasMore: Boolean = false,
) {
    val hasContent: Boolean get() = opportunities.isNotEmpty()
    /**
     * True only when loading has finished with no items and no error.
     */
    val isEmpty: Boolean get() = !isLoading && opportunities.isEmpty() && errorMessage == null
    /**
     * True when a load runs while earlier items are still present.
     */
    val isRefreshing: Boolean get() = isLoading && opportunities.isNotEmpty()
}
