/*
 * Loads a paged list of users from one of five backends, chosen by the FollowableListParams that a
 * caller must assign before the first load. loadSingle picks a loader by the params subtype. Each
 * loader calls a domain interactor, using the Paging key and loadSize where that backend takes
 * them, and maps the response to a LoadResult through a companion helper. Every loader turns an
 * interactor failure into LoadResult.Error rather than an error signal, so Paging reports it as a
 * failed load.
 */
package com.beltetia.ui.view.followables

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.FollowersModel
import com.beltetia.domain.interactor.MediaInteractor
import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.interactor.UserFollowers
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.lib.extension.then
import com.beltetia.ui.extension.loadResultPage
import com.beltetia.ui.extension.map
import io.reactivex.Single
import javax.inject.Inject

class FollowableListPagingSource @Inject constructor(
    private val userFollowers: UserFollowers,
    private val partnerChannelsInteractor: PartnerChannelsInteractor,
    private val mediaInteractor: MediaInteractor
) : RxPagingSource<String, FollowableUsers>() {

    /**
     * Must be set before Paging calls loadSingle, since reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var followableListParams: FollowableListParams

    override fun loadSingle(
        params: LoadParams<String>
    ): Single<LoadResult<String, FollowableUsers>> {
        // The property is copied into a local so the subtype checks can smart-cast it, which a
        // mutable lateinit property does not allow; the when is exhaustive, so a new
        // FollowableListParams subclass will not compile until it gets a branch here.
        return when (val followableListParams = followableListParams) {
            is FollowableListParams.UserConnections -> loadUserConnections(params, followableListParams)
            is FollowableListParams.PartnerScouts -> loadPartnerScouts(params, followableListParams)
            is FollowableListParams.JourneyScouts -> loadJourneyScouts(params, followableListParams)
            is FollowableListParams.LikesUsers -> loadLikes(params, followableListParams)
            is FollowableListParams.MediaViewsUsers -> loadViews(followableListParams)
        }
    }

    /**
     * Returning null makes a refresh start again with a null key, from the beginning of the list,
     * rather than near the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, FollowableUsers>): String? {
        return null
    }

    private fun loadUserConnections(
        params: LoadParams<String>,
        connectionsParams: FollowableListParams.UserConnections
    ): Single<LoadResult<String, FollowableUsers>> {
        // params.key is null on the first load, which asks for the start of the list; the type
        // picks the direction, so FOLLOWERS sends getFollowings = false.
        return userFollowers.getFollowers(
            getFollowings = connectionsParams.type == FollowableListParams.UserConnections.Type.FOLLOWINGS,
            slug = connectionsParams.user.userSlug,
            cursor = params.key,
            pageSize = params.loadSize
        ).map { mapUserConnectionsResult(it) }
            .onErrorReturn { mapUserConnectionsError(it) }
    }

    private fun loadPartnerScouts(
        params: LoadParams<String>,
        partnerScoutsParams: FollowableListParams.PartnerScouts
    ): Single<LoadResult<String, FollowableUsers>> {
        // Same cursor scheme as user connections under other names: loadSize becomes first and the
        // key from the previous page becomes after.
        return partnerChannelsInteractor.getPartnerScouts(
            partnerChannelSlug = partnerScoutsParams.partnerSlug,
            first = params.loadSize,
            after = params.key
        )
            .map { mapPartnerScoutsPage(it) }
            .onErrorReturn { mapPartnerScoutsError(it) }
    }

    private fun loadJourneyScouts(
        params: LoadParams<String>,
        scoutsParams: FollowableListParams.JourneyScouts
    ): Single<LoadResult<String, FollowableUsers>> {
        return partnerChannelsInteractor.getJourneyScouts()
            .map { mapJourneyScoutsPage(it) }
            .onErrorReturn { mapJourneyScoutsError(it) }
    }

    private fun loadLikes(
        params: LoadParams<String>,
        mediaParams: FollowableListParams.LikesUsers
    ): Single<LoadResult<String, FollowableUsers>> {
        // The media item ID is the query; the returned MediaItem carries its likers, and
        // mapLikesResult builds the page from them.
        return mediaInteractor.getLikesUsers(
            id = mediaParams.mediaItemID,
            after = params.key,
            first = params.loadSize
        ).map { mapLikesResult(it) }
            .onErrorReturn { mapLikesError(it) }
    }

    /**
     * The viewers come with the media item itself, one page of them, so the list ends there.
     */
    private fun loadViews(
        viewsParams: FollowableListParams.MediaViewsUsers
    ): Single<LoadResult<String, FollowableUsers>> {
        // The whole media item is fetched once and its viewers are read in mapViewsResult; the
        // error is wrapped inline instead of through a named mapper.
        return mediaInteractor.getMediaItem(viewsParams.mediaItemId)
            .map { mapViewsResult(it) }
            .onErrorReturn { LoadResult.Error(it) }
    }

    companion object {
        const val INITIAL_LOAD_DISTANCE = 30
        const val PAGE_SIZE = 20

        /**
         * One response yields a single FollowableUsers entry holding every edge node, so a
         * response with 20 edges gives a page whose data list has size 1, with 20 users inside
         * that entry.
         */
        private fun mapUserConnectionsResult(result: FollowersModel): LoadResult<String, FollowableUsers> {
            // Cursors are only used as keys when the corresponding page exists
            return LoadResult.Page(
                data = listOf(FollowableUsers(result.usersPage.edges.map { it.node })),
                prevKey = result.pageInfo.hasPreviousPage.then(result.pageInfo.startCursor),
                nextKey = result.pageInfo.hasNextPage.then(result.pageInfo.endCursor)
            )
        }

        private fun mapUserConnectionsError(e: Throwable): LoadResult<String, FollowableUsers> {
            return LoadResult.Error(e)
        }

        private fun mapPartnerScoutsPage(result: PagedListResponse<User>): LoadResult<String, FollowableUsers> {
            return result.loadResultPage.map { listOf(FollowableUsers(it)) }
        }

        private fun mapPartnerScoutsError(e: Throwable): LoadResult<String, FollowableUsers> {
            return LoadResult.Error(e)
        }

        private fun mapJourneyScoutsPage(result: PagedListResponse<User>): LoadResult<String, FollowableUsers> {
            return result.loadResultPage.map { listOf(FollowableUsers(it)) }
        }

        private fun mapJourneyScoutsError(e: Throwable): LoadResult<String, FollowableUsers> {
            return LoadResult.Error(e)
        }

        /**
         * Each page wraps its users in FollowableUsers.Likes together with the media item, so
         * every entry carries the liked item alongside its users.
         */
        private fun mapLikesResult(result: MediaItem): LoadResult<String, FollowableUsers> {
            // A media item without likes yields an empty page
            return (result.likesUsers ?: PagedListResponse()).loadResultPage
                .map { listOf(FollowableUsers.Likes(it, result)) }
        }

        private fun mapViewsResult(result: MediaItem): LoadResult<String, FollowableUsers> {
            // A missing views list yields an empty user list, and viewer nodes whose user is null
            // are dropped, so three nodes with one null user give two users.
            val users = result.views?.nodes.orEmpty().mapNotNull { it.user }
            // Both keys are null, so Paging requests no further page in either direction.
            return LoadResult.Page(data = listOf(FollowableUsers(users)), prevKey = null, nextKey = null)
        }

        private fun mapLikesError(e: Throwable): LoadResult<String, FollowableUsers> {
            return LoadResult.Error(e)
        }
    }
}
