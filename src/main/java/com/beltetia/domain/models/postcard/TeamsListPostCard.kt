/*
 * Declares the teams-list post card model and its nested payload types, mapping snake_case JSON
 * keys to Kotlin properties for Moshi's annotation-driven adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamsListPostCard(@Json(name = "data") val data: Data?) : PostCard() {

    /**
     * teams is non-null and has no default, so a JSON object that omits it or holds null for it
     * fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text") val titleText: String?,
        @Json(name = "teams") val teams: List<Entry>
    )

    @JsonClass(generateAdapter = true)
    data class Entry(
        @Json(name = "title_text") val titleText: String?,
        @Json(name = "subtitle_text") val subtitleText: String? = null,
        @Json(name = "team_logo_url") val logoUrl: String? = null,
        @Json(name = "player_logo_urls") val playerLogoUrls: List<String>? = null,
        @Json(name = "deep_link") val deeplink: String? = null
    )
}
