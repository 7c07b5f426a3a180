/*
 * Models a post card that holds an optional squad list: a title, an optional subtitle and a list
 * of players, each read from JSON by Moshi adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchSquadListPostCard(
    @property:Json(name = "data")
    var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String,

        @Json(name = "subtitle")
        val subtitle: String?,

        @Json(name = "users")
        val users: List<SquadUser>
    )

    /**
     * slug, name and inForm are non-null and have no default, so Moshi rejects any user object
     * that lacks them or sets them to null.
     */
    @JsonClass(generateAdapter = true)
    data class SquadUser(
        @Json(name = "slug")
        val slug: String,

        @Json(name = "name")
        val name: String,

        @Json(name = "profile_picture_url")
        val profilePictureUrl: String?,

        @Json(name = "primary_position_id")
        val primaryPositionId: Int?,

        @Json(name = "rating")
        val rating: Float?,

        @Json(name = "in_form")
        val inForm: Boolean
    )
}
