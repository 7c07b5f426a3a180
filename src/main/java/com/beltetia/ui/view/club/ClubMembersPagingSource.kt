/*
 * Loads club members in cursor-keyed pages through ClubInteractor, with String cursors as keys.
 * Each response becomes a Page whose previous and next keys are derived from the page-info flags
 * and cursors. A failed request is returned as LoadResult.Error, so the Single itself does not
 * fail. clubMembersParams must be assigned before the first load.
 */
package com.beltetia.ui.view.club

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.lib.extension.then
import io.reactivex.Single
import javax.inject.Inject

class ClubMembersPagingSource @Inject constructor(
    private val clubInteractor: ClubInteractor
) : RxPagingSource<String, User>() {

    /**
     * Reading this in loadSingle before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clubMembersParams: ClubMembersParams

    companion object {
        private fun toPageResult(result: PagedListResponse<User>): PagingSource.LoadResult<String, User> {
            val users = result.edges.map { it.node }

            val prevKey = result.pageInfo.hasPreviousPage.then(result.pageInfo.startCursor)

            val nextKey = result.pageInfo.hasNextPage.then(result.pageInfo.endCursor)

            return PagingSource.LoadResult.Page(users, prevKey, nextKey)
        }

        private fun toErrorResult(e: Throwable): PagingSource.LoadResult<String, User> {
            return PagingSource.LoadResult.Error(e)
        }

        const val PAGE_SIZE = 20

        /**
         * The view model passes this as initialLoadSize, so the first request asks for 30 users.
         */
        const val INITIAL_LOAD_DISTANCE = 30
    }

    /**
     * With a null key, every refresh restarts from the first page instead of the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, User>): String? {
        return null
    }

    /**
     * params.key is null on the first load, and loadSize is 30 for that load and 20 afterwards.
     * onErrorReturn sits after map, so it also catches errors thrown while mapping.
     */
    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, User>> {
        return clubInteractor
            .getClubMembers(
                clubMembersParams.clubId,
                clubMembersParams.roleType,
                clubMembersParams.countryId,
                params.key,
                params.loadSize
            )
            .map { result -> toPageResult(result) }
            .onErrorReturn { e -> toErrorResult(e) }
    }
}
