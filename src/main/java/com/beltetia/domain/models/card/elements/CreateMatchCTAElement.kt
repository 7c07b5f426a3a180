/*
 * Describes a card element whose data holds one optional CTA action under the JSON key cta_action;
 * the two adapters alongside turn it to and from JSON.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType

@JsonClass(generateAdapter = true)
class CreateMatchCTAElement : Element<CreateMatchCTAElement.Data>() {

    // region TYPES

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "cta_action")
        var ctaAction: CtaAction? = null,
    ) : ElementData()

    // endregion

    // region IMPLEMENTATION

    override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean =
        cardStyle == ElementCard.Style.EDGE_TO_EDGE

    /**
     * Both divider checks ignore the neighbouring element type and depend only on cardStyle, so a
     * null style allows neither divider.
     */
    override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean =
        cardStyle == ElementCard.Style.EDGE_TO_EDGE

    // endregion
}
