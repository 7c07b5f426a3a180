/*
 * Models a league tile postcard whose optional data carries a title, a subtitle and a non-null
 * list of club logo strings read from club_logos; both classes are marked for Moshi adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileLeaguePostcard(
        @property:Json(name = "data") var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title") val title: String?,
            @Json(name = "subtitle") val subtitle: String?,
            @Json(name = "club_logos") val clubLogos: List<String>
    )
}
