/*
 * Mutable builder that a setupPagination block fills in before getConfig copies its values into a
 * PaginationConfig.
 */
package com.beltetia.lib.recycler

/**
 * Builder for configuring pagination.
 */
class PaginationSetup {
    /** Distance from the start (top) of the list to trigger loading earlier content. */
    var startThreshold: Int = 5

    /** Distance from the end (bottom) of the list to trigger loading later content. */
    var endThreshold: Int = 5

    /**
     * Both ends are enabled by default, as in PaginationConfig.
     */
    var enableStartLoading: Boolean = true
    var enableEndLoading: Boolean = true

    /**
     * Minimum number of items required before allowing start (top) loading.
     * Prevents the list from loading earlier content too eagerly when initial
     * data set is very small.
     */
    var minimumItemsBeforeStartLoading: Int = 10

    /**
     * By default this does nothing, so a block that never sets it attaches a listener whose
     * requests go nowhere.
     */
    var onLoadMore: (PaginationScrollListener.LoadDirection) -> Unit = { }

    /**
     * Reads the fields when called, so later changes to the builder leave an already-built config
     * unchanged.
     */
    fun getConfig(): PaginationConfig = PaginationConfig(
        startThreshold = startThreshold,
        endThreshold = endThreshold,
        enableStartLoading = enableStartLoading,
        enableEndLoading = enableEndLoading,
        minimumItemsBeforeStartLoading = minimumItemsBeforeStartLoading,
    )
}
