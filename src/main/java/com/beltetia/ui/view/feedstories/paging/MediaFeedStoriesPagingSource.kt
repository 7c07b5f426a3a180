/*
 * Pages stories out of a gallery. The gallery tab, id and media type come from the Gallery source
 * type, and the paging key and load size serve as cursor and page size. getGallery asks the
 * gallery interactor for full-screen items, moves observation to the Android main thread, and
 * turns each media edge into a feed story edge keyed by that story's own cursor. loadPagedList
 * wraps the result in a FeedStoriesPage. MediaSingleFeedStoryPagingSource extends this class and
 * falls back to its loadPagedList for before and after loads.
 */
package com.beltetia.ui.view.feedstories.paging

import androidx.paging.PagingSource
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.toFeedStory
import com.beltetia.domain.responses.FeedResponse
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.lib.map
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

open class MediaFeedStoriesPagingSource @Inject constructor(
    private val galleryInteractor: GalleryInteractor
) : BaseFeedStoriesPagingSource<FeedStoriesPagingSourceType.Gallery>() {


    override fun loadPagedList(params: PagingSource.LoadParams<String>, isLoadBefore: Boolean, isLoadAfter: Boolean): Single<FeedStoriesPage> {
        return getGallery(params.key, params.loadSize, isLoadBefore, isLoadAfter)
            .map { FeedStoriesPage(it, null, (isLoadBefore to isLoadAfter).map { }) }
    }

    private fun getGallery(cursor: String?, pageSize: Int, isLoadBefore: Boolean?, isLoadAfter: Boolean?): Single<FeedResponse> {
        return galleryInteractor
            .getGallery(
                GalleryInteractor.PresentationType.FULL_SCREEN,
                type.galleryType,
                type.galleryId,
                type.mediaType,
                pageSize,
                cursor,
                isLoadAfter,
                isLoadBefore
            )
            .observeOn(AndroidSchedulers.mainThread())
            .map { gallery: Gallery ->
                val paged = gallery.mediaItems!!

                // If mediaItems is null, the !! above throws and the Single fails. A missing
                // showAds counts as false.
                FeedResponse(
                    PagedListResponse(
                        paged.edges.map { edge ->
                            val story = edge.node.toFeedStory(source)
                            // Each edge reuses the converted story's cursor, so a story with a
                            // null cursor makes the whole load fail.
                            PagedListResponse.Edge(story.cursor!!, story)
                        },
                        paged.pageInfo
                    ),
                    gallery.showAds ?: false
                )
            }
    }
}
