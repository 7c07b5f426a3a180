/*
 * Holds a post card whose payload is a nullable Data with a title, subtitle, voting text and
 * deadline, read from the JSON key data, which defaults to null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ManOfTheMatchPostCard(
    @property:Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "voting_text") val votingText: String?,
        @Json(name = "deadline") val deadline: Date?
    )
}
