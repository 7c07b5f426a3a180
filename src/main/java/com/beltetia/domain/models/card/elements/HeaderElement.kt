/*
 * Declares a header card element whose payload holds optional title and subtitle text, an icon and
 * a creation time, each read under a snake_case JSON key.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Icon
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import java.util.Date

@JsonClass(generateAdapter = true)
class HeaderElement : Element<HeaderElement.Data>() {

    /**
     * Every parameter defaults to null, so any of these keys may be missing from the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text")
        var titleText: String? = null,

        @Json(name = "subtitle_text")
        var subtitleText: String? = null,

        @Json(name = "icon")
        var icon: Icon? = null,

        @Json(name = "created_at")
        var createdAt: Date? = null
    ): ElementData()
}
