/*
 * Models a post card with optional data holding a title, a deadline and an icon type. Moshi
 * adapters are produced for both classes, and the JSON key icon_type maps to iconType.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MatchTaskPostCard(
    @property:Json(name = "data")
    var data: Data? = null
): PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String?,

        @Json(name = "deadline")
        val deadline: Date?,

        @Json(name = "icon_type")
        val iconType: IconType?
    )

    enum class IconType {
        PLUS,
        ARROW
    }
}
