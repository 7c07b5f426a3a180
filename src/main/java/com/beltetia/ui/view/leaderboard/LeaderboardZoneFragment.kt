/*
 * Shows one leaderboard zone as a paged list. bind observes the view model's LiveData and then
 * asks it to load the zone described by params. Each PagingData emission goes through update,
 * which expands every Leaderboard into view items and ranked-user state before handing the result
 * to leaderboardAdapter. The params are stored with with in the secondary constructor and read
 * back through the params getter, so bind depends on them having been supplied. Pull-to-refresh on
 * the list calls the adapter's refresh.
 */
package com.beltetia.ui.view.leaderboard

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import androidx.paging.flatMap
import com.beltetia.domain.models.leaderboard.Leaderboard
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.leaderboardLevelShown
import com.beltetia.ui.extension.addLoadStateListener
import com.beltetia.ui.view.element.RankedPlayerElementView
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class LeaderboardZoneFragment() : Hilt_LeaderboardZoneFragment() {

    private val zoneViewModel by viewModels<LeaderboardZoneViewModel>()
    /**
     * Set after the first tracked zone, so the level-shown event fires once per fragment instance
     * rather than once per page or refresh.
     */
    private var trackFlag = false

    /**
     * Computed through params() on every access rather than kept in a field.
     */
    private val params: LeaderboardZoneParams
       get()  = params()

    constructor(params: LeaderboardZoneParams) : this() {
        this.with(params)
    }

    override fun bind() {
        // Observation is tied to viewLifecycleOwner, so emissions stop reaching update once the
        // view is destroyed.
        zoneViewModel.zoneLiveData.observe(viewLifecycleOwner, Observer<PagingData<Leaderboard>> { update(it) })
        zoneViewModel.loadLeaderboardZone(params)
    }

    override fun initAdapter() {
        val adapter = leaderboardAdapter
        adapter.addLoadStateListener(requireView().findViewById<GenericSrlListView>(R.id.generic_list_view))
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerViewAdapter = leaderboardAdapter
    }

    fun update(pagingData: PagingData<Leaderboard>) {

        // Each Leaderboard becomes a list of view items. A leaderboard with no zones yields an
        // empty list, with no tracking and no ranked-user change.
        val zonePaging = pagingData.flatMap { leaderboard ->
            mutableListOf<LeaderboardViewItem<*>>()
                .apply {
                    // Only the first zone is read, and any further zones are ignored.
                    val zone = leaderboard.zones?.firstOrNull()
                    zone?.let {
                        if(!trackFlag){
                            Tracker.leaderboardLevelShown(
                                it.rankings?.totalCount,
                                it.name?.capitalize(),
                                leaderboard.position?.name,
                                leaderboard.ageGroup?.name,
                                params.source
                            )
                            trackFlag = true
                        }
                        // The header is only added on the first page of the zone
                        if (it.rankings?.pageInfo?.startCursor == null) {
                            addHeader(leaderboard, this)
                        }
                        addListRankings(this, it, false)
                        // The ranked user is shown only when zoneName equals either the zone's
                        // name or its localized name. For example, zoneName "Gold" against name
                        // "gold" and localized name "Gold" matches the second test; otherwise the
                        // ranked_user view is hidden.
                        if (leaderboard.zoneName == it.name || leaderboard.zoneName == it.localizedName) {
                            updateRankedUser(leaderboard)
                        } else {
                            requireView().findViewById<RankedPlayerElementView>(R.id.ranked_user).gone()
                        }
                    }
                }
        }
        // Submission is bound to the view lifecycle, so collection of this PagingData ends with
        // the view.
        leaderboardAdapter.submitData(viewLifecycleOwner.lifecycle, zonePaging)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onInitView(view: View) {
        // Refreshing reloads the adapter from its paging source rather than calling
        // loadLeaderboardZone again.
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view)
            .setOnRefreshListener { leaderboardAdapter.refresh() }
    }
}
