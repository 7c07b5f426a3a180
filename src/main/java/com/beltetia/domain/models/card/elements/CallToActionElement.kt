/*
 * Declares a card element whose payload holds an optional title, with Moshi generating JSON
 * adapters for both.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class CallToActionElement : Element<CallToActionElement.Data>() {

    /**
     * A missing "title" key leaves title null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String? = null
    ) : ElementData()
}
