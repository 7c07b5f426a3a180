/*
 * Declares a card element whose payload is an optional list of title and subtitle pairs under the
 * JSON key values, defaulting to null.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.TitleAndSubtitle
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType

@JsonClass(generateAdapter = true)
class MultipleTitleSubtitleElement : Element<MultipleTitleSubtitleElement.Data>() {
    /**
     * Returns true for any element type above, null included.
     */
    override fun allowsTopDivider(elementTypeAbove: ElementType?) = true

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "values")
            val values: List<TitleAndSubtitle>? = null) : ElementData()
}
