/*
 * Declares a card element for a match-result footer that refuses a divider both above and below,
 * whatever element type neighbors it. It also declares Moshi-annotated Data carrying an optional
 * call-to-action, a list of named statuses and a title.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType

@JsonClass(generateAdapter = true)
class MatchResultFooterElement(

) : Element<MatchResultFooterElement.Data>() {

    override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean {
        return false
    }

    override fun allowsBottomDivider(elementTypeBelow: ElementType?) = false

    /**
     * Every field is nullable with a null default, so absent keys are accepted.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "cta_action")
        val ctaAction: CtaAction? = null,
        @Json(name = "statuses")
        val statuses: List<MatchResultStatus>? = null,
        @Json(name = "title")
        val title: String? = null
    ): ElementData()

    @JsonClass(generateAdapter = true)
    data class MatchResultStatus(
        @Json(name = "name")
        val name: String? = null
    ): ElementData()
}
