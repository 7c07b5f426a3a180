/*
 * Declares the header element of a bio attribute, whose Data holds four optional texts mapped from
 * snake_case JSON keys.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class BioAttributeHeaderElement: Element<BioAttributeHeaderElement.Data>() {

    /**
     * Every field defaults to null, so any subset of the four keys may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class Data (
        @Json(name = "title_text") var titleText: String? = null,
        @Json(name = "subtitle_text") var subtitleText: String? = null,
        @Json(name = "description_text") var descriptionText: String? = null,
        @Json(name = "required_text") var requiredText: String? = null
    ): ElementData()
}
