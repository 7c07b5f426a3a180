/*
 * Models a post card about a direct opponent: name, optional picture, team logo, position,
 * call-to-action and a list of stats, all held in the nullable JSON "data" object. It extends
 * PostCard, whose shared fields are read and assigned separately by
 * DirectOpponentPostCardJsonAdapter. The nested enums turn wire strings into constants through
 * their @Json names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class DirectOpponentPostCard(
        @Json(name = "data")
        var data: Data? = null
) : PostCard() {

    /**
     * Only name is non-nullable here, so a payload whose data object lacks a name cannot be read.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "profile_picture_url")
            val profilePictureUrl: String?,
            @Json(name = "name")
            val name: String,
            @Json(name = "team_logo_url")
            val teamLogoUrl: String?,
            @Json(name = "position")
            val position: String?,
            @Json(name = "cta_action")
            val ctaAction: CtaAction?,
            @Json(name = "stats")
            val stats: List<Stat>?
    )

    enum class StatType {
        @Json(name = "value")
        VALUE,
        @Json(name = "icon")
        ICON
    }

    enum class IconType {
        @Json(name = "in_form")
        IN_FORM,
        @Json(name = "left_foot")
        LEFT_FOOT,
        @Json(name = "right_foot")
        RIGHT_FOOT,
        @Json(name = "both_foot")
        BOTH_FOOT,
        @Json(name = "star")
        STAR,
        @Json(name = "bookmark")
        BOOKMARK,
        @Json(name = "play")
        PLAY
    }

    /**
     * Both value and icon are nullable, and title is required; type holds one of the two StatType
     * constants read from "value" or "icon".
     */
    @JsonClass(generateAdapter = true)
    data class Stat(
            @Json(name = "type")
            val type: StatType,
            @Json(name = "value")
            val value: String?,
            @Json(name = "icon")
            val icon: IconType?,
            @Json(name = "deep_link")
            val deeplink: String?,
            @Json(name = "title")
            val title: String
    )
}
