/*
 * Declares a card element whose payload holds an optional list of PropertyListValue under the JSON
 * key "values". @JsonClass asks Moshi to provide adapters for both the element and its Data.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.PropertyListValue
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class TwoColumnPropertyListElement: Element<TwoColumnPropertyListElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "values")
        val values: List<PropertyListValue>? = null
    ): ElementData()
}
