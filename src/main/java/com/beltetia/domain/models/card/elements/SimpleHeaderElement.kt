/*
 * Declares a header card element whose data holds one optional title, read from the JSON key
 * title_text and null when absent.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class SimpleHeaderElement() : Element<SimpleHeaderElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "title_text") val titleText: String? = null) : ElementData()
}
