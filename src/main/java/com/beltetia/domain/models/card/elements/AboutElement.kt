/*
 * Declares AboutElement, an Element whose payload is a Data object holding an optional list of
 * TitleAndValue items.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.about.TitleAndValue
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class AboutElement : Element<AboutElement.Data>() {
    /**
     * items defaults to null, so a payload without that key yields no list.
     */
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "items") val items: List<TitleAndValue>? = null) : ElementData()
}
