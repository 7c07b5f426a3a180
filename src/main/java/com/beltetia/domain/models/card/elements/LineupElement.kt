/*
 * Declares a card element whose Data carries an optional header text and lineup, both null by
 * default; @JsonClass marks both classes for generated Moshi adapters.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType
import com.beltetia.domain.models.match.lineup.NewLineup

@JsonClass(generateAdapter = true)
class LineupElement : Element<LineupElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "header_text") val headerText: String? = null,
            @Json(name = "lineup") val lineup: NewLineup? = null) : ElementData()

    /**
     * Always false, whatever element type lies below.
     */
    override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean = false
}
