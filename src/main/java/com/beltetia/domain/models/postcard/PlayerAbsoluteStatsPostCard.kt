/*
 * Describes a post card that shows a stats subject (a title, optional subtitle, logo and action)
 * above a list of titled entries. Each entry can carry an optional value. Every property is bound
 * to the JSON key given in its @Json name.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class PlayerAbsoluteStatsPostCard(
    @Json(name = "data") val data: Data,
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "stats_subject") val statsSubject: StatsSubject,
        @Json(name = "entries") val entries: List<StatsEntry>
    )

    @JsonClass(generateAdapter = true)
    data class StatsSubject(
        @Json(name = "title")
        val titleText: String,
        @Json(name = "subtitle")
        val subtitleText: String? = null,
        @Json(name = "logo_url")
        val logoUrl: String? = null,
        @Json(name = "cta_action")
        val ctaAction: CtaAction? = null
    )

    /**
     * Only value has a default, so title must always be supplied.
     */
    @JsonClass(generateAdapter = true)
    data class StatsEntry(
        @Json(name = "title")
        val title: String,
        @Json(name = "value")
        val value: String? = null
    )
}
