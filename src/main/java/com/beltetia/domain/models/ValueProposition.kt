/*
 * Holds the JSON-mapped content of a value proposition: two title texts, an image URL, a
 * description and an optional call-to-action. Every field is nullable and defaults to null, so any
 * subset of keys can be absent.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ValueProposition(
    @Json(name = "screen_title") val screenTitle: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "cta_action") val ctaAction: CtaAction? = null
) : Parcelable {
    /**
     * Declared in the body, so neither JSON parsing nor Parcelize sets it; it starts as
     * Origin.UNKNOWN until a caller assigns it.
     */
    @Transient
    var source: Origin? = Origin.UNKNOWN

    /**
     * Like source, it lives outside the constructor and is lost on parcelling.
     */
    @Transient
    var type: Type? = Type.PLAYER

    enum class Type(val trackingName: String) {
        @Json(name = "player")
        PLAYER("Player")
    }
}
