/*
 * Declares a ranking tile PostCard whose optional data holds title, subtitle, rank and
 * progression. rank and progression default to null, while title and subtitle have no default.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileRankingPostCard(
    @property:Json(name = "data")
    var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String?,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "rank")
        val rank: Int? = null,
        @Json(name = "progression")
        val progression: Int? = null
    )
}
