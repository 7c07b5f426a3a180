/*
 * Loads the user's past matches for onboarding match selection and exposes them as a single
 * StateFlow of UiState. loadIfNeeded starts the first page, and loadMore then pages back through
 * older entries using the stored cursor. Both paths keep only match entries, run them through
 * processMatches, and write state on the main thread. Subscriptions are added to the inherited
 * disposables. The onboarding screens call the tracking methods to report primer and fixture-list
 * events.
 */
package com.beltetia.ui.view.onboarding.screens

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.PlayInteractor
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.onboarding.matchInputPrimerAnswered
import com.beltetia.ui.view.onboarding.matchInputPrimerShown
import com.beltetia.ui.view.onboarding.onboardingFixtureListShown
import com.beltetia.ui.view.play.MatchUiModel
import com.beltetia.ui.view.play.PagingInfo
import com.beltetia.ui.view.play.toMatchUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MatchSelectionViewModel @Inject constructor(
    private val playInteractor: PlayInteractor,
    private val currentUserInteractor: CurrentUserInteractor
) : RxViewModel() {

    /**
     * A null matches means no first page has loaded yet, which is different from an empty list
     * after a successful load.
     */
    data class UiState(
        val matches: List<MatchUiModel>? = null,
        val loading: Boolean = false,
        val loadingMore: Boolean = false,
        val error: String? = null,
        val pagingInfo: PagingInfo = PagingInfo()
    ) {
        /**
         * This is the match with the newest kickoff, because every write to matches sorts by
         * kickoffAt descending.
         */
        val latestMatch: MatchUiModel? get() = matches?.firstOrNull()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun loadIfNeeded() {
        // Load only when nothing has loaded and no load is running, so repeated calls make no
        // duplicate requests. A failed first load leaves matches null, so a later call tries
        // again.
        if (_uiState.value.matches == null && !_uiState.value.loading) {
            Tracker.matchInputPrimerShown()
            _uiState.value = UiState(loading = true)
            loadMatches()
        }
    }

    fun loadMore() {
        val currentState = _uiState.value
        // Paging goes backward: it continues only while the server reports an earlier page.
        if (currentState.loadingMore || !currentState.pagingInfo.hasPreviousPage) return

        _uiState.value = currentState.copy(loadingMore = true)

        playInteractor.getPlayScreenData(
            last = PAGE_SIZE,
            before = currentState.pagingInfo.startCursor
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { playScreenData ->
                    val matches = playScreenData.entries
                        .filterIsInstance<PlayInteractor.PlayFeedEntry.MatchEntry>()
                        .map { it.match }

                    // A page of 12 feed entries can give fewer matches, or none, after filtering.
                    val processedMatches = processMatches(matches)

                    // New matches are added to the existing list, and the whole list is sorted
                    // again by kickoff.
                    _uiState.value = _uiState.value.copy(
                        matches = (_uiState.value.matches ?: emptyList())
                            .plus(processedMatches)
                            .sortedByDescending { it.kickoffAt },
                        loadingMore = false,
                        error = null,
                        pagingInfo = _uiState.value.pagingInfo.copy(
                            hasPreviousPage = playScreenData.pageInfo.hasPreviousPage ?: false,
                            startCursor = playScreenData.pageInfo.startCursor
                        )
                    )
                },
                { throwable ->
                    _uiState.value = _uiState.value.copy(
                        loadingMore = false,
                        error = throwable.message
                    )
                }
            )
            .addTo(disposables)
    }

    fun onFixtureListShown() {
        Tracker.onboardingFixtureListShown()
    }

    fun onPrimerMatchSelected() {
        Tracker.matchInputPrimerAnswered(true)
    }

    fun onPrimerSkipped() {
        Tracker.matchInputPrimerAnswered(false)
    }

    private fun loadMatches() {
        playInteractor.getPlayScreenData(
            last = PAGE_SIZE
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { playScreenData ->
                    val matches = playScreenData.entries
                        .filterIsInstance<PlayInteractor.PlayFeedEntry.MatchEntry>()
                        .map { it.match }

                    val processedMatches = processMatches(matches)

                    // Replacing the whole UiState clears the loading flag and any old error.
                    _uiState.value = UiState(
                        matches = processedMatches,
                        pagingInfo = PagingInfo(playScreenData.pageInfo)
                    )
                },
                { throwable ->
                    _uiState.value = UiState(error = throwable.message)
                }
            )
            .addTo(disposables)
    }

    /**
     * Drops matches with no kickoff or a kickoff at or after now, and drops any status other than
     * NORMAL. The rest are sorted newest first and shown at small size.
     */
    private fun processMatches(matches: List<Match>): List<MatchUiModel> {
        val currentUserSlug = currentUserInteractor.requireUser.slug
        val now = Date()

        return matches
            .map { it.toMatchUiModel(currentUserSlug) }
            .filter { it.kickoffAt?.before(now) == true }
            .filter { it.status == NewMatch.Status.NORMAL }
            .sortedByDescending { it.kickoffAt }
            .map { it.copy(size = MatchUiModel.Size.SMALL) }
    }

    fun retry() {
        // Unlike loadIfNeeded, this discards any loaded matches and does not track the primer
        // again.
        _uiState.value = UiState(loading = true)
        loadMatches()
    }

    companion object {
        private const val PAGE_SIZE = 12
    }
}
