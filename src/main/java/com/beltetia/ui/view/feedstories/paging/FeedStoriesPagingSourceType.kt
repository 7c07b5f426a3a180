/*
 * Describes which kind of feed a story pager loads: a stories channel, a gallery, a filtered feed
 * or a hashtag. The sealed hierarchy is Serializable, so a case can travel wherever a Serializable
 * is accepted.
 */
package com.beltetia.ui.view.feedstories.paging

import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.media.MediaItem
import java.io.Serializable

sealed class FeedStoriesPagingSourceType : Serializable {
    data class StoriesChannel(val channelSlug: String, val firstLoad: Boolean = true) : FeedStoriesPagingSourceType()
    /**
     * Gallery is the only open case and the only one with a mutable field. galleryId and
     * mediaItemId are nullable and have no default, so callers must pass them.
     */
    open class Gallery(
        val galleryType: GalleryInteractor.GalleryTab = GalleryInteractor.GalleryTab.OWNER,
        val galleryId: String?,
        var mediaItemId: String?,
        val mediaType: MediaItem.Type? = null
    ) : FeedStoriesPagingSourceType()

    class FeedStories(val filterId: String?, val feedStorySlug: String? = null) : FeedStoriesPagingSourceType()
    class Hashtag(val hashtag: String?) : FeedStoriesPagingSourceType()
}
