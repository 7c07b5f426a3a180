/*
 * Data class for a trophy card extending PostCard; its own state is one optional holder wrapping a
 * required trophy.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.trophies.Trophy

@JsonClass(generateAdapter = true)
data class TileTrophyPostCard(
    @property:Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "trophy") val trophy: Trophy
    )
}
