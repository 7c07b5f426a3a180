/*
 * Supplies pages of UserMatch to the Paging library for one of three owner kinds, chosen by
 * initialParams. Club and video scout matches page by cursor: the Paging key goes to the
 * interactor, and the returned page info becomes the previous and next keys. User matches arrive
 * in a single request that carries no keys. Any error in the returned Single becomes a
 * LoadResult.Error instead of failing the stream.
 */
package com.beltetia.ui.view.match

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.match.MatchesOwner
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.lib.extension.then
import io.reactivex.Single
import javax.inject.Inject

class MatchesPagingSource @Inject constructor(
    private val clubInteractor: MatchesInteractor,
    private val meInteractor: MeInteractor
) : RxPagingSource<String, UserMatch>() {
    /**
     * Must be assigned before the first load, because loadSingle reads it before building any
     * Single.
     */
    lateinit var initialParams: MatchesOwner

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, UserMatch>> {
        // onErrorReturn lets Paging show an error state and retry, instead of ending the stream
        // with an exception.
        return when (val owner = this.initialParams) {
            is MatchesOwner.User -> getUserMatches(owner)
            is MatchesOwner.Club -> getClubMatches(owner, params)
            is MatchesOwner.VideoScout -> getVideoScoutMatches(owner, params)
        }.onErrorReturn { e -> LoadResult.Error(e) }
    }

    /**
     * Club matches page by cursor, using the Paging key and load size.
     */
    private fun getClubMatches(owner: MatchesOwner.Club, params: LoadParams<String>): Single<LoadResult<String, UserMatch>> {
        // params.key is null on the initial load.
        return clubInteractor.getClubRecentHomeMatches(
            owner.id,
            params.loadSize,
            params.key
        )
            .map { result ->
                val nodes = result.nodes.map {
                    // Club matches carry no user, so the second argument is null.
                    UserMatch(it, null)
                }
                LoadResult.Page(
                    data = nodes,
                    prevKey = result.pageInfo.hasPreviousPage.then(result.pageInfo.startCursor),
                    nextKey = result.pageInfo.hasNextPage.then(result.pageInfo.endCursor)
                )
            }
    }

    /**
     * Video scout matches page by cursor as club matches do.
     */
    private fun getVideoScoutMatches(owner: MatchesOwner.VideoScout, params: LoadParams<String>): Single<LoadResult<String, UserMatch>> {
        return meInteractor.getVideoScoutMatches(params.loadSize, params.key)
            .map { result ->
                val nodes = result.nodes.map {
                    // Video scout nodes wrap the match, so the match itself is unwrapped here.
                    UserMatch(it.match, null)
                }
                LoadResult.Page(
                    data = nodes,
                    prevKey = result.pageInfo.hasPreviousPage.then(result.pageInfo.startCursor),
                    nextKey = result.pageInfo.hasNextPage.then(result.pageInfo.endCursor)
                )
            }
    }

    private fun getUserMatches(owner: MatchesOwner.User): Single<LoadResult<String, UserMatch>> {
        return clubInteractor.getUserMatches(owner.slug, owner.teamSlug)
            .map { result ->
                val nodes = result.matches.map {
                    // Every match gets the same user from the response, then the list is ordered
                    // newest kickoff first.
                    UserMatch(it, result.user)
                }.sortedByDescending { it.match.kickoffAt }
                LoadResult.Page(
                    data = nodes,
                    prevKey = null,
                    nextKey = null
                )
            }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun getRefreshKey(state: PagingState<String, UserMatch>): String? {
        // Returning null makes a refresh restart from the initial load with a null key, rather
        // than from the current scroll position.
        return null
    }

    companion object {
        const val INITIAL_LOAD_DISTANCE = 30

        const val PAGE_SIZE = 20
    }
}
