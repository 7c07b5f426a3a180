/*
 * Models a post card whose optional data block holds a title, a subtitle and a list of user
 * entries read from the JSON key users.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class UserListPostCard(
    @property:Json(name = "data") var data: Data? = null,
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "users") val entries: List<Entry>?,
    )

    /**
     * Only subtitleText and profilePicture have defaults, so code building an Entry must pass
     * titleText and ctaAction.
     */
    @JsonClass(generateAdapter = true)
    data class Entry(
        @Json(name = "title_text") val titleText: String?,
        @Json(name = "subtitle_text") val subtitleText: String? = null,
        @Json(name = "profile_picture") val profilePicture: String? = null,
        @Json(name = "cta_action") val ctaAction: CtaAction?,
    )
}
