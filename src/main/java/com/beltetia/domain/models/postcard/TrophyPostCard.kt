/*
 * Models a post card that carries trophy details, read from and written to JSON under snake_case
 * key names, with the card itself inheriting from PostCard.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.trophies.Trophy

@JsonClass(generateAdapter = true)
data class TrophyPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    /**
     * Payload stored under the "data" key; name and trophy are non-null while the picture and club
     * name are optional.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "profile_picture") val profilePicture: String?,
        @Json(name = "name") val name: String,
        @Json(name = "club_name") val clubName: String?,
        @Json(name = "trophy") val trophy: Trophy
    )
}
