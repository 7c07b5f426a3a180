/*
 * Loads pages of matches that still need the user's input, turns them into small match cards and
 * merges each page into the shared feed UI state. loadData records the requested page type,
 * subscribes to the interactor on the main thread and ties the subscription to the base class's
 * disposables. A successful page is appended, prepended or replaces the list, depending on that
 * type. An error keeps the list and records the message.
 */
package com.beltetia.ui.view.you

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.PlayInteractor
import com.beltetia.ui.view.play.ActivityFeedBaseViewModel
import com.beltetia.ui.view.play.ActivityFeedUiState
import com.beltetia.ui.view.play.FeedItem
import com.beltetia.ui.view.play.MatchUiModel
import com.beltetia.ui.view.play.PageType
import com.beltetia.ui.view.play.PagingInfo
import com.beltetia.ui.view.play.toMatchUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

@HiltViewModel
class MatchesViewModel @Inject constructor(
    private val playInteractor: PlayInteractor,
    private val currentUserInteractor: CurrentUserInteractor,
) : ActivityFeedBaseViewModel() {

    init {
        loadData()
    }

    override fun loadData(
        type: PageType,
        first: Int?,
        after: String?,
        last: Int?,
        before: String?,
    ) {
        // Records which page is loading; both handlers set loading back to null when the request
        // ends.
        _uiState.value = _uiState.value.copy(loading = type)
        playInteractor.getMissingInputMatches(true, first, after, last, before)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleLoadedPage(type, it) },
                { handleLoadError(it) },
            )
            .addTo(disposables)
    }

    private fun handleLoadedPage(type: PageType, data: PlayInteractor.PlayScreenData) {
        val currentSlug = currentUserInteractor.requireUser.slug
        // Only match entries are kept, and every card is forced to the small size.
        val items = data.entries
            .filterIsInstance<PlayInteractor.PlayFeedEntry.MatchEntry>()
            .map { FeedItem.Match(it.match.toMatchUiModel(currentSlug).copy(size = MatchUiModel.Size.SMALL)) }

        // APPEND adds items after the list and updates only the forward cursor fields, while
        // PREPEND adds them before and updates only the backward ones. Any other type replaces the
        // list, with paging info built from this page. A missing hasNext or hasPrevious flag
        // counts as false.
        val (newItems, newPagingInfo) = when (type) {
            PageType.APPEND -> Pair(
                _uiState.value.items + items,
                _uiState.value.pagingInfo.copy(
                    hasNextPage = data.pageInfo.hasNextPage ?: false,
                    endCursor = data.pageInfo.endCursor,
                ),
            )
            PageType.PREPEND -> Pair(
                items + _uiState.value.items,
                _uiState.value.pagingInfo.copy(
                    hasPreviousPage = data.pageInfo.hasPreviousPage ?: false,
                    startCursor = data.pageInfo.startCursor,
                ),
            )
            else -> Pair(items, PagingInfo(data.pageInfo))
        }

        // The state is built new rather than copied, so any field not passed here takes
        // ActivityFeedUiState's default.
        _uiState.value = ActivityFeedUiState(
            items = newItems,
            pagingInfo = newPagingInfo,
            lastPageType = type,
            loading = null,
        )
    }

    private fun handleLoadError(e: Throwable) {
        // Items and paging info stay as they were, and the message may be null.
        _uiState.value = _uiState.value.copy(loading = null, errorMessage = e.message)
    }
}
