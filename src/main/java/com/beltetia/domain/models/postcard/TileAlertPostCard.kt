/*
 * Declares a tile alert post card whose optional data holds a title, a subtitle and an icon type,
 * which Moshi maps from JSON keys.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileAlertPostCard(
    @property:Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "icon_type") val iconType: IconType?
    )

    /**
     * Only the JSON string "alert" maps to an icon type, ALERT.
     */
    enum class IconType {
        @Json(name = "alert") ALERT
    }
}
