/*
 * Describes where the media for an upload comes from: a content Uri, an existing media id, or
 * nothing chosen yet. Each case carries optional pre-annotations and its Origin, and is Parcelable
 * through @Parcelize as well as Serializable, so it can travel in bundles.
 */
package com.beltetia.ui.view.media

import android.net.Uri
import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

sealed class MediaUploadParams : Parcelable, Serializable {
    abstract val preAnnotations: MediaPreAnnotations?
    abstract val source: Origin

    @Parcelize
    class UriItem(
            val uri: Uri,
            override val preAnnotations: MediaPreAnnotations? = null,
            override val source: Origin
    ) : MediaUploadParams()

    @Parcelize
    class MediaItem(
            val mediaId: String,
            override val preAnnotations: MediaPreAnnotations? = null,
            override val source: Origin
    ) : MediaUploadParams()

    @Parcelize
    class None(
            override val preAnnotations: MediaPreAnnotations? = null,
            val mediaTypeFilter: com.beltetia.domain.models.media.MediaItem.Type? = null,
            override val source: Origin
    ) : MediaUploadParams() {
        /**
         * Copies this instance's preAnnotations and source into the new UriItem, so what was set
         * before the pick still applies; mediaTypeFilter is not carried over.
         */
        fun toUriItem(uri: Uri): UriItem {
            return UriItem(
                    uri = uri,
                    preAnnotations = preAnnotations,
                    source = source
            )
        }
    }
}
