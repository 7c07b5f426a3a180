/*
 * Video media details built from VideoDataUri read off a URI.
 */
package com.beltetia.ui.view.media.upload

import android.content.Context
import android.net.Uri
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.util.FileUtils
import com.beltetia.lib.util.VideoDataUri
import io.reactivex.Single
import kotlinx.android.parcel.Parcelize

@Parcelize
class UriVideoDetails(
    val details: VideoDataUri
) : UriMediaDetails(details.uri) {

    /**
     * Integer division truncates, so a duration of 90500 becomes 90.
     */
    override val durationSeconds: Long
        get() = details.duration / 1000
    override val type: MediaItem.Type get() = MediaItem.Type.VIDEO

    companion object {
        fun newInstance(context: Context, uri: Uri): Single<VideoDataUri> {
            // Returns the raw VideoDataUri, and callers wrap it themselves, as
            // UriMediaDetails.newInstance does.
            return FileUtils.readVideoData(context, uri)
        }
    }
}
