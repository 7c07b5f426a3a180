/*
 * Model for a post card whose optional "data" payload holds a required text string and a list of
 * users, each with an optional profile picture.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarsWithTextPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        val users: List<UserProfilePicture> = listOf(),
        val text: String
    )

    data class UserProfilePicture(
        @Json(name = "profile_picture") val profilePicture: String?
    )
}
