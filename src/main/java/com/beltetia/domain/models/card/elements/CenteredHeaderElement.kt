/*
 * Holds a card element whose payload is an optional title and subtitle, read from the JSON keys
 * title_text and subtitle_text, either of which may be null.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class CenteredHeaderElement : Element<CenteredHeaderElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text") var titleText: String? = null,
        @Json(name = "subtitle_text") var subtitleText: String? = null
    ) : ElementData()
}
