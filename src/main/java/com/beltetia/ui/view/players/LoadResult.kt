/*
 * One loaded batch of player groups, whether more exist, and the nullable cursor for the next.
 */
package com.beltetia.ui.view.players

data class LoadResult(
    val groups: List<PlayerGroup>,
    val hasMore: Boolean,
    val nextCursor: String?
)
