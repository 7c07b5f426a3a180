/*
 * Holds a post card that lists scouts: a title text plus entries, each with display strings, an
 * optional new flag and a CtaAction. All three classes are marked for Moshi adapters, and their
 * Json names map snake_case keys onto camelCase properties.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class ScoutsListPostCard(
        @property:Json(name = "data") var data: Data? = null
): PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title_text") val titleText: String?,
            @Json(name = "scouts") val entries: List<Entry>?,
    )

    @JsonClass(generateAdapter = true)
    data class Entry(
            @Json(name = "title") val title: String?,
            @Json(name = "subtitle") val subtitle: String? = null,
            @Json(name = "picture_url") val pictureUrl: String? = null,
            @Json(name = "logo_url") val logoUrl: String? = null,
            @Json(name = "is_new") val isNew: Boolean? = null,
            @Json(name = "action") val ctaAction: CtaAction?,
    )
}
