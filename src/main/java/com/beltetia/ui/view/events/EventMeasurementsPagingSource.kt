/*
 * Loads pages of event measurements for one user from the user interactor, keyed by cursor
 * strings. The first load has a null key, and later loads pass a cursor taken from the previous
 * page's page info. The eventMeasurementsParams field must be set before the first load, because
 * reading an unset lateinit property throws. Responses become LoadResult pages, and failures
 * become LoadResult errors.
 */
package com.beltetia.ui.view.events

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.events.PartnerChannelEventMeasurement
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.lib.extension.then
import io.reactivex.Single
import javax.inject.Inject

class EventMeasurementsPagingSource
@Inject constructor(
    val userInteractor: UserInteractor,
) : RxPagingSource<String, PartnerChannelEventMeasurement>() {
    companion object {
        const val PAGE_SIZE = 20
        const val INITIAL_LOAD_DISTANCE = 30

        private fun toErrorResult(e: Throwable): LoadResult<String, PartnerChannelEventMeasurement> = LoadResult.Error(e)

        /**
         * The previous and next keys are the start and end cursors, combined with the
         * hasPreviousPage and hasNextPage flags through the then extension.
         */
        private fun toPageResult(result: PagedListResponse<PartnerChannelEventMeasurement>): LoadResult<String, PartnerChannelEventMeasurement> {
            return LoadResult.Page(
                result.edges.map { it.node },
                prevKey = result.pageInfo.hasPreviousPage then result.pageInfo.startCursor,
                nextKey = result.pageInfo.hasNextPage then result.pageInfo.endCursor
            )
        }
    }

    lateinit var eventMeasurementsParams: EventMeasurementsParams

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, PartnerChannelEventMeasurement>> {
        return userInteractor
            .getEventMeasurements(
                userSlug = eventMeasurementsParams.userSlug!!,
                first = params.loadSize,
                after = params.key
            )
            .map(::toPageResult)
            .onErrorReturn(::toErrorResult)
    }

    // A null refresh key makes every refresh start again from the first page.
    override fun getRefreshKey(state: PagingState<String, PartnerChannelEventMeasurement>): String? = null
}
