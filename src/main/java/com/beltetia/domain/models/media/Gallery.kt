/*
 * Describes a gallery decoded by Moshi: an id, a paged list of media items, name strings and an
 * ads flag. Defaults apply only when a key is absent, so an empty id and showAds true.
 */
package com.beltetia.domain.models.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.responses.PagedListResponse

@JsonClass(generateAdapter = true)
data class Gallery(
    @Json(name = "gallery_id")
    val id: String = "",

    @Json(name = "media_items")
    val mediaItems: PagedListResponse<MediaItem>?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "tracking_name")
    val trackingName: String?,

    @Json(name = "show_ads")
    val showAds: Boolean? = true

) {
    enum class Type {
        USER,
        PARTNER,
        CREATOR,
        GENERIC,
        SELECT_VIDEO,
        CORE_CHANNEL
    }
}
