/*
 * Pages a shortlist's users for the Paging library over RxJava. Each load asks ShortlistInteractor
 * for one page using the id, gender and filter name from params plus a cursor key. It turns the
 * reply into a one-item page or an error result. params must be set before the first load.
 */
package com.beltetia.ui.view.shortlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.ShortlistInteractor
import com.beltetia.domain.models.shortlist.Shortlist
import com.beltetia.lib.extension.then
import io.reactivex.Single
import javax.inject.Inject

class ShortlistUsersPagingSource @Inject constructor(
    private val interactor: ShortlistInteractor
) : RxPagingSource<String, Shortlist>() {
    /**
     * Not set by injection; reading it in loadSingle before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: ShortlistParams

    companion object {
        const val INITIAL_LOAD_DISTANCE: Int = 30
        const val PAGE_SIZE: Int = 20
    }

    /**
     * Failures become LoadResult.Error instead of terminating the Single, so Paging can show them
     * and retry.
     */
    override fun loadSingle(loadParams: LoadParams<String>): Single<LoadResult<String, Shortlist>> {
        return interactor.getShortlistUsers(
                params.id,
                params.filter.gender,
                params.filter.filterName,
                loadParams.loadSize,
                loadParams.key)
            .map { toPage(it) }
            .onErrorReturn { toErrorResult(it) }
    }

    private fun toPage(result: Shortlist): LoadResult<String, Shortlist> {
        // The previous and next keys are the start and end cursors, each combined through then
        // with its hasPreviousPage or hasNextPage flag; a null key stops paging in that direction.
        return LoadResult.Page(
            listOf(result),
            result.shortlistUsers?.pageInfo?.hasPreviousPage then result.shortlistUsers?.pageInfo?.startCursor,
            result.shortlistUsers?.pageInfo?.hasNextPage then result.shortlistUsers?.pageInfo?.endCursor
        )
    }

    private fun toErrorResult(e: Throwable): LoadResult<String, Shortlist> {
        return LoadResult.Error(e)
    }

    /**
     * Returning null makes a refresh reload from the first page instead of the current position.
     */
    override fun getRefreshKey(state: PagingState<String, Shortlist>): String? {
        return null
    }
}
