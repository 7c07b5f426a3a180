/*
 * Declares a tile ranking element whose Data payload holds an optional title, subtitle, rank and
 * progression. Each field defaults to null, so any subset of them may appear in the JSON.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class TileRankingElement : Element<TileRankingElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title")
            val title: String? = null,

            @Json(name = "subtitle")
            val subtitle: String? = null,

            @Json(name = "rank")
            val rank: Int? = null,

            @Json(name = "progression")
            val progression: Int? = null
    ) : ElementData()
}
