/*
 * Immutable settings that PaginationScrollListener reads on every scroll. The thresholds are item
 * counts measured from each end of the list, and the flags turn a direction off before its
 * threshold is checked.
 */
package com.beltetia.lib.recycler

data class PaginationConfig(
    /** Distance from the start (top) of the list to trigger loading earlier content. */
    val startThreshold: Int = 5,

    /** Distance from the end (bottom) of the list to trigger loading later content. */
    val endThreshold: Int = 5,

    /** Whether to trigger start (top) pagination. */
    val enableStartLoading: Boolean = true,

    /** Whether to trigger end (bottom) pagination. */
    val enableEndLoading: Boolean = true,

    /**
     * Minimum number of items required before allowing start (top) loading.
     * Useful to avoid load-more too early on small initial lists.
     */
    val minimumItemsBeforeStartLoading: Int = 1,
)
