/*
 * Serves pages of users from one of two sources: an empty query returns the current user's
 * followers as suggestions, or one empty page when suggestions are off, while any other query runs
 * a user search with the role filter. init must set params and query before the first load. Each
 * backend page becomes a single FollowersPage item, and its cursor becomes the paging key.
 */
package com.beltetia.ui.view.inviteoverview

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
    private val currentUserInteractor: CurrentUserInteractor
) : RxPagingSource<String, FollowersPage>() {

    /**
     * Set only through init; if init has not run, loadSingle throws when it reads them.
     */
    private lateinit var query: String
    private lateinit var params: UserSelectionParams

    private fun getSearchedUser(cursor: String?): Single<LoadResult<String, FollowersPage>> {
        return searchInteractor
            .searchUsers(
                query,
                cursor,
                params.rolesFilter
            )
            .map { searchResult -> toSearchPage(searchResult) }
    }

    private fun toSearchPage(
        result: FollowersPage
    ): LoadResult<String, FollowersPage> {
        // A whole backend page becomes one list element. hasNextPage is compared with true, so a
        // null flag ends paging: hasNextPage null gives nextKey null.
        return LoadResult.Page(
            data = listOf(result),
            nextKey = if (result.pageInfo.hasNextPage == true) {
                result.pageInfo.endCursor
            } else {
                null
            },
            prevKey = if (result.pageInfo.hasPreviousPage == true) {
                result.pageInfo.endCursor
            } else {
                null
            }
        )
    }

    private fun getSuggestedUsers(
        cursor: String?,
        loadSize: Int?
    ): Single<LoadResult<String, FollowersPage>> {
        // Passes the Paging loadSize, which for the first load defaults to three times pageSize.
        return userFollowers
            .getFollowers(
                true,
                currentUserInteractor.requireUser.userSlug,
                cursor,
                loadSize
            )
            .map { followersModel -> toSuggestedPage(followersModel) }
    }

    private fun toSuggestedPage(
        result: FollowersModel
    ): LoadResult<String, FollowersPage> {
        // Maps cursors the same way as toSearchPage, but the list element is the usersPage from
        // the followers model.
        return LoadResult.Page(
            data = listOf(result.usersPage),
            nextKey = if (result.pageInfo.hasNextPage == true) {
                result.pageInfo.endCursor
            } else {
                null
            },
            prevKey = if (result.pageInfo.hasPreviousPage == true) {
                result.pageInfo.endCursor
            } else {
                null
            }
        )
    }

    private fun toErrorResult(
        throwable: Throwable
    ): LoadResult<String, FollowersPage> {
        return LoadResult.Error(throwable)
    }

    fun init(params: UserSelectionParams, query: String) {
        this.params = params
        this.query = query
    }

    override fun loadSingle(
        params: LoadParams<String>
    ): Single<LoadResult<String, FollowersPage>> {
        // An empty query picks suggestions or an empty page, and any non-empty text, even spaces,
        // goes to search. onErrorReturn turns a failed Single into LoadResult.Error, so the Pager
        // shows an error instead of the stream failing.
        return if (query.isEmpty()) {
            if (this.params.suggestionsEnabled) {
                getSuggestedUsers(params.key, params.loadSize)
            } else {
                Single.just<LoadResult<String, FollowersPage>>(
                    LoadResult.Page<String, FollowersPage>(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                )
            }
        } else {
            getSearchedUser(params.key)
        }.onErrorReturn { throwable ->
            toErrorResult(throwable)
        }
    }

    /**
     * Returning null makes every refresh restart from the first page with a null cursor.
     */
    override fun getRefreshKey(state: PagingState<String, FollowersPage>): String? {
        return null
    }
}
