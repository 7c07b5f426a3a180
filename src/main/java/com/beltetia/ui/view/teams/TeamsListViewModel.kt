/*
 * Drives a teams list screen by reading the team source from the navigation route, configuring the
 * loader with it and requesting the first page at construction. Results arrive as Rx singles
 * observed on the main thread and are folded into one immutable state exposed as a StateFlow. The
 * first load and refreshes replace the list, while loadMore appends pages using the cursor
 * returned by the previous page. All subscriptions go into the inherited disposables.
 */
package com.beltetia.ui.view.teams

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import com.beltetia.ui.view.main.pulledToRefresh
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TeamsListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loader: TeamsLoader,
) : RxViewModel() {

    companion object {
        /**
         * Page size sent with every load; league loads ignore it.
         */
        const val PAGE_SIZE = 20
    }

    private val _uiState = MutableStateFlow(TeamsListUiState())
    val uiState: StateFlow<TeamsListUiState> = _uiState.asStateFlow()

    val source: TeamsSource
        get() = loader.source

    /**
     * Cursor for the next page, taken from the last result; null means start from the first page.
     */
    private var endCursor: String? = null

    private var loadMoreDisposable: Disposable? = null

    init {
        // The loader must be initialized before loadData, because load reads its source.
        val args = savedStateHandle.toRoute<MainNavRoute.Teams>(customTypeMap)
        loader.initialize(args.teamsType)
        loadData()
    }

    private fun loadData() {
        // Clears any earlier error so the screen shows loading rather than a stale message.
        _uiState.value = _uiState.value.copy(isLoading = true, isLoadingMore = false, errorMessage = null)
        loader.load(cursor = null, pageSize = PAGE_SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::applyLoadDataResult, ::applyLoadDataError)
            .addTo(disposables)
    }

    private fun applyLoadDataResult(result: TeamsLoadResult) {
        endCursor = result.nextCursor
        // A fresh state rather than a copy, so a successful first load also resets errorMessage
        // and isLoadingMore.
        _uiState.value = TeamsListUiState(
            teams = result.teams,
            isLoading = false,
            hasMore = result.hasMore,
        )
    }

    /**
     * Keeps the current teams, so a failed refresh still shows the list already loaded.
     */
    private fun applyLoadDataError(e: Throwable) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            errorMessage = e.message ?: "Unknown error",
        )
    }

    private fun applyLoadMoreResult(result: TeamsLoadResult) {
        endCursor = result.nextCursor
        // Appends, so two pages of 20 leave 40 teams in order.
        _uiState.value = _uiState.value.copy(
            teams = _uiState.value.teams + result.teams,
            isLoadingMore = false,
            hasMore = result.hasMore,
        )
    }

    private fun applyLoadMoreError(e: Throwable) {
        // Leaves teams and hasMore unchanged, so a later loadMore retries with the same endCursor.
        _uiState.value = _uiState.value.copy(isLoadingMore = false)
    }

    fun loadMore() {
        if (!loader.supportsPagination) return
        val currentState = _uiState.value
        // Skips while any load is running or after a page reports hasMore false, so one cursor is
        // never requested twice at once.
        if (currentState.isLoading || currentState.isLoadingMore || !currentState.hasMore) return

        _uiState.value = currentState.copy(isLoadingMore = true)
        loadMoreDisposable = loader.load(cursor = endCursor, pageSize = PAGE_SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::applyLoadMoreResult, ::applyLoadMoreError)
            .addTo(disposables)
    }

    fun refresh() {
        if (_uiState.value.isLoading) return
        Tracker.pulledToRefresh()
        loadMoreDisposable?.dispose()
        // Reset before loadData even though that call passes a null cursor itself, so the next
        // loadMore follows the new first page.
        endCursor = null
        loadData()
    }
}
