/*
 * Models a post card whose optional data holds an integer value with its text, both required once
 * data is present.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchStreaksPostCard(
    @Json(name = "data")
    var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        val value: Int,
        val text: String
    )
}
