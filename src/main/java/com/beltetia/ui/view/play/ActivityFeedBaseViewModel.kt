/*
 * Holds the feed's ui state and turns scroll-edge requests into loadData calls. loadMore asks for
 * the next PAGE_SIZE items after the end cursor, and loadPrevious for the last PAGE_SIZE items
 * before the start cursor. Both are skipped while a load is marked or when the paging info reports
 * no further page.
 */
package com.beltetia.ui.view.play

import com.beltetia.lib.RxViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class ActivityFeedBaseViewModel : RxViewModel() {

    /**
     * Subclasses write this flow directly, while the UI reads the read-only uiState view of it.
     */
    val _uiState = MutableStateFlow(ActivityFeedUiState())

    val uiState: StateFlow<ActivityFeedUiState> = _uiState.asStateFlow()

    /**
     * Loads the next page.
     */
    fun loadMore() {
        val state = _uiState.value

        // Skip while loading or when there is no next page
        if (state.loading != null || !state.pagingInfo.hasNextPage) {
            return
        }

        loadData(
            type = PageType.APPEND,
            first = PAGE_SIZE,
            after = state.pagingInfo.endCursor
        )
    }


    fun loadPrevious() {
        val state = _uiState.value
        // Skip while loading or when there is no previous page
        if (state.loading != null || !state.pagingInfo.hasPreviousPage) return

        loadData(
            type = PageType.PREPEND,
            last = PAGE_SIZE,
            before = state.pagingInfo.startCursor
        )
    }

    /**
     * Sets consumeScroll to false; the next full state built by a load sets it back to true.
     */
    fun onScrollToConsumed() {
        _uiState.value = _uiState.value.copy(
            consumeScroll = false
        )
    }

    abstract fun loadData(
        type: PageType = PageType.INITIAL,
        first: Int? = null,
        after: String? = null,
        last: Int? = null,
        before: String? = null
    )



    companion object {
        const val PAGE_SIZE = 12
    }
}
