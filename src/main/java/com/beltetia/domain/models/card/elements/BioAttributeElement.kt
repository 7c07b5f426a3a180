/*
 * Defines an element whose data holds optional value and placeholder text, read from the JSON keys
 * value and placeholder, both null when absent.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class BioAttributeElement : Element<BioAttributeElement.Data>()  {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "value") var valueText: String? = null,
        @Json(name = "placeholder") var placeholderText: String? = null
    ) : ElementData()

}
