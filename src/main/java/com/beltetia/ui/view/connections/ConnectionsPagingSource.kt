/*
 * Loads one user's followers or followings page by page for the Paging library, using string
 * cursors as keys. The owner must set connectionsParams before the first load. Each RxJava result
 * becomes a Page, and any error becomes LoadResult.Error.
 */
package com.beltetia.ui.view.connections

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.UserFollowers
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.then
import io.reactivex.Single
import javax.inject.Inject

class ConnectionsPagingSource
@Inject constructor(
    private val userFollowers: UserFollowers,
) : RxPagingSource<String, User>() {

    companion object {
        const val PAGE_SIZE = ConnectionsViewModel.PAGE_SIZE
        const val INITIAL_LOAD_DISTANCE = ConnectionsViewModel.INITIAL_LOAD_DISTANCE
    }

    // Read on every load, so it must be set before Paging calls loadSingle, or access throws.
    lateinit var connectionsParams: ConnectionsParams

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, User>> {
        // The first argument is true only for FOLLOWINGS. params.key is null on the first load.
        return userFollowers
            .getFollowers(
                connectionsParams.type == ConnectionsParams.Type.FOLLOWINGS,
                connectionsParams.user.userSlug,
                params.key,
                params.loadSize,
            )
            .map<LoadResult<String, User>> { result ->
                LoadResult.Page(
                    result.usersPage.edges.map { it.node as User },
                    prevKey = result.pageInfo.hasPreviousPage.then(result.pageInfo.startCursor),
                    nextKey = result.pageInfo.hasNextPage.then(result.pageInfo.endCursor),
                )
            }
            .onErrorReturn { e -> LoadResult.Error(e) }
    }

    // A null key makes every refresh start again from the first page.
    override fun getRefreshKey(state: PagingState<String, User>): String? = null
}
