/*
 * Immutable snapshot of the feed screen, which the view models copy or replace whole on every
 * change; loading is null when idle.
 */
package com.beltetia.ui.view.play

data class ActivityFeedUiState(
    val title: String = "",
    val items: List<FeedItem> = emptyList(),
    val lastPageType: PageType = PageType.INITIAL,
    val pagingInfo: PagingInfo = PagingInfo(),
    val loading: PageType? = null,
    val errorMessage: String? = null,
    val scrollTo: Int? = null,
    val consumeScroll: Boolean = true,
    val playScreenState: PlayScreenState = PlayScreenState.Matches,
)
