/*
 * Declares a note element whose Data payload holds one optional string, read from the JSON key
 * "text" and null when absent.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class NoteElement : Element<NoteElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "text") val text: String? = null
    ) : ElementData()
}
