/*
 * Models a facts post card whose optional Data holds a title, a subtitle and a list of entries,
 * each entry having its own title, subtitle and call-to-action. The @Json names are the JSON keys.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

/**
 * Because data defaults to null, the card can be built when the "data" key is missing.
 */
@JsonClass(generateAdapter = true)
data class FactsPostCard(
        @Json(name = "data")
        var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title")
            val title: String?,

            @Json(name = "subtitle")
            val subtitle: String?,

            @Json(name = "entries")
            val entries: List<Entry>?
    ) {
        @JsonClass(generateAdapter = true)
        data class Entry(
                @Json(name = "title")
                val title: String?,

                @Json(name = "subtitle")
                val subtitle: String?,

                @Json(name = "cta_action")
                val ctaAction: CtaAction?
        )
    }
}
