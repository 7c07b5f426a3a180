/*
 * Models a post card whose JSON data object carries one required episode; both classes request
 * Moshi adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.partner.show.playlist.episode.Episode

@JsonClass(generateAdapter = true)
data class EpisodePostCard(
    @Json(name = "data") var data: Data
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "episode") val episode: Episode
    )
}
