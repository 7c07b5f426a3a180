/*
 * Holds a partner-channel post card: a PostCard subtype whose own nullable data property carries a
 * title, a subtitle and two image URLs, with JSON "profile_picture_url" stored as logoUrl.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerChannelPostCard(
    @property:Json(name = "data")
    var data: Data? = null
): PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String?,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "background_image_url")
        val backgroundImageUrl: String?,
        @Json(name = "profile_picture_url")
        val logoUrl: String?
    )
}
