/*
 * Loads the home navigation matches, sorts them by kickoff, marks one as selected and publishes
 * the result through StateLiveData. Init, user changes, team changes, match events and deeplinks
 * all reload through loadData and fetchData. Three fields pass intent from a trigger to the next
 * load, and all subscriptions share one CompositeDisposable that is cleared in onCleared.
 */
package com.beltetia.ui.view.matches

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.interactor.ObserveCurrentUserTeams
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.event.MatchChangedType
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.addDays
import com.beltetia.lib.extension.rangeUntil
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.extension.handle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class MatchesViewModel @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
    val matchesInteractor: MatchesInteractor,
    val observeCurrentUserTeams: ObserveCurrentUserTeams,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    // fields
    private val mutator = StateLiveData.Mutator<NavigationMatches>()
    val liveData: StateLiveData<NavigationMatches> = StateLiveData(mutator)
    private val disposables = CompositeDisposable()
    private val overlayPostCardMutator = StateLiveData.Mutator<PostCard>()
    val overlayPostCardLiveData = StateLiveData(overlayPostCardMutator)
    /**
     * When false, the next user emission is dropped; reading it resets it to true.
     */
    private var currentUserUpdateFlag = true

    /**
     * Deeplink slug; findFocusedMatch clears it after reading, whether or not it matched.
     */
    private var preSelectedMatch: String? = null
    /**
     * Set by an UPDATED match event; the next load keeps that match selected, reports updatePages
     * as false and skips the focus search.
     */
    private var updatedMatchSlug: String? = null
    // end fields

    // init
    init {
        fetchData()
        subscribeToEvents()
    }
    // end init

    // lifecycle

    public override fun onCleared() {
        disposables.clear()
    }

    // end lifecycle

    private fun fetchData() {
        matchesInteractor
            .getHomeNavigationMatches()
            .map { matches ->
                val orderedMatches = matches.sortedBy {
                    // Null kickoffs sort first, because sortedBy places nulls before any value.
                    it.kickoffAt
                }
                var updatePages = true

                var updatedSlug = updatedMatchSlug
                if (updatedSlug != null) {
                    updatePages = false
                } else {
                    updatedSlug = findFocusedMatch(orderedMatches)?.slug
                }

                // hasActiveTeam is derived only from whether the list is non-empty.
                NavigationMatches(
                    orderedMatches.map { match ->
                        NavigationMatch(match, match.slug == updatedSlug)
                    },
                    matches.isNotEmpty(),
                    updatePages
                )
            }.doOnSuccess {
                // Runs only on success, so a failed load leaves the updated slug pending.
                updatedMatchSlug = null
            }.subscribe(mutator)
            .addTo(disposables)
    }

    /**
     * Chooses by priority: the deeplink slug, then the latest kickoff within the last two days,
     * then the first future kickoff, then the last match. Example: kickoffs are B three days ago,
     * A yesterday and C tomorrow; with no deeplink, the reversed scan C, A, B finds A in the
     * window. If A were also older than two days, C wins as the first future match.
     */
    private fun findFocusedMatch(orderedMatches: List<Match>?): Match? {
        orderedMatches ?: return null

        var possibleSelectedMatch = preSelectedMatch(orderedMatches)
        // Always reset preselected match after use
        preSelectedMatch = null

        if (possibleSelectedMatch == null) {
            possibleSelectedMatch = lastPostMatchInWindow(orderedMatches)
        }

        if (possibleSelectedMatch == null) {
            possibleSelectedMatch = firstPreMatch(orderedMatches)
        }

        if (possibleSelectedMatch == null) {
            possibleSelectedMatch = orderedMatches.lastOrNull()
        }

        return possibleSelectedMatch
    }

    private fun firstPreMatch(matches: List<Match>): Match? {
        val now = Date()

        return matches.firstOrNull { match ->
            match.kickoffAt?.after(now) ?: false
        }
    }

    private fun lastPostMatchInWindow(matches: List<Match>): Match? {
        val now = Date()
        val twoDaysAgo = Date().addDays(-2)

        // The latest kickoff is checked first, and dropping nulls keeps the non-null assertion
        // below from throwing.
        val lastPreviousMatches = matches
            .filter { it.kickoffAt != null }
            .reversed()

        for (match in lastPreviousMatches) {
            // Future kickoffs fall outside the window from two days ago to now.
            if (twoDaysAgo.rangeUntil(now).contains(match.kickoffAt!!)) {
                return match
            }
        }

        return null
    }

    private fun preSelectedMatch(
        matches: List<Match>
    ): Match? = matches
        .firstOrNull { match -> match.slug == (preSelectedMatch ?: "none") }

    private fun subscribeToCurrentUser() {
        currentUserInteractor.userObservable
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            // Drops one user update after a match update has already triggered a reload
            .filter {
                val shouldUpdate = currentUserUpdateFlag
                currentUserUpdateFlag = true

                shouldUpdate
            }
            .subscribe {
                loadData()
            }
            .addTo(disposables)
    }

    private fun subscribeToEvents() {
        subscribeToCurrentUser()

        subscribeToTeamChangedEvents()
        subscribeToMatchChangedEvents()
    }

    private fun subscribeToMatchChangedEvents() = disposables.add(
        MatchChangedEvent
            .matchChangedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                if (event.type == MatchChangedType.UPDATED) {
                    updatedMatchSlug = event.matchSlug
                    currentUserUpdateFlag = false
                }

                loadData()
            }, {
                it.handle()
            })
    )

    private fun subscribeToTeamChangedEvents() = disposables.add(
        observeCurrentUserTeams
            .currentUserTeams()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadData()
            }, {
                it.handle()
            })
    )

    fun deeplinkToMatch(matchSlug: String?) {
        // Used only if no updated-match slug is pending when that load maps its result.
        preSelectedMatch = matchSlug
        loadData()
    }

    fun getOverlayPostCard() {
        matchesInteractor.getMatchesOverlayPostCard()
            .subscribe(overlayPostCardMutator)
            .addTo(disposables)
    }

    fun clearOverlayPostCard() {
        overlayPostCardMutator.value = null
    }

    /**
     * Each call starts a new fetch and adds its disposable without cancelling earlier fetches
     * still in flight.
     */
    fun loadData() {
        fetchData()
    }
}
