/*
 * Declares a PostCard subtype carrying an optional Data of partner channel name, logo URL and
 * title, each read from the snake_case JSON key given in @Json.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationHeaderPostCard(
    @Json(name = "data") val data: Data?
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "partner_channel_name") val partnerChannelName: String?,
        @Json(name = "partner_channel_logo_url") val partnerChannelLogoUrl: String?,
        @Json(name = "title") val title: String?
    )
}
