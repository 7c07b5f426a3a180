package com.beltetia.ui.view.inviteoverview

import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.models.match.Match
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.extension.handle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@HiltViewModel
class InviteOverviewViewModel @Inject constructor(
    private val interactor: MatchesInteractor
) : RxViewModel() {
    private var matchID: String? = null
    private val viewModelScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    private val mutator = StateLiveData.Mutator<Match>()
    val liveData = StateLiveData(mutator)

    private fun loadData() {
        mutator.loading.postValue(true)
        // A supplied ID is used directly; otherwise the next upcoming match is looked up. A failed
        // lookup posts an error and clears loading.
        val disposable = (matchID?.let { Single.just(it) }
            ?: getNextMatchID()
                ).subscribe(
            {
                handleMatchId(it)
            },
            {
                mutator.error.postValue(it)
                mutator.loading.postValue(false)
            }
        )
        disposable.addTo(disposables)
    }

    private fun getNextMatchID(): Single<String> =
        interactor
            .getHomeNavigationMatches()
            .map { matches ->
                findNextMatchId(matches)
            }

    // Picks the earliest match that kicks off after now, or "-1" when there is none
    private fun findNextMatchId(matches: List<Match>): String {
        val currentDate = System.currentTimeMillis()
        // Matches without a kickoff are removed first, so the 0L fallback below is never reached.
        val nextMatchId = matches
            .filter { match -> match.kickoffAt != null }
            .sortedBy { match -> match.kickoffAt?.time }
            .firstOrNull { match -> (match.kickoffAt?.time ?: 0L) > currentDate }
            ?.id
        return nextMatchId ?: "-1"
    }

    fun init(matchID: String?) {
        this.matchID = matchID
        loadData()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels coroutines launched directly in viewModelScope when the ViewModel is destroyed.
        viewModelScope.coroutineContext.cancel()
    }

    private fun handleMatchId(matchID: String) {
        getMatchItemView(matchID)
    }

    private fun getMatchItemView(matchId: String) {
        // This coroutine runs on IO and is cancelled with viewModelScope in onCleared. postValue
        // is needed because it runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = interactor.getMatchItemView(matchId)
                mutator.postValue(result)
            } catch (exception: Exception) {
                exception.handle()
                mutator.error.postValue(exception)
            }
            // Loading is cleared after both success and failure.
            mutator.loading.postValue(false)
        }
    }
}
