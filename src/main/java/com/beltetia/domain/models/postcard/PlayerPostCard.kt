/*
 * Model for a player post card: a PostCard whose optional data payload holds a profile picture, a
 * club logo, the name parts, a position id and a rating, all nullable and read from the snake_case
 * keys given in the Json annotations.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "profile_picture") val profilePicture: String?,
        @Json(name = "club_logo_url") val clubLogoUrl: String?,
        @Json(name = "firstname") val firstName: String?,
        @Json(name = "lastname") val lastName: String?,
        @Json(name = "position_id") val positionId: Int?,
        @Json(name = "rating") val rating: Float?
    )
}
