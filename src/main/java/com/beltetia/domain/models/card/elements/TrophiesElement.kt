/*
 * Declares a card element whose data holds a list of trophies, and asks for JSON adapters for both
 * the element and its data.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.trophies.Trophy

@JsonClass(generateAdapter = true)
class TrophiesElement : Element<TrophiesElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "trophies") val trophies: List<Trophy>
    ) : ElementData()
}
