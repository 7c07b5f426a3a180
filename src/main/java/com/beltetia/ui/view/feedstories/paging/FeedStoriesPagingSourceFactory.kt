/*
 * Builds the paging source for the current FeedStoriesParams. create picks a provider by the
 * paging source subtype and, for galleries, by whether a media item id is present. It then hands
 * the provider a block that sets the chosen type and the params' origin as the new source's type
 * and source. params must be assigned before create is called.
 */
package com.beltetia.ui.view.feedstories.paging

import androidx.paging.PagingSource
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.ui.view.feedstories.FeedStoriesParams
import javax.inject.Inject

class FeedStoriesPagingSourceFactory @Inject internal constructor(
        private val mediaSingleFeedStoryPagingSourceProvider: PagingSourceProvider<MediaSingleFeedStoryPagingSource>,
        private val mediaFeedStoriesPagingSourceProvider: PagingSourceProvider<MediaFeedStoriesPagingSource>,
        private val feedStoriesPagingSource: PagingSourceProvider<FeedStoriesPagingSource>,
        private val hashtagFeedStoriesPagingSource: PagingSourceProvider<HashtagFeedStoriesPagingSource>,
        private val storiesChannelPagingSource: PagingSourceProvider<StoriesChannelPagingSource>
) {
    /**
     * Left unset, create throws UninitializedPropertyAccessException.
     */
    lateinit var params: FeedStoriesParams

    fun create(): PagingSource<String, FeedStoriesPage> {
        // Copying to a local lets each branch smart-cast the type, which a property read through
        // the mutable params could not be.
        val type = params.pagingSourceType
        // The when has no else, so adding a subtype of FeedStoriesPagingSourceType fails to
        // compile until a branch is added here.
        return when (type) {
            is FeedStoriesPagingSourceType.Gallery -> {
                val mediaItemId = type.mediaItemId
                // A gallery opened on one media item gets the single-story source; a null id loads
                // the whole media feed instead.
                if (mediaItemId != null) {
                    mediaSingleFeedStoryPagingSourceProvider.invoke {
                        // Inside the block, a bare type would resolve to the local val, so
                        // this.type is needed to reach the source's field.
                        this.type = type
                        source = params.source
                    }
                            .invoke()
                } else {
                    mediaFeedStoriesPagingSourceProvider.invoke {
                        this.type = type
                        source = params.source
                    }
                            .invoke()
                }
            }
            is FeedStoriesPagingSourceType.FeedStories -> {
                feedStoriesPagingSource.invoke {
                    this.type = type
                    source = params.source
                }
                        .invoke()
            }
            is FeedStoriesPagingSourceType.Hashtag -> {
                hashtagFeedStoriesPagingSource.invoke {
                    this.type = type
                    source = params.source
                }
                        .invoke()
            }
            is FeedStoriesPagingSourceType.StoriesChannel -> {
                storiesChannelPagingSource.invoke {
                    this.type = type
                    source = params.source
                }
                        .invoke()
            }
        }
    }
}
