/*
 * Post card whose optional data holds a title and a subtitle. @JsonClass marks both the card and
 * its Data for Moshi adapters that map the named JSON keys.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserListActionPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?,
    )
}
