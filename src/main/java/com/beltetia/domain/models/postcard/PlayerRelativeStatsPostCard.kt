/*
 * Declares the relative-stats post card model, marked for Moshi adapter generation, where data and
 * its entries list are required and each entry needs only a title.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class PlayerRelativeStatsPostCard(
    @Json(name = "data") val data: Data
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "entries") val entries: List<StatsEntry>
    )

    @JsonClass(generateAdapter = true)
    data class StatsEntry(
        @Json(name = "title") val title: String,
        @Json(name = "value") val value: String? = null,
        @Json(name = "progression") val progression: Int? = null,
        @Json(name = "cta_action") val ctaAction: CtaAction? = null
    )
}
