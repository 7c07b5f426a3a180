/*
 * Carries one playlist episode read from JSON under the keys named by the @Json annotations, and
 * is passed between Android components as a Parcelable. Only media_item is required, and every
 * other property except id defaults to null. The two methods turn the stored link strings into
 * Deeplink objects tagged with the caller's Origin.
 */
package com.beltetia.domain.models.partner.show.playlist.episode

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.utils.deeplinking.Deeplink
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Episode(@Json(name = "id") val id: String?,
                   @Json(name = "media_item") val mediaItem: MediaItem,
                   @Json(name = "logo_url") val logoUrl: String? = null,
                   @Json(name = "show_id") val showId: Int? = null,
                   @Json(name = "title") val title: String? = null,
                   @Json(name = "deep_link") val deepLink: String? = null,
                   @Json(name = "detail_deep_link") val detailDeepLink: String? = null,
                   @Json(name = "start_time") val startTime: Int? = null,
                   @Json(name = "end_time") val endTime: Int? = null) : Parcelable {

    /**
     * Builds from detailDeepLink, not deepLink, and a null field goes to setUri as is.
     */
    fun getChannelDeeplink(source: Origin) =
        Deeplink.Builder()
            .setUri(detailDeepLink)
            .setSource(source)
            .create()

    /**
     * Same builder chain as getChannelDeeplink, but it uses deepLink.
     */
    fun getFullScreenDeeplink(source: Origin) =
        Deeplink.Builder()
            .setUri(deepLink)
            .setSource(source)
            .create()

}
