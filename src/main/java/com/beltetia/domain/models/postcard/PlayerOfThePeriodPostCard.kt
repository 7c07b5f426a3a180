/*
 * Describes the JSON shape of a player-of-the-period post card: an optional mutable data object
 * whose five fields are all nullable and are read from the snake_case keys named in @Json. Any of
 * these keys may therefore be absent or null, and both classes are marked @JsonClass for Moshi.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.shield.PlayerShield

@JsonClass(generateAdapter = true)
data class PlayerOfThePeriodPostCard(
    @Json(name = "data")
    var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "background_url")
        val backgroundUrl: String?,

        @Json(name = "title")
        val title: String?,

        @Json(name = "subtitle")
        val subtitle: String?,

        @Json(name = "date_range_text")
        val dateRangeText: String?,

        @Json(name = "shield")
        val shield: PlayerShield?
    )
}
