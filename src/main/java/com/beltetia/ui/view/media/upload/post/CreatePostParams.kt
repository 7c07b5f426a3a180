/*
 * Describes what a post-creation screen starts from: nothing picked yet (None), a list of picked
 * content URIs (UriItems), or an existing media item by id (MediaItem). Every case carries
 * optional pre-annotations and the Origin that opened the flow. Implementing Parcelable lets
 * instances travel in a Bundle. None becomes UriItems through toUriItems once URIs are picked.
 */
package com.beltetia.ui.view.media.upload.post

import android.content.ClipData
import android.net.Uri
import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.lib.extension.ParcelableNonEmptyList
import com.beltetia.lib.extension.toNotEmptyParcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

sealed class CreatePostParams(): Parcelable, Serializable {

    /**
     * Returns the instance itself, which is how UriItems and MediaItem satisfy WithContent.params
     * without overriding it.
     */
    val params: CreatePostParams get() = this

    @Parcelize
    class None(
            override val preAnnotations: PostPreAnnotations? = null,
            val mediaTypeFilter: com.beltetia.domain.models.media.MediaItem.Type? = null,
            override val source: Origin
    ) : CreatePostParams() {
        /**
         * Yields null whenever toNotEmptyParcelable gives null for the picked list, so no UriItems
         * is built from it; pre-annotations and source are carried over.
         */
        fun toUriItems(uris: List<Uri>, clipData: ClipData?): UriItems? {
            return uris.toNotEmptyParcelable()?.let {
                UriItems(_uris = it, clipData = clipData, preAnnotations = preAnnotations, source = source)
            }
        }
    }

    @Parcelize
    data class UriItems(
        private val _uris: ParcelableNonEmptyList<Uri>,
        val clipData: ClipData? = null,
        override val preAnnotations: PostPreAnnotations? = null,
        override val source: Origin
    ) : CreatePostParams(), WithContent {

        /**
         * Caps what callers see at MEDIA_ITEMS_LIMIT while _uris keeps every pick, e.g. 30 picked
         * URIs expose only the first 25; the !! holds because a 25-element subList is never empty.
         */
        val uris: ParcelableNonEmptyList<Uri> get() {
            val allUris = _uris
            return when {
                allUris.size > MEDIA_ITEMS_LIMIT -> allUris.subList(0, MEDIA_ITEMS_LIMIT).toNotEmptyParcelable()!! // in that case list isn't empty for sure
                else -> allUris
            }
        }

        constructor(
            uri: Uri,
            preAnnotations: PostPreAnnotations? = null,
            source: Origin
        ) : this(
            _uris = ParcelableNonEmptyList(uri),
            clipData = null,
            preAnnotations = preAnnotations,
            source = source
        )

        /**
         * Reads the capped list, so it is non-null only when exactly one URI was picked.
         */
        val singleUri: Uri? get() = if (uris.size == 1) {
            uris[0]
        } else {
            null
        }

        companion object {
            const val MEDIA_ITEMS_LIMIT = 25
        }
    }

    @Parcelize
    class MediaItem(
        val mediaId: String,
        override val preAnnotations: PostPreAnnotations? = null,
        override val source: Origin
    ) : CreatePostParams(), WithContent

    interface WithContent : Parcelable {
        val params: CreatePostParams
    }

    abstract val preAnnotations: PostPreAnnotations?
    abstract val source: Origin
}
