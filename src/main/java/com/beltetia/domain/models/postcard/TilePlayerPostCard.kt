/*
 * Declares a player post card, a PostCard subtype whose JSON key "data" maps to an optional nested
 * record; the Moshi annotations choose the JSON names and request adapters for both classes.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TilePlayerPostCard(
    @property:Json(name = "data")
    var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "profile_picture")
        val profilePicture: String?,
        @Json(name = "club_logo_url")
        val clubLogoUrl: String?,
        @Json(name = "firstname")
        val firstName: String?,
        @Json(name = "lastname")
        val lastName: String?,
        @Json(name = "position_id")
        val positionId: Int?,
        @Json(name = "rating")
        val rating: Float?
    )
}
