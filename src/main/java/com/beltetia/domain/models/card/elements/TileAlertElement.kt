/*
 * Describes a tile alert element whose payload holds an optional title, subtitle and icon type
 * string, each null by default; ICON_TYPE_ALERT names one known icon type value.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class TileAlertElement : Element<TileAlertElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String? = null,
        @Json(name = "subtitle") val subtitle: String? = null,
        @Json(name = "icon_type") val iconType: String? = null,
    ) : ElementData()

    companion object {
        const val ICON_TYPE_ALERT = "alert"
    }
}
