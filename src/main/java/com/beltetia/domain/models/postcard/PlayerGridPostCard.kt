/*
 * Describes a post card showing a grid of players, with Moshi reading its JSON through the @Json
 * key names, such as players into items and target into total.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class PlayerGridPostCard(
    @Json(name = "data") val data: Data
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "players") val items: List<Player>?,
        @Json(name = "target") val total: Int,
        @Json(name = "extra_label") val extraLabel: String?,
        @Json(name = "cta_action") val action: CtaAction?
    )

    data class Player(
        @Json(name = "profile_picture_url") val profilePictureUrl: String?
    )
}
