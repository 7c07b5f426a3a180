/*
 * Models the inputs an upload screen can start from as a sealed, parcelable and serializable
 * family: picked content uris, an existing media id, or nothing chosen yet. Each variant carries
 * optional pre-annotations and an origin. None turns into UriItems through toUriItems once uris
 * arrive, keeping its annotations and source. The shared params property returns the instance
 * itself, which is how UriItems and MediaItem satisfy WithContent.
 */
package com.beltetia.ui.view.media.upload

import android.content.ClipData
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.lib.extension.ParcelableNonEmptyList
import com.beltetia.lib.extension.toNotEmptyParcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

sealed class MediaUploadParams : Parcelable, Serializable {
    abstract val preAnnotations: MediaPreAnnotations?
    abstract val source: Origin

    val params: MediaUploadParams
        get() = this

    @Parcelize
    data class UriItems(
        private val _uris: ParcelableNonEmptyList<Uri>,
        val clipData: ClipData? = null,
        override val preAnnotations: MediaPreAnnotations? = null,
        override val source: Origin
    ) : MediaUploadParams(), WithContent {
        /**
         * Wraps one uri in a one-element list; clipData keeps its null default.
         */
        constructor(uri: Uri, preAnnotations: MediaPreAnnotations? = null, source: Origin)
                : this(ParcelableNonEmptyList(uri), preAnnotations = preAnnotations, source = source)

        // Only the first MEDIA_ITEMS_LIMIT uris are used
        val uris: ParcelableNonEmptyList<Uri>
            get() = if (_uris.size > MEDIA_ITEMS_LIMIT)
                /**
                 * The !! holds because the list is non-empty and the limit positive, so the
                 * sublist is too; 30 uris yield the first 25.
                 */
                _uris.subList(0, MEDIA_ITEMS_LIMIT).toNotEmptyParcelable()!!
            else
                _uris

        /**
         * Null unless exactly one uri survives the cap; two picked uris give null.
         */
        val singleUri: Uri?
            get() = if (uris.size == 1) uris[0] else null

        companion object {
            const val MEDIA_ITEMS_LIMIT = 25
        }
    }

    @Parcelize
    class MediaItem(
        val mediaId: String,
        override val preAnnotations: MediaPreAnnotations? = null,
        override val source: Origin
    ) : MediaUploadParams(), WithContent

    @Parcelize
    class None(
        override val preAnnotations: MediaPreAnnotations? = null,
        val mediaTypeFilter: com.beltetia.domain.models.media.MediaItem.Type? = null,
        override val source: Origin,
    ) : MediaUploadParams() {
        fun toUriItems(uris: List<Uri>, clipData: ClipData?): UriItems? {
            // An empty list yields null here, so no UriItems is built and the caller gets null.
            return uris.toNotEmptyParcelable()?.let {
                UriItems(
                    _uris = it,
                    clipData = clipData,
                    preAnnotations = preAnnotations,
                    source = source
                )
            }
        }
    }

    interface WithContent : Parcelable {
        val params: MediaUploadParams
    }
}
