/*
 * Wires a club-teams fragment to its activity-shared view model: init installs the season-filter
 * and team-list adapters, and bind subscribes refresh triggers, observes the teams stream for the
 * page's gender and starts the first load. Error-button clicks and swipe refreshes both lead to a
 * refresh of that gender. Page tracking is deferred through trackOnUpdate: when no teams are
 * loaded yet, or after a season is chosen, the next update sends the event once and clears the
 * flag. Subscriptions are disposed when the fragment's view is destroyed.
 */
package com.beltetia.ui.view.club

import android.view.MenuItem
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.club.ClubTeams
import com.beltetia.domain.models.team.Season
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.extension.onViewDestroyed
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.clubTeamsShown
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.base.DisposableBinder
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import io.reactivex.Observable
import javax.inject.Inject

class ClubTeamsPageBinder @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor
) : DisposableBinder() {
    /**
     * Set when a tracking event is owed before data is available; the next onUpdate consumes it.
     */
    private var trackOnUpdate: Boolean = false

    fun init(fragment: ClubTeamsPageFragment) {
        // Tapping a filter opens a menu of its seasons; returning true marks the chosen item as
        // handled.
        fragment.filterAdapter = FilterItemAdapter<Season> { _, item, view ->
            fragment.showPopupMenu(
                anchorView = view,
                seasons = item.options,
                selectedSeason = item.selected,
                onMenuItemClick = { menuItem ->
                    selectedSeasonFilter(fragment, menuItem)
                    true
                }
            )
        }

        // Tapping a team runs its deeplink with the page source; items without a deeplink do
        // nothing.
        fragment.adapter = ClubTeamsAdapter { _, item, view ->
            item.deeplink
                ?.toDeeplink()
                ?.execute(view.context, fragment.getParams().pageSource)
        }
    }

    fun bind(fragment: ClubTeamsPageFragment) {
        val params = fragment.getParams()
        val model = fragment.clubTeamsViewModel

        // Both triggers emit Unit, so one subscriber handles them; view!! requires bind to run
        // after the view exists.
        Observable
            .merge(
                fragment
                    .view!!
                    .findViewById<GenericSrlListView>(R.id.generic_list_view)
                    .errorView
                    .errorButton
                    .clicks(),
                fragment
                    .view!!
                    .findViewById<GenericSrlListView>(R.id.generic_list_view)
                    .refreshes()
            )
            .subscribe { refreshTeams(model, params, it) }
            .addTo(disposables)

        // Team list
        model
            .teamsLiveData
            .getValue(params.gender)
            .observeAll(fragment.viewLifecycleOwner, { onUpdate(fragment, it) }, fragment::updateLoading, fragment::updateError)

        // Disposes the merged subscription together with the view.
        fragment.onViewDestroyed { unbind() }

        // A null season in the params loads without a season filter.
        model.loadTeams(
            filterParams = ClubTeamsViewModel.FilterParams(
                gender = params.gender,
                seasonFilter = params.seasonFilter?.let { Season(it) },
                countryId = params.countryId
            )
        )
    }

    private fun onUpdate(fragment: ClubTeamsPageFragment, it: ClubTeams) {
        // Resetting the flag right after tracking limits it to one event per request.
        if (trackOnUpdate) {
            trackPageShown(
                clubTeams = it,
                source = fragment.getParams().source
            )
            trackOnUpdate = false
        }

        fragment.update(it)
    }

    fun trackPageShown(fragment: ClubTeamsPageFragment) {
        val params = fragment.getParams()
        val clubTeams = fragment
            .clubTeamsViewModel
            .teamsLiveData[params.gender]
            ?.value

        // Tracks at once if teams are loaded, otherwise defers to the next update.
        if (clubTeams != null) {
            trackPageShown(clubTeams = clubTeams, source = params.source)
        } else {
            trackOnUpdate = true
        }
    }

    private fun trackPageShown(clubTeams: ClubTeams, source: Origin) {
        val gender = clubTeams.gender

        // Teams without a gender send no event.
        if (gender != null) {
            Tracker.clubTeamsShown(
                gender = gender,
                season = clubTeams.seasonFilter?.name,
                source = source
            )
        }
    }

    companion object {
        /**
         * The Unit value is ignored; it only matches what the triggers emit.
         */
        private fun refreshTeams(model: ClubTeamsViewModel, params: ClubTeamsPageFragment.Params, it: Unit) {
            model.refresh(params.gender)
        }
    }

    internal fun selectedSeasonFilter(fragment: ClubTeamsPageFragment, menuItem: MenuItem) {
        // Raised before reloading so the reloaded list is tracked.
        trackOnUpdate = true

        val params: ClubTeamsPageFragment.Params = fragment.params()
        val model: ClubTeamsViewModel = fragment.clubTeamsViewModel
        // The menu item id is an index into the club's season filters: id 2 picks the third; an
        // out-of-range id or missing data gives null and nothing reloads.
        val seasonFilter = model
            .teamsLiveData[params.gender]
            ?.value
            ?.club
            ?.seasonFilters
            ?.getOrNull(menuItem.itemId)

        if (seasonFilter != null) {
            model.loadTeams(
                ClubTeamsViewModel.FilterParams(
                    gender = params.gender,
                    seasonFilter = seasonFilter,
                    countryId = params.countryId
                )
            )
        }
    }
}
