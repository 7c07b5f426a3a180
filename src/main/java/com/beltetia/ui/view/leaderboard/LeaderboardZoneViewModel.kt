/*
 * Builds a paged LiveData of Leaderboard for one zone and feeds it into zoneLiveData, the stream
 * the fragment observes. loadLeaderboardZone creates a Pager whose paging source receives the
 * params. It caches the paged stream in the view model and relays it into the private mutable
 * LiveData.
 */
package com.beltetia.ui.view.leaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.beltetia.domain.models.leaderboard.Leaderboard
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.android.relayTo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LeaderboardZoneViewModel @Inject constructor(
    private val pagingSourceFactory: PagingSourceProvider<LeaderboardPagingSource>
) :
    RxViewModel() {

    private val zoneMutator: MutableLiveData<PagingData<Leaderboard>> = MutableLiveData()
    val zoneLiveData: LiveData<PagingData<Leaderboard>> = zoneMutator

    private fun initDataSource(params: LeaderboardZoneParams): LiveData<PagingData<Leaderboard>> {
        // The first load asks for 30 items and later pages for 20. The next page is requested when
        // the list is within 5 items of a loaded edge.
        val pager = Pager(
            PagingConfig(
                pageSize = 20,
                enablePlaceholders = true,
                prefetchDistance = 5,
                initialLoadSize = 30
            ),
            pagingSourceFactory = pagingSourceFactory.invoke {
                // The provider's block sets leaderboardParams on the source it creates, so each
                // source loads the zone named in these params.
                leaderboardParams = params
            }
        )
        // Caching against the view model keeps loaded pages across view recreation instead of
        // reloading them.
        return pager.liveData.cachedIn(this)
    }

    fun loadLeaderboardZone(params: LeaderboardZoneParams) {
        initDataSource(params).relayTo(zoneMutator)
    }
}
