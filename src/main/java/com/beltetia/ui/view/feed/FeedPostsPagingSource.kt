/*
 * Loads pages of feed posts as an Rx paging source keyed by a string cursor, using the function it
 * is given to fetch each page. Before returning a page, it gives each post an action link built
 * from the activity stream post deeplink plus the post's id. It then passes the page to
 * onPostsLoaded. Errors become an error result instead of ending the stream.
 */
package com.beltetia.ui.view.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.then
import com.beltetia.ui.deeplink.DeeplinkController
import io.reactivex.Single

class FeedPostsPagingSource(
    private val feedPostsSource: (pageSize: Int, cursor: String?) -> Single<PagedListResponse<FeedPostCard>>,
    private val onPostsLoaded: (List<PostCard>) -> Unit,
): RxPagingSource<String, PostCard>() {

    /**
     * Returning null makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, PostCard>): String? = null

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, PostCard>> {
        return feedPostsSource
            .invoke(params.loadSize, params.key)
            .map<LoadResult<String, PostCard>> { response ->
                response.nodes.forEach { postCard ->
                    val baseDeeplink = with(DeeplinkController) {
                        getDeeplinkFrom(
                            type = DeeplinkType.ACTIVITY_STREAM_POST
                        ).toFlavouredUri()
                    }

                    // If the base deeplink is null, the link is null too; otherwise the post id is
                    // added as the last path segment.
                    val deeplink = baseDeeplink
                        ?.buildUpon()
                        ?.appendPath(postCard.data.postId.toString())
                        ?.build()
                        ?.toString()

                    postCard.action = CtaAction(url = deeplink)
                }

                onPostsLoaded(response.nodes)

                // prevKey is always null, so pages load only forward; nextKey is derived from
                // hasNextPage and endCursor.
                PagingSource.LoadResult.Page(
                    data = response.nodes,
                    prevKey = null,
                    nextKey = response.pageInfo.hasNextPage then response.pageInfo.endCursor
                )
            }
            .onErrorReturn { PagingSource.LoadResult.Error(it) }
    }
}
