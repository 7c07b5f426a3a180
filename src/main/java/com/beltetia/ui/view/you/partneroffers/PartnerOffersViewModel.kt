/*
 * Loads partner channel offers one page at a time, using a cursor, and exposes them to the UI as a
 * StateFlow of PartnerOffersUiState. The init block requests the first page. loadMore appends
 * later pages by passing the endCursor saved from the previous response, and refresh starts again
 * from the first page. Every result is handled on the main thread, and each subscription is added
 * to the view model's disposables. The isLoading, isLoadingMore and hasMore flags decide whether a
 * new request may start.
 */
package com.beltetia.ui.view.you.partneroffers

import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.main.pulledToRefresh
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class PartnerOffersViewModel @Inject constructor(
    private val partnerChannelsInteractor: PartnerChannelsInteractor
) : RxViewModel() {

    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Cursor of the last page received, which both success handlers set; loadMore passes it as
     * `after` to get the next page.
     */
    private var endCursor: String? = null

    private var loadMoreDisposable: Disposable? = null

    private val _uiState = MutableStateFlow(PartnerOffersUiState())
    val uiState: StateFlow<PartnerOffersUiState> = _uiState.asStateFlow()

    init {
        loadData()
    }

    private fun loadData() {
        // Clears any earlier error, so a retry shows only the loading state.
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

        partnerChannelsInteractor.getPartnerChannelOffers(PAGE_SIZE, after = null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onInitialLoadSuccess, ::onInitialLoadError)
            .addTo(disposables)
    }

    private fun onInitialLoadSuccess(result: PartnerChannelsInteractor.PartnerChannelOffersResult) {
        endCursor = result.endCursor
        // Replaces the offers instead of appending them, so a refresh drops every page loaded
        // before.
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            offers = result.offers.map { it.toUiModel() },
            hasMore = result.hasNextPage
        )
        Tracker.offersPageShown(result.totalCount)
    }

    private fun onInitialLoadError(throwable: Throwable) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            errorMessage = throwable.message ?: "Unknown error"
        )
    }

    fun loadMore() {
        val currentState = _uiState.value
        // Skips the request while the first page or another page is loading, or when the last
        // response reported no next page, so the same cursor is never requested twice at once.
        if (currentState.isLoading || currentState.isLoadingMore || !currentState.hasMore) return

        _uiState.value = _uiState.value.copy(isLoadingMore = true)

        loadMoreDisposable = partnerChannelsInteractor.getPartnerChannelOffers(PAGE_SIZE, after = endCursor)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onLoadMoreSuccess, ::onLoadMoreError)
            .addTo(disposables)
    }

    private fun onLoadMoreSuccess(result: PartnerChannelsInteractor.PartnerChannelOffersResult) {
        endCursor = result.endCursor
        _uiState.value = _uiState.value.copy(
            isLoadingMore = false,
            offers = _uiState.value.offers + result.offers.map { it.toUiModel() },
            hasMore = result.hasNextPage
        )
    }

    private fun onLoadMoreError(throwable: Throwable) {
        // Only clears the flag and shows no error; offers, cursor and hasMore stay as they were,
        // so the next loadMore retries the same cursor.
        _uiState.value = _uiState.value.copy(isLoadingMore = false)
    }

    fun refresh() {
        if (_uiState.value.isLoading) return
        Tracker.pulledToRefresh()
        loadMoreDisposable?.dispose()
        _uiState.value = _uiState.value.copy(isLoadingMore = false)
        // Drops the old cursor; the new first page sets it again.
        endCursor = null
        loadData()
    }
}
