/*
 * Loads a user's opportunities for the selected tab one page at a time and publishes them as a
 * single immutable UI state through a StateFlow. Creating the view model fetches the first page;
 * loadMore appends later pages using the cursor from the previous response, while onTabSelected
 * and refresh clear that cursor and fetch page one again. Every response is observed on the main
 * thread before state is updated, and each subscription is added to disposables.
 */
package com.beltetia.ui.view.you.opportunities

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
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
class OpportunitiesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userInteractor: UserInteractor
) : RxViewModel() {

    /**
     * Always the User variant built from the route's userSlug, so the casts in loadData and
     * loadMore cannot fail.
     */
    val source: OpportunitiesSource = OpportunitiesSource.User(
        savedStateHandle.toRoute<MainNavRoute.Opportunities>(typeMap = customTypeMap).userSlug
    )

    companion object {
        const val PAGE_SIZE = 20
    }

    private val _uiState = MutableStateFlow(OpportunitiesUiState())
    val uiState: StateFlow<OpportunitiesUiState> = _uiState.asStateFlow()

    /**
     * Cursor returned by the most recent response; loadMore sends it to get the next page, and
     * null means the first page.
     */
    private var endCursor: String? = null

    private var loadDisposable: Disposable? = null
    private var loadMoreDisposable: Disposable? = null

    init { loadData() }

    private fun loadData() {
        // Existing opportunities stay visible while the reload runs; only the loading flags and the
        // error change.
        loadDisposable?.dispose()
        loadMoreDisposable?.dispose()
        _uiState.value = _uiState.value.copy(isLoading = true, isLoadingMore = false, errorMessage = null)
        val userSlug = (source as OpportunitiesSource.User).userSlug
        val isFuture = _uiState.value.selectedTab == OpportunitiesTab.UPCOMING
        // The null cursor always requests the first page, so a success replaces the list instead
        // of appending.
        loadDisposable = userInteractor.getOpportunities(userSlug, isFuture, PAGE_SIZE, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    endCursor = response.pageInfo.endCursor
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        opportunities = response.nodes.map { it.toUiModel() },
                        hasMore = response.pageInfo.hasNextPage == true
                    )
                },
                { e ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = e.message ?: "Unknown error"
                    )
                }
            ).addTo(disposables)
    }

    fun loadMore() {
        val state = _uiState.value
        // Skips the call while any request is running or after the last page, so a cursor is never
        // reused or raced.
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return
        _uiState.value = state.copy(isLoadingMore = true)
        val userSlug = (source as OpportunitiesSource.User).userSlug
        val isFuture = state.selectedTab == OpportunitiesTab.UPCOMING
        loadMoreDisposable = userInteractor.getOpportunities(userSlug, isFuture, PAGE_SIZE, endCursor)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    endCursor = response.pageInfo.endCursor
                    // Reads the current value instead of the captured state, so the page appends
                    // to whatever list is shown now.
                    _uiState.value = _uiState.value.copy(
                        isLoadingMore = false,
                        opportunities = _uiState.value.opportunities + response.nodes.map { it.toUiModel() },
                        hasMore = response.pageInfo.hasNextPage == true
                    )
                },
                { _ ->
                    _uiState.value = _uiState.value.copy(isLoadingMore = false)
                }
            ).addTo(disposables)
    }

    fun onTabSelected(tab: OpportunitiesTab) {
        if (tab == _uiState.value.selectedTab) return
        endCursor = null
        // A fresh state drops the other tab's items and error, so they never show under the new
        // tab.
        _uiState.value = OpportunitiesUiState(selectedTab = tab, isLoading = true)
        loadData()
    }

    fun refresh() {
        // Ignored while a first-page load is in progress, which also covers a tab switch that is
        // still loading.
        if (_uiState.value.isLoading) return
        Tracker.pulledToRefresh()
        endCursor = null
        loadData()
    }
}
