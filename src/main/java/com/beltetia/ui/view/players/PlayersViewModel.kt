/*
 * Drives the players screen by reading the route's player type, initializing the loader with it
 * and starting the first page load, then exposing every result as a read-only state flow. Rx
 * results are observed on the main thread before the state is written, and each subscription is
 * added to disposables. The endCursor field links each page request to the one before it.
 */
package com.beltetia.ui.view.players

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
class PlayersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loader: PlayersLoader,
) : RxViewModel() {

    private val _uiState = MutableStateFlow(PlayersUiState())
    val uiState: StateFlow<PlayersUiState> = _uiState.asStateFlow()

    val source: PlayersSource get() = loader.source

    /**
     * Cursor for the next page; null means start from the beginning, which both the first load and
     * refresh rely on.
     */
    private var endCursor: String? = null

    private var loadMoreDisposable: Disposable? = null

    init {
        val route = savedStateHandle.toRoute<MainNavRoute.Players>(customTypeMap)
        loader.initialize(route.playersType)
        loadData()
    }

    private fun loadData() {
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

        loader.load(cursor = null, pageSize = PAGE_SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    endCursor = result.nextCursor
                    // A fresh state replaces the old one, so any earlier error and the
                    // isLoadingMore flag fall back to their defaults along with the new groups.
                    _uiState.value = PlayersUiState(
                        groups = result.groups,
                        isLoading = false,
                        hasMore = result.hasMore,
                    )
                },
                { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "Unknown error",
                    )
                },
            )
            .addTo(disposables)
    }

    fun loadMore() {
        if (!loader.supportsPagination) return
        val state = _uiState.value
        // These guards prevent overlapping requests: no page is fetched during a first load or
        // refresh, while another page is in flight, or after a result reported no more.
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return

        _uiState.value = state.copy(isLoadingMore = true)

        loadMoreDisposable = loader.load(cursor = endCursor, pageSize = PAGE_SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val newPlayers = result.groups.flatMap { it.players }
                    // Appended pages are merged into a single group. Players from every returned
                    // group join the players of the first existing group, and any other groups are
                    // dropped. For example, 20 current players plus 20 new ones give one group of
                    // 40.
                    val currentPlayers = _uiState.value.groups.firstOrNull()?.players ?: emptyList()
                    endCursor = result.nextCursor
                    _uiState.value = _uiState.value.copy(
                        groups = listOf(PlayerGroup(players = currentPlayers + newPlayers)),
                        isLoadingMore = false,
                        hasMore = result.hasMore,
                    )
                },
                {
                    // A failed page only clears the spinner; hasMore keeps its value and the
                    // cursor is unchanged, so a later loadMore asks for the same page.
                    _uiState.value = _uiState.value.copy(isLoadingMore = false)
                },
            )
            .addTo(disposables)
    }

    fun refresh() {
        // Ignored while a load is running; otherwise the cursor is cleared so loadData fetches the
        // first page again.
        if (_uiState.value.isLoading) return
        Tracker.pulledToRefresh()
        loadMoreDisposable?.dispose()
        _uiState.value = _uiState.value.copy(isLoadingMore = false)
        endCursor = null
        loadData()
    }

    companion object {
        /**
         * Number of players requested on each call, passed as the first argument to load.
         */
        const val PAGE_SIZE = 20
    }
}
