/*
 * Shows one media item as the first page, then pages through its gallery. When neither a before
 * nor an after load is requested, it fetches the item by the paging key. If the key is null, it
 * uses the source type's mediaItemId instead. The item becomes a page with one edge. Every other
 * load goes to the inherited gallery paging.
 */
package com.beltetia.ui.view.feedstories.paging

import androidx.paging.PagingSource
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.interactor.MediaInteractor
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.toFeedStory
import com.beltetia.domain.responses.FeedResponse
import com.beltetia.domain.responses.PagedListResponse
import io.reactivex.Single
import javax.inject.Inject

internal class MediaSingleFeedStoryPagingSource @Inject constructor(
    private val mediaInteractor: MediaInteractor,
    galleryInteractor: GalleryInteractor
) : MediaFeedStoriesPagingSource(galleryInteractor) {

    override fun loadPagedList(params: PagingSource.LoadParams<String>, isLoadBefore: Boolean, isLoadAfter: Boolean): Single<FeedStoriesPage> {
        return if (!isLoadBefore && !isLoadAfter) {
            mediaInteractor.getMediaItem(params.key ?: type.mediaItemId)
                .map { item: MediaItem ->
                    val feedStory = item.toFeedStory(source)
                    // The page reports more items on both sides only when a galleryId is set. With
                    // galleryId null, the item stands alone. The story's cursor fills both cursor
                    // slots of PageInfo.
                    FeedResponse(
                        PagedListResponse(
                            listOf(PagedListResponse.Edge(feedStory.cursor!!, feedStory)),
                            PageInfo(
                                type.galleryId != null,
                                type.galleryId != null,
                                feedStory.cursor,
                                feedStory.cursor
                            ),
                        )
                    )
                }
                .map(::FeedStoriesPage)
        } else {
            super.loadPagedList(params, isLoadBefore, isLoadAfter)
        }
    }
}
