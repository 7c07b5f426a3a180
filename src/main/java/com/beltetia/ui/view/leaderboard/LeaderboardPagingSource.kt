/*
 * Loads leaderboard pages for one zone through the interactor, using string cursors as paging
 * keys. Each load wraps the whole Leaderboard as a single-item page. The previous and next keys
 * come from the page info of the first zone's rankings. Failures become LoadResult.Error and do
 * not break the stream. leaderboardParams must be set before the first load.
 */
package com.beltetia.ui.view.leaderboard

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.interactor.JourneyLeaderboardInteractor
import com.beltetia.domain.models.leaderboard.Leaderboard
import com.beltetia.lib.extension.then

import io.reactivex.Single

import javax.inject.Inject

class LeaderboardPagingSource @Inject constructor(
    private val leaderboardInteractor: JourneyLeaderboardInteractor
) : RxPagingSource<String, Leaderboard>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var leaderboardParams: LeaderboardZoneParams

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, Leaderboard>> {
        return leaderboardInteractor.getLeaderboard(leaderboardParams.zoneId, params.key, params.loadSize)
            .map { it.toPageResult() }
            .onErrorReturn { it.toErrorResult() }
    }

    /**
     * Returning null makes a refresh restart from the initial key rather than near the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, Leaderboard>): String? = null

    private fun Leaderboard.toPageResult(): LoadResult<String, Leaderboard> {
        val response = zones?.firstOrNull()?.rankings
        // Missing zones or rankings fall back to a default PageInfo.
        val pageInfo = response?.pageInfo ?: PageInfo()
        // data holds only this Leaderboard, so each page adds exactly one item, however many
        // rankings it carries.
        return LoadResult.Page(
            data = listOf(this),
            prevKey = pageInfo.hasPreviousPage.then(pageInfo.startCursor),
            nextKey = pageInfo.hasNextPage.then(pageInfo.endCursor)
        )
    }

    private fun <T : Throwable> T.toErrorResult(): LoadResult<String, Leaderboard> {
        return LoadResult.Error(this)
    }

    companion object {
        const val PAGE_SIZE = 20
        const val INITIAL_LOAD_DISTANCE = 30
    }
}
