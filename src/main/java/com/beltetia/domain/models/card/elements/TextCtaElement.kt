/*
 * Defines a card element whose data holds only an optional title. Its Theme enum maps NORMAL and
 * DARK to the JSON strings normal and dark, while NONE keeps its constant name.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class TextCtaElement : Element<TextCtaElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        var title: String? = null
    ) : ElementData()

    enum class Theme {
        @Json(name = "normal")
        NORMAL,
        @Json(name = "dark")
        DARK,
        NONE
    }
}
