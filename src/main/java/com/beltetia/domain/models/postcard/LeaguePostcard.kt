/*
 * Postcard with an optional data payload, null by default, holding a title, a subtitle and a
 * non-null list of club logo strings, mapped to the given JSON keys.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaguePostcard(
        @property:Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title") val title: String?,
            @Json(name = "subtitle") val subtitle: String?,
            @Json(name = "club_logos") val clubLogos: List<String>
    )

}
