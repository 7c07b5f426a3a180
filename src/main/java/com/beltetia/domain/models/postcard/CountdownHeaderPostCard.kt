/*
 * Declares a post card whose optional Data carries a title and a deadline Date; Moshi builds
 * adapters for both classes from their JsonClass annotations.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CountdownHeaderPostCard(
    @property:Json(name = "data")
    var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String?,
        @Json(name = "deadline")
        val deadline: Date?
    )
}
