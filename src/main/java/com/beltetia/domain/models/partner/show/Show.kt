/*
 * Holds a show's name and a paged set of its playlists, both nullable, read from the JSON keys
 * "name" and "playlists".
 */
package com.beltetia.domain.models.partner.show

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.partner.show.playlist.Playlist
import com.beltetia.domain.responses.PagedListResponse

@JsonClass(generateAdapter = true)
data class Show(

    @Json(name = "name")
    val name: String?,

    @Json(name = "playlists")
    val playlists: PagedListResponse<Playlist>?
)
