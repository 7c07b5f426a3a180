/*
 * Builds paged measurement LiveData from EventMeasurementsParams. The params are read from the
 * SavedStateHandle at construction, and the missing slug is filled with the current user's slug
 * before they are posted to paramsLiveData. Each params value goes through switchMap into a new
 * Pager, whose factory hands those params to every paging source it creates.
 */
package com.beltetia.ui.view.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.events.PartnerChannelEventMeasurement
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.util.params
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventMeasurementsViewModel
@Inject constructor(
    private val pagingSourceFactory: PagingSourceProvider<EventMeasurementsPagingSource>,
    private val currentUserInteractor: CurrentUserInteractor,
    private val state: SavedStateHandle,
) : RxViewModel() {
    private val paramsLiveData = MutableLiveData<EventMeasurementsParams>()

    private fun initDataSource(params: EventMeasurementsParams): LiveData<PagingData<PartnerChannelEventMeasurement>> {
        return Pager(
            config = PagingConfig(
                pageSize = EventMeasurementsPagingSource.PAGE_SIZE,
                prefetchDistance = EventMeasurementsPagingSource.PAGE_SIZE / 4,
                enablePlaceholders = false,
                initialLoadSize = EventMeasurementsPagingSource.INITIAL_LOAD_DISTANCE
            ),
            pagingSourceFactory = pagingSourceFactory {
                // Every source the pager creates, including new ones made after an invalidation,
                // gets the same params before it loads.
                it.eventMeasurementsParams = params
            }
        ).liveData
    }

    // When the params change, switchMap drops the previous pager's LiveData and observes the new
    // one.
    val liveData = paramsLiveData.switchMap { initDataSource(it) }

    // This block follows paramsLiveData and liveData so that both already exist when init posts
    // the first value.
    init {
        val params = state.params<EventMeasurementsParams>()
        init(params)
    }

    // Calling init again swaps in a new pager; a null slug means the current user.
    fun init(params: EventMeasurementsParams) {
        paramsLiveData.value =
            params.copy(userSlug = params.userSlug ?: currentUserInteractor.requireUser.userSlug)
    }
}
