/*
 * Parcelable sealed choice of posts to show: one post by id, optionally with ContinueFeedVideoData
 * to preload, or a gallery tab located by gallery and media item ids and optionally narrowed by
 * media type.
 */
package com.beltetia.ui.view.feedposts

import android.os.Parcelable
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.media.MediaItem
import kotlinx.parcelize.Parcelize

/**
 * Describes which feed posts are to be loaded and shown.
 */
sealed class FeedPostsType : Parcelable {
    @Parcelize
    class Post(val id: String, val preLoad: ContinueFeedVideoData? = null) : FeedPostsType() {
        companion object {
            /**
             * Post and Gallery use different key strings, so their preload entries never collide
             * under one key.
             */
            const val KEY_PRE_LOAD = "FeedPostsType.Post.PRE_LOAD"
        }
    }

    @Parcelize
    class Gallery(
        val galleryType: GalleryInteractor.GalleryTab = GalleryInteractor.GalleryTab.OWNER,
        val galleryId: String?,
        val mediaItemId: String?,
        val mediaType: MediaItem.Type? = null
    ) : FeedPostsType() {
        companion object {
            const val KEY_PRE_LOAD = "FeedPostsType.Gallery.PRE_LOAD"
        }
    }

}
