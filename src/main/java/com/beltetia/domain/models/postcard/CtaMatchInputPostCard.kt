/*
 * Card type extending MatchInputPostCard with optional data under the JSON key "data"; Moshi
 * adapters are requested for both classes.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaMatchInputPostCard(
    @Json(name = "data")
    override val data: Data? = null
) : MatchInputPostCard() {
    @JsonClass(generateAdapter = true)
    class Data : MatchInputPostCard.Data()
}
