/*
 * Defines a body-text card element whose data is a required caption plus optional hashtags, and
 * decides whether a divider may sit above it.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType
import com.beltetia.domain.models.social.Hashtag

@JsonClass(generateAdapter = true)
class BodyTextElement : Element<BodyTextElement.Data>() {

    var allowsTopDivider: Boolean = true
    /**
     * A dark theme always allows the divider. Otherwise there must be an element above that is
     * neither HEADER nor OWNER_HEADER, so the first element gets none. The result is also stored
     * in allowsTopDivider, which reads true until this runs.
     */
    override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean {
        allowsTopDivider = theme == ElementCard.Theme.DARK ||
                (elementTypeAbove != null && elementTypeAbove != ElementType.HEADER && elementTypeAbove != ElementType.OWNER_HEADER)
        return allowsTopDivider
    }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "caption") val caption: String,
        @Json(name = "hashtags") val hashtags: List<Hashtag>? = null
    ) : ElementData()
}
