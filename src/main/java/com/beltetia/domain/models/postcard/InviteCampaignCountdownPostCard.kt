/*
 * Declares a post card holding countdown data, an optional label and deadline Date, whose JSON
 * keys "data", "label" and "deadline" map directly onto properties.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Models a [PostCard] with a countdown to an invite campaign deadline
 */
@JsonClass(generateAdapter = true)
data class InviteCampaignCountdownPostCard(
    @Json(name = "data")
    val data: Data
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "label")
        val label: String?,
        @Json(name = "deadline")
        val deadline: Date?
    )
}
