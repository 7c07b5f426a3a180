/*
 * Describes a post card whose payload is a media item, read from and written to JSON with Moshi.
 * The nested Data holds the display fields, all nullable and mapped from snake_case keys, and Type
 * turns the strings "image" and "video" into enum constants.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaPostCard(
        @property:Json(name = "data")
        var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title") val title: String?,
            @Json(name = "subtitle") val subtitle: String?,
            @Json(name = "logo_url") val logoUrl: String?,
            @Json(name = "background_image_url") val backgroundImageUrl: String?,
            @Json(name = "media_type") val mediaType: Type?,
            @Json(name = "media_item_description") val mediaItemDescription: String?,
            @Json(name = "number_of_tagged_users") val numberOfTaggedUsers: Int?,
            @Json(name = "media_item_id") val mediaItemId: String?
    )

    enum class Type {
        @Json(name = "image") IMAGE,
        @Json(name = "video") VIDEO,
    }
}
