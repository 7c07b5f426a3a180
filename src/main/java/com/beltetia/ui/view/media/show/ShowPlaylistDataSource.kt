/*
 * Loads a show's playlist episodes for the paging library, keyed by cursor strings. Each load
 * fetches the page at the given cursor and wraps the one returned channel as a single-item page.
 * Failures become LoadResult.Error instead of failing the Single.
 */
package com.beltetia.ui.view.media.show

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.lib.extension.then

import io.reactivex.Single

class ShowPlaylistDataSource(
    private val interactor: PartnerChannelsInteractor,
    private val showPlaylistParams: ShowPlaylistParams
) :
    RxPagingSource<String, PartnerChannel>() {

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, PartnerChannel>> {
        return interactor.getShowPlaylistsEpisodes(
            showPlaylistParams.partnerChannelSlug,
            showPlaylistParams.showId,
            params.key
        )
            .map<LoadResult<String, PartnerChannel>> { result ->
                val pageInfo = result.show?.playlists?.pageInfo
                // Each key pairs a cursor with its has-page flag through then; a null key tells
                // Paging to stop loading in that direction.
                LoadResult.Page(
                    data = listOf(result),
                    prevKey = pageInfo?.hasPreviousPage.then(pageInfo?.startCursor),
                    nextKey = pageInfo?.hasNextPage.then(pageInfo?.endCursor),
                )
            }
            .onErrorReturn { e -> LoadResult.Error(e) }
    }

    /**
     * Null makes every refresh load from the initial key, not from the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, PartnerChannel>): String? {
        return null
    }
}
