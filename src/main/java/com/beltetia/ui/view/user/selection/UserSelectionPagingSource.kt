/*
 * Loads pages of users for a selection screen through RxJava, choosing between the current user's
 * followers as suggestions and a user search. The owner must call init with the screen params and
 * query before Paging calls loadSingle, and the query decides the branch. Each result wraps one
 * whole backend page as a single list item, and the next key is that page's end cursor.
 */
package com.beltetia.ui.view.user.selection

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.FollowersModel
import com.beltetia.domain.interactor.SearchInteractor
import com.beltetia.domain.interactor.UserFollowers
import com.beltetia.domain.models.followers.FollowersPage
import io.reactivex.Single
import javax.inject.Inject

class UserSelectionPagingSource @Inject constructor(
    private val userFollowers: UserFollowers,
    private val searchInteractor: SearchInteractor,
    private val currentUserInteractor: CurrentUserInteractor,
) : RxPagingSource<String, FollowersPage>() {

    /**
     * Both are set only by init, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: UserSelectionParams
    private lateinit var query: String

    fun init(params: UserSelectionParams, query: String) {
        this.params = params
        this.query = query
    }

    override fun loadSingle(
        params: LoadParams<String>
    ): Single<LoadResult<String, FollowersPage>> {
        val single: Single<LoadResult<String, FollowersPage>> = when {
            query.isEmpty() -> {
                if (this.params.suggestionsEnabled) {
                    getSuggestedUsers(params.key, params.loadSize)
                } else {
                    // An empty page with null keys ends paging at once, so the list stays empty.
                    Single.just(LoadResult.Page(emptyList(), null, null))
                }
            }
            else -> {
                getSearchedUser(params.key)
            }
        }

        // Errors become LoadResult.Error, so Paging shows an error state instead of failing the
        // stream.
        return single.onErrorReturn { LoadResult.Error(it) }
    }

    /**
     * limit is Paging's loadSize: with the view model's pageSize of 20, the first load asks for 60
     * and later loads ask for 20.
     */
    private fun getSuggestedUsers(cursor: String?, limit: Int?): Single<LoadResult<String, FollowersPage>> {
        return userFollowers
            .getFollowers(true, currentUserInteractor.requireUser.userSlug, cursor, limit)
            .map { model: FollowersModel ->
                LoadResult.Page(
                    listOf(model.usersPage),
                    if (model.pageInfo.hasPreviousPage == true)
                        model.pageInfo.endCursor
                    else
                        null,
                    if (model.pageInfo.hasNextPage == true)
                        model.pageInfo.endCursor
                    else
                        null
                )
            }
    }

    /**
     * Search passes no limit, so its page size is left to searchInteractor, and a null rolesFilter
     * is forwarded as is.
     */
    private fun getSearchedUser(cursor: String?): Single<LoadResult<String, FollowersPage>> {
        return searchInteractor
            .searchUsers(query, cursor, params.rolesFilter)
            .map { page: FollowersPage ->
                LoadResult.Page(
                    listOf(page),
                    if (page.pageInfo.hasPreviousPage == true)
                        page.pageInfo.endCursor
                    else
                        null,
                    if (page.pageInfo.hasNextPage == true)
                        page.pageInfo.endCursor
                    else
                        null
                )
            }
    }

    /**
     * Returning null makes a refresh reload from the first page rather than near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, FollowersPage>): String? {
        return null
    }
}
