/*
 * Loads pages of feed stories tagged with the hashtag held by the Hashtag source type.
 */
package com.beltetia.ui.view.feedstories.paging

import androidx.paging.PagingSource
import com.beltetia.domain.interactor.FeedStoriesInteractor
import io.reactivex.Single
import javax.inject.Inject

internal class HashtagFeedStoriesPagingSource @Inject constructor(
    private val feedStoriesInteractor: FeedStoriesInteractor,
) : BaseFeedStoriesPagingSource<FeedStoriesPagingSourceType.Hashtag>() {

    override fun loadPagedList(params: PagingSource.LoadParams<String>, isLoadBefore: Boolean, isLoadAfter: Boolean): Single<FeedStoriesPage> {
        // The before and after flags are ignored. The paging key is sent as the cursor and
        // loadSize as the page size, and the result is wrapped as it comes back.
        return feedStoriesInteractor.getFeedStoriesWithHashtag(type.hashtag, params.key, params.loadSize, source)
            .map(::FeedStoriesPage)
    }
}
