/*
 * Base for media picked by URI, using the URI string as its id and loading its thumbnail into an
 * ImageView. newInstance chooses the video or image subclass.
 */
package com.beltetia.ui.view.media.upload

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.widget.ImageView
import com.beltetia.lib.extension.android.isVideo
import com.beltetia.lib.util.VideoDataUri
import com.beltetia.ui.util.loadThumbnail
import io.reactivex.Single

abstract class UriMediaDetails(
    open val uri: Uri
) : MediaDetails, Parcelable {

    override val id: String
        get() = uri.toString()

    override fun loadImage(imageView: ImageView, onReady: (() -> Unit)?) {
        imageView.loadThumbnail(
            uri,
            onReady
        )
    }

    companion object {
        /**
         * Anything isVideo rejects is treated as an image without further checks. For videos,
         * errors from reading the video data reach the subscriber through the Single.
         */
        fun newInstance(context: Context, uri: Uri): Single<UriMediaDetails> {
            return if (uri.isVideo(context)) {
                UriVideoDetails
                    .newInstance(context, uri)
                    .map { it.createVideoDetails() }
            } else {
                Single.just(UriImageDetails(uri))
            }
        }

        private fun VideoDataUri.createVideoDetails(): UriMediaDetails {
            return UriVideoDetails(this)
        }
    }
}
