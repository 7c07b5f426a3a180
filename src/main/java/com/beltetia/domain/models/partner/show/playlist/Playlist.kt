/*
 * Holds a playlist's name, the Show it belongs to and its episode list, each nullable; since Show
 * in turn carries playlists, the two types can nest inside each other.
 */
package com.beltetia.domain.models.partner.show.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.partner.show.Show
import com.beltetia.domain.models.partner.show.playlist.episode.Episode

@JsonClass(generateAdapter = true)
data class Playlist(
    @Json(name = "name")
    val name: String?,

    @Json(name = "show")
    val show: Show?,

    @Json(name = "all_episodes")
    val allEpisodes: List<Episode>?
)
