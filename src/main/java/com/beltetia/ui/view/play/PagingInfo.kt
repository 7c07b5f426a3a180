/*
 * Holds cursor-based paging flags and cursors, either built directly, where the defaults mean no
 * further pages, or copied from an API PageInfo.
 */
package com.beltetia.ui.view.play

import com.beltetia.domain.apimodels.PageInfo

data class PagingInfo(
    val hasNextPage: Boolean = false,
    val hasPreviousPage: Boolean = false,
    val endCursor: String? = null,
    val startCursor: String? = null,
    val externalUrl: String? = null
) {
    /**
     * Null API flags become false, so a missing value means no more pages.
     */
    constructor(pageInfo: PageInfo) : this(
        hasNextPage = pageInfo.hasNextPage ?: false,
        hasPreviousPage = pageInfo.hasPreviousPage ?: false,
        endCursor = pageInfo.endCursor,
        startCursor = pageInfo.startCursor,
        externalUrl = pageInfo.externalUrl
    )
}
