/*
 * Fetches feed story pages from the interactor and wraps each response, without stories channels,
 * as a FeedStoriesPage.
 */
package com.beltetia.ui.view.feedstories.paging

import com.beltetia.domain.interactor.FeedStoriesInteractor
import io.reactivex.Single
import javax.inject.Inject

open class FeedStoriesPagingSource @Inject constructor(
        private val feedStoriesInteractor: FeedStoriesInteractor
) : BaseFeedStoriesPagingSource<FeedStoriesPagingSourceType.FeedStories>() {

    override fun loadPagedList(params: LoadParams<String>, isLoadBefore: Boolean, isLoadAfter: Boolean): Single<FeedStoriesPage> {
        // The after flag is passed ahead of the before flag.
        return feedStoriesInteractor.getFeedStories(type.filterId, type.feedStorySlug, params.key, params.loadSize, source, isLoadAfter, isLoadBefore)
                .map { FeedStoriesPage(it) }
    }
}
