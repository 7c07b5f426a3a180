/*
 * Post card whose required "data" object carries optional title, highlighted title and subtitle
 * strings.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconTextCtaPostCard(@field:Json(name = "data") var data: Data): PostCard() {
    /**
     * Missing or null JSON keys leave these fields null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title") val title: String?,
            @Json(name = "highlighted_title") val highlightedTitle: String?,
            @Json(name = "subtitle") val subtitle: String?)
}
