/*
 * Defines a team-row element whose data carries an optional title and logo URL, each null when
 * missing, plus a highlight flag that stays false unless the JSON sets it.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class TeamRowElement : Element<TeamRowElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "logo_url")
        val logoUrl: String? = null,
        @Json(name = "is_highlight")
        val isHighlight: Boolean = false,
    ) : ElementData()
}
