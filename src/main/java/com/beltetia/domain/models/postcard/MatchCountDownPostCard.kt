/*
 * Declares the match countdown post card, whose single data object carries a deadline, a match
 * slug and a notification-registration flag.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MatchCountDownPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "deadline") val deadline: Date?,
        @Json(name = "match_slug") val matchSlug: String?,
        @Json(name = "register_for_notification") var registerForNotification: Boolean?
    )
}
