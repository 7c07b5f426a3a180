/*
 * Declares an element whose payload, Data, holds an optional title, subtitle and description, with
 * Moshi adapters requested for both the element and Data.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class NewSeasonInfoElement : Element<NewSeasonInfoElement.Data>()  {

    enum class Theme {
        @Json(name = "normal") NORMAL,
        @Json(name = "dark") DARK,
        NONE
    }

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title") var title: String? = null,
            @Json(name = "subtitle") var subtitle: String? = null,
            @Json(name = "description") var description: String? = null
    ) : ElementData()

}
