/*
 * Declares the biography header card and its nested payload types, each marked for a Moshi
 * adapter, with @Json mapping snake_case keys onto the Kotlin properties.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class BiographyHeaderPostCard(
        @Json(name = "data") val data: Data?) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "values") val values: List<Entry>?,
            @Json(name = "cta_action") val ctaAction: CtaAction?
    )

    /**
     * Every property is nullable, so any key may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class Entry(
            @Json(name = "localized_name") val localizedName: String?,
            @Json(name = "value") val value: String?
    )
}
