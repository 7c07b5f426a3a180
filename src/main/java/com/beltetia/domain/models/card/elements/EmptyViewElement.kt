/*
 * Defines the empty-view card element and the JSON shape of its data; @JsonClass asks Moshi to
 * generate adapters for both classes.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType

@JsonClass(generateAdapter = true)
class EmptyViewElement : Element<EmptyViewElement.Data>() {

    /**
     * Returns false whatever element sits above, so this element never allows a top divider.
     */
    override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean = false

    /**
     * title and context are required, while the other three default to null; buttonTitle alone can
     * be reassigned after parsing.
     */
    @JsonClass(generateAdapter = true)
    data class Data @JvmOverloads constructor(
        @Json(name = "title")
        val title: String,

        @Json(name = "subtitle")
        val subtitle: String? = null,

        @Json(name = "description")
        val description: String? = null,

        @Json(name = "button_title")
        var buttonTitle: String? = null,

        @Json(name = "context")
        val context: String
    ): ElementData()
}
