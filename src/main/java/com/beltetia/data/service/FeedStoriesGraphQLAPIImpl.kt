/*
 * Fetches feed stories over GraphQL and turns each response into a FeedResponse whose FeedStory
 * edges have been processed for the given Origin. Both public queries start from
 * newPagedListQueryBuilder for the cursor and page-size variables, add their own variables, and
 * call a query on FeedStoriesGraphQLAPI. The list mappers copy each edge cursor onto its story
 * before process(source). Errors go to handle() through doOnError and still reach the subscriber.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.FeedStoriesGraphQLAPI
import com.beltetia.data.util.extensions.handle
import com.beltetia.data.util.extensions.process
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.interactor.FeedStoriesInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.responses.FeedResponse
import com.beltetia.domain.responses.FeedStorySearchResponse
import com.beltetia.domain.responses.PagedListResponse
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FeedStoriesGraphQLAPIImpl @Inject constructor(
    private val feedStoriesGraphQLAPI: FeedStoriesGraphQLAPI
) : FeedStoriesInteractor {

    /**
     * With a filterId, the list query runs and its edges are mapped by the process extension
     * below. Without one, the single-story query runs and its story, if any, becomes a page of one
     * edge. feedStorySlug is put on both paths, even when null.
     */
    override fun getFeedStories(
        filterId: String?,
        feedStorySlug: String?,
        cursor: String?,
        pageSize: Int,
        source: Origin,
        loadAfter: Boolean?,
        loadBefore: Boolean?
    ): Single<FeedResponse> {
        val feedStoryPagedQueryContainerBuilder =
            newPagedListQueryBuilder(cursor, pageSize, loadAfter, loadBefore)
        feedStoryPagedQueryContainerBuilder.putVariable("feedStorySlug", feedStorySlug)

        return if (filterId != null) {
            feedStoryPagedQueryContainerBuilder.putVariable("filterId", filterId)
            feedStoriesGraphQLAPI.getFeedStories(feedStoryPagedQueryContainerBuilder)
                .process(source)
                .doOnError { handleFeedStoriesError(it) }
        } else {
            val response = feedStoriesGraphQLAPI.getFeedStory(feedStoryPagedQueryContainerBuilder)
                .map { mapFeedStoriesResponse(source, it) }
            response.doOnError { handleFeedStoriesError(it) }
        }
    }

    override fun getFeedStoriesWithHashtag(
        hashtag: String?,
        cursor: String?,
        pageSize: Int,
        source: Origin,
        loadAfter: Boolean?,
        loadBefore: Boolean?
    ): Single<FeedResponse> {
        // Only one leading '#' is dropped: '#goal' becomes 'goal' and '##goal' becomes '#goal'. A
        // null hashtag stays null and is still put as the variable.
        val hashtag = hashtag?.removePrefix("#")
        val builder = newPagedListQueryBuilder(cursor, pageSize, loadAfter, loadBefore)
        builder.putVariable("hashtag", hashtag)

        return feedStoriesGraphQLAPI
            .getFeedStoriesSearch(builder)
            .map { mapFeedStoriesWithHashtagResponse(source, it) }
            .doOnError { handleFeedStoriesWithHashtagError(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * When loadBefore is true, cursor goes to before and pageSize goes to last. Otherwise pageSize
     * goes to first, and cursor goes to after if loadAfter is true. Example: cursor 'c', pageSize
     * 10 and loadAfter true give after='c', first=10. Both flags true give before='c', after='c',
     * last=10. A null cursor sets only first or last.
     */
    private fun newPagedListQueryBuilder(
        cursor: String?,
        pageSize: Int,
        loadAfter: Boolean?,
        loadBefore: Boolean?
    ): QueryContainerBuilder {
        val builder = QueryContainerBuilder()
        if (cursor != null) {
            if (loadBefore == true) {
                builder.putVariable("before", cursor)
            }
            if (loadAfter == true) {
                builder.putVariable("after", cursor)
            }
        }
        if (loadBefore != true) {
            builder.putVariable("first", pageSize)
        }
        if (loadBefore == true) {
            builder.putVariable("last", pageSize)
        }
        return builder
    }

    private fun mapFeedStoriesResponse(
        source: Origin,
        response: GraphContainer<FeedStoriesGraphQLAPI.FeedStoryResponse>
    ): FeedResponse {
        val feedStory = response.data?.feedStory
        // A present story becomes a single edge with a null cursor; a missing one leaves the
        // page's default edges.
        val feedStoryEdge = feedStory?.process(source)?.let { PagedListResponse.Edge(null, it) }
        return PagedListResponse<FeedStory>().apply {
            if (feedStoryEdge != null) {
                edges = listOf(feedStoryEdge)
            }
        }.let {
            FeedResponse(it)
        }
    }

    private fun mapFeedStoriesWithHashtagResponse(
        source: Origin,
        response: GraphContainer<FeedStorySearchResponse>
    ): FeedResponse {
        // data and feedStorySearch must be non-null here; otherwise the !! throws and the Single
        // fails through doOnError.
        val feedStorySearch = response.data?.feedStorySearch!!
        // Wrapping the search result in FeedResponse exposes postCardFeedStories, from which a new
        // page is rebuilt with processed nodes and the same pageInfo.
        val feedResponse = FeedResponse(feedStorySearch)
        val pagedListResponse = PagedListResponse<FeedStory>(
            edges = feedResponse.postCardFeedStories.edges.map { edge ->
                PagedListResponse.Edge(
                    edge.cursor,
                    edge.node.apply { this.cursor = edge.cursor }.process(source)
                )
            },
            pageInfo = feedResponse.postCardFeedStories.pageInfo
        )
        return FeedResponse(pagedListResponse)
    }

    /**
     * Used by the filtered branch of getFeedStories; the request and this mapping are subscribed
     * on Schedulers.io().
     */
    fun Single<GraphContainer<FeedResponse>>.process(source: Origin): Single<FeedResponse> {
        return map { mapProcessedFeedStoriesResponse(source, it) }
            .subscribeOn(Schedulers.io())
    }

    private fun handleFeedStoriesError(error: Throwable) {
        error.handle()
    }

    private fun mapProcessedFeedStoriesResponse(
        source: Origin,
        response: GraphContainer<FeedResponse>
    ): FeedResponse {
        // Each story gets its edge cursor before process(source), so the story carries the cursor
        // needed to page from it.
        val edges = response
            .data
            ?.postCardFeedStories
            ?.edges
            ?.map { edge ->
                PagedListResponse.Edge(
                    edge.cursor,
                    edge.node.apply { this.cursor = edge.cursor }.process(source)
                )
            }
            .orEmpty()

        // pageInfo and showAds are read from data, which must be non-null at this point.
        val pageInfo = response.data!!.postCardFeedStories.pageInfo
        return FeedResponse(
            PagedListResponse<FeedStory>(
                edges = edges,
                pageInfo = pageInfo
            ),
            showAds = response.data!!.showAds
        )
    }

    private fun handleFeedStoriesWithHashtagError(error: Throwable) {
        error.handle()
    }
}
