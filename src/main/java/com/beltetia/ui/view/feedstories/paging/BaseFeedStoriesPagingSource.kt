/*
 * Turns cursor-based story loads into RxJava paging results: loadSingle tells the subclass's
 * loadPagedList whether the call is a prepend or append, then maps the page's pageInfo to cursor
 * keys and any error to LoadResult.Error. Subclasses read type and source, which must be set
 * before the first load.
 */
package com.beltetia.ui.view.feedstories.paging

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.models.Origin
import io.reactivex.Single

abstract class BaseFeedStoriesPagingSource<T : FeedStoriesPagingSourceType> : RxPagingSource<String, FeedStoriesPage>(
) {

    lateinit var type: T
    lateinit var source: Origin

    /**
     * Every refresh restarts from a null key.
     */
    override fun getRefreshKey(state: PagingState<String, FeedStoriesPage>): String? {
        return null
    }

    /**
     * Lets consecutive loads reuse the same cursor key without Paging rejecting it.
     */
    override val keyReuseSupported: Boolean
        get() = true

    abstract fun loadPagedList(params: LoadParams<String>, isLoadBefore: Boolean, isLoadAfter: Boolean): Single<FeedStoriesPage>

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, FeedStoriesPage>> {
        val before = params is LoadParams.Prepend
        val after = params is LoadParams.Append
        return loadPagedList(params, before, after)
                .map<LoadResult<String, FeedStoriesPage>> { page ->
                    val nextPageInfo = page.feedResponse.postCardFeedStories.pageInfo
                    // A null flag counts as false: hasNextPage true with endCursor "c9" gives
                    // nextKey "c9", while false or null gives null and ends appending.
                    val next = if (nextPageInfo.hasNextPage == true) nextPageInfo.endCursor else null
                    val previous = if (nextPageInfo.hasPreviousPage == true) nextPageInfo.startCursor else null
                    LoadResult.Page(
                            data = listOf(page),
                            nextKey = next,
                            prevKey = previous
                    )
                }
                .onErrorReturn { e -> LoadResult.Error(e) }
    }
}
