/*
 * Declares a PostCard subtype whose only constructor field is an optional Data payload of four
 * nullable strings, each bound to a snake_case JSON key for Moshi.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmbassadorPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "profile_picture") val profilePicture: String?,
        @Json(name = "logo_url") val logoUrl: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?
    )
}
