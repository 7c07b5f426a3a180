/*
 * Declares a post card whose only own JSON field is an optional "data" object holding the scout's
 * picture, club logo, club name, subtitle and first and last names. Moshi handles it through
 * adapters requested by the JsonClass annotations.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileScoutPostCard(
    @property:Json(name = "data") var data: Data? = null) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "profile_picture")
        val profilePicture: String?,
        @Json(name = "club_logo_url")
        val clubLogoUrl: String?,
        @Json(name = "club_name")
        val clubName: String?,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "firstname")
        val firstName: String?,
        @Json(name = "lastname")
        val lastName: String?)
}
