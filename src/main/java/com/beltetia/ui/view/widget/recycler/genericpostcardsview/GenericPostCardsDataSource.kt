/*
 * Loads pages of post cards from one endpoint for the Paging library through RxJava, keyed by card
 * id and moving only forward. Each page's next key is the nextCardId from the response.
 */
package com.beltetia.ui.view.widget.recycler.genericpostcardsview

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import com.beltetia.domain.interactor.GenericAPIInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.utils.Theme

import io.reactivex.Single

class GenericPostCardsDataSource(
    private val endpoint: PostCardsEndpoint,
    private val source: Origin,
    private val interactor: GenericAPIInteractor,
    private val displayContext: PostCard.DisplayContext? = null,
    private val theme: Theme? = Theme.NORMAL
) : RxPagingSource<String, PostCard>() {

    /**
     * Request errors become LoadResult.Error instead of failing the Single, so Paging shows a load
     * error state; prevKey is always null, so nothing loads backward.
     */
    override fun loadSingle(
        params: LoadParams<String>
    ): Single<LoadResult<String, PostCard>> {
        // params.key is null on the first load, so that request has no lastCardId; loadSize is
        // passed on as the page size.
        return interactor.getAnyPostCardsEndpoint(
            endpoint = endpoint,
            lastCardId = params.key,
            source = source,
            displayContext = displayContext,
            pageSize = params.loadSize,
            theme = theme
        )
            .map<LoadResult<String, PostCard>> { result ->
                LoadResult.Page(
                    data = result.postCards,
                    prevKey = null,
                    nextKey = result.nextCardId
                )
            }
            .onErrorReturn { e -> LoadResult.Error(e) }
    }

    /**
     * With no refresh key, a refresh starts again from the first page instead of near the current
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, PostCard>): String? {
        return null
    }
}
