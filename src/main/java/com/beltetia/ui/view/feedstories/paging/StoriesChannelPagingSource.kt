/*
 * Loads all stories of one channel as a single page. The paging key, the load size and the
 * direction flags are never read. It fetches the channel by slug with the source type's firstLoad
 * flag. Each story's media item becomes a feed story that carries the channel and the story's seen
 * state. The raw channel result is kept in the FeedStoriesPage next to the response.
 */
package com.beltetia.ui.view.feedstories.paging

import androidx.paging.PagingSource
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.interactor.StoriesChannelInteractor
import com.beltetia.domain.models.media.StoriesChannels
import com.beltetia.domain.models.media.toFeedStory
import com.beltetia.domain.responses.FeedResponse
import com.beltetia.domain.responses.PagedListResponse
import io.reactivex.Single
import javax.inject.Inject

internal class StoriesChannelPagingSource @Inject constructor(
    private val interactor: StoriesChannelInteractor,
) : BaseFeedStoriesPagingSource<FeedStoriesPagingSourceType.StoriesChannel>() {

    override fun loadPagedList(
        params: PagingSource.LoadParams<String>,
        isLoadBefore: Boolean,
        isLoadAfter: Boolean
    ): Single<FeedStoriesPage> {
        return interactor.getStoryChannelMediaItems(type.channelSlug, type.firstLoad)
            .map { result: StoriesChannels ->
                val storiesChannel = result.storiesChannel
                // A null channel or a null stories list gives an empty page, not an error.
                val stories = storiesChannel?.stories
                    ?.map {
                        val mediaItem = it.mediaItem
                        val seen = it.seen ?: false
                        mediaItem.toFeedStory(source, storiesChannel, seen)
                    } ?: listOf()

                // Edges get null cursors and PageInfo uses its defaults. Ads are on only when the
                // channel sets showAds.
                val feedResponse = FeedResponse(
                    PagedListResponse(
                        stories.map { PagedListResponse.Edge(null, it) },
                        PageInfo()
                    ),
                    storiesChannel?.showAds ?: false
                )

                FeedStoriesPage(feedResponse, result)
            }
    }
}
