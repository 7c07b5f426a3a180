/*
 * Loads the matches of the current user's teams, merges them, sorts them by kickoff, marks one as
 * focused and publishes the result through a StateLiveData fed by a private mutator. The
 * constructor fetches once, then subscribes to user, team and match-change streams, and each of
 * these triggers a fresh fetch. Two pending fields carry one-shot state into the next build: a
 * deeplinked slug that is chosen first for focus, and an updated-match slug that turns page
 * updating off.
 */
package com.beltetia.ui.view.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.interactor.ObserveCurrentUserTeams
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.event.MatchChangedType
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.addDays
import com.beltetia.lib.extension.rangeUntil
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.ui.extension.handle
import com.beltetia.utils.TLog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class HomeNavigationViewModel @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
    val matchesInteractor: MatchesInteractor,
    val observeCurrentUserTeams: ObserveCurrentUserTeams,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutator: StateLiveData.Mutator<NavigationMatches> = StateLiveData.Mutator()
    val liveData: StateLiveData<NavigationMatches> = StateLiveData(mutator)

    private val disposables = CompositeDisposable()

    /**
     * Deeplinked slug waiting for the next build; findFocusedMatch clears it whether or not any
     * match had that slug.
     */
    private var preSelectedMatch: String? = null
    private var updatedMatchSlug: String? = null

    init {
        fetchData()
        subscribeToEvents()
    }

    private fun fetchData() {
        TLog.s("fetchDatafetchData")
        // The updated slug is read inside the map and cleared only after a successful build, so a
        // failed fetch keeps it for the next one.
        matchesInteractor
            .getHomeNavigationMatches()
            .map { buildNavigationMatches(it) }
            .doOnSuccess { updatedMatchSlug = null }
            .subscribe(mutator)
            .addTo(disposables)
    }

    /**
     * Focus priority is the deeplinked match, then the newest kickoff in the last two days, then
     * the first future kickoff, then the last match. Example: kickoffs yesterday and tomorrow pick
     * yesterday's match; kickoffs a week ago and tomorrow pick tomorrow's.
     */
    private fun findFocusedMatch(matches: List<Match>): Match? {
        return preSelectedMatch(matches).also { preSelectedMatch = null }
            ?: lastPostMatchInWindow(matches)
            ?: firstPreMatch(matches)
            ?: matches.lastOrNull()
    }

    private fun firstPreMatch(matches: List<Match>): Match? {
        val now = Date()
        return matches.firstOrNull { match ->
            match.kickoffAt?.after(now) == true
        }
    }

    // Latest match that kicked off during the last two days
    private fun lastPostMatchInWindow(matches: List<Match>): Match? {
        val now = Date()
        val windowStart = Date().addDays(-2)
        // The list arrives sorted by kickoff, so reversing it makes firstOrNull return the latest
        // kickoff inside the window.
        return matches
            .filter { it.kickoffAt != null }
            .asReversed()
            .firstOrNull { match ->
                windowStart.rangeUntil(now).contains(match.kickoffAt!!)
            }
    }

    private fun preSelectedMatch(matches: List<Match>): Match? {
        val preSelectedMatchId = preSelectedMatch ?: "none"
        return matches.firstOrNull { it.slug == preSelectedMatchId }
    }

    private fun buildNavigationMatches(teams: List<Team>): NavigationMatches {
        val matches: MutableList<Match> = mutableListOf()
        teams.forEach {
            matches += it.matches.orEmpty()
        }
        // sortedBy puts matches with a null kickoff first, and a match listed under several teams
        // appears once for each team.
        val matchesSorted = matches.sortedBy { it.kickoffAt }
        // An UPDATED event since the last successful fetch sets updatePages to false.
        val hasUpdate = updatedMatchSlug != null
        val selectedMatch = findFocusedMatch(matchesSorted)?.slug
        val navigationMatches = NavigationMatches(
            matches = matchesSorted.map { match ->
                NavigationMatch(
                    match = match,
                    isSelected = (match.slug == selectedMatch)
                )
            },
            hasActiveTeam = teams.isNotEmpty(),
            updatePages = hasUpdate.not()
        )
        return navigationMatches
    }

    private fun subscribeToCurrentUser() {
        // The first emission is skipped, so only later user changes reload; init has already
        // fetched once.
        currentUserInteractor.userObservable
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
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
        MatchChangedEvent.matchChangedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                if (event.type == MatchChangedType.UPDATED) {
                    // buildNavigationMatches only checks whether this slug is set; other event
                    // types reload without touching it.
                    updatedMatchSlug = event.matchSlug
                }

                loadData()
            }, { it.handle() })
    )

    private fun subscribeToTeamChangedEvents() = disposables.add(
        observeCurrentUserTeams.currentUserTeams()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadData()
            }, { it.handle() })
    )

    /**
     * A null slug leaves no preselection, so focus falls back to the time-based rules.
     */
    fun deeplinkToMatch(matchSlug: String?) {
        preSelectedMatch = matchSlug
        loadData()
    }

    fun loadData() {
        fetchData()
    }

    public override fun onCleared() {
        // Disposing every stream subscription here stops any further reloads.
        disposables.clear()
    }

    companion object {
        var Bundle.deeplinkMatchSlug by BundleExtraString("match_slug")
    }
}
