/*
 * Declares TileCtaElement, an Element whose Data payload carries one optional title that defaults
 * to null, with both classes marked for Moshi adapters.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class TileCtaElement : Element<TileCtaElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String? = null,
    ) : ElementData()
}
