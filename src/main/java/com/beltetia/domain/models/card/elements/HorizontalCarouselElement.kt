/*
 * Declares a carousel element whose data holds a list of cards, a carousel type and a count, and
 * which suppresses dividers on both sides whatever the neighbouring element type.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType
import com.beltetia.domain.models.moshi.FallbackEnum

@JsonClass(generateAdapter = true)
class HorizontalCarouselElement : Element<HorizontalCarouselElement.Data>() {

    override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean {
        return false
    }

    override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean {
        return false
    }

    /**
     * Kept out of JSON. Assigning it stores the value first, then copies it to every card
     * currently in data.cards, and does nothing when cards is null, so cards set later keep their
     * own source.
     */
    @Transient
    override var source: Origin = Origin.UNKNOWN
        set(value) {
            field = value
            data.run {
                cards?.forEach { it.source = source }
            }
        }

    /**
     * Keys absent from the JSON take these defaults: an empty card list, the UNKNOWN type and no
     * count.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "cards") var cards: List<ElementCard>? = emptyList(),
        @Json(name = "type") var type: Type? = Type.UNKNOWN,
        @Json(name = "count") var count: Int? = null
    ) : ElementData() {
        @FallbackEnum(name = "UNKNOWN")
        enum class Type {
            @Json(name = "unknown")
            UNKNOWN,
            @Json(name = "event")
            EVENT,
            @Json(name = "league_highlights")
            LEAGUE_HIGHLIGHTS,
            @Json(name = "tiles")
            TILES
        }
    }
}
