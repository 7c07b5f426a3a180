/*
 * Declares a header element whose Data payload holds one optional title, mapped to the JSON key
 * title_text, with Moshi-generated adapters for both classes.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class DescriptiveHeaderElement() : Element<DescriptiveHeaderElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text") var titleText: String? = null
    ) : ElementData()
}
