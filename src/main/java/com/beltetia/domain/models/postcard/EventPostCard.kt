/*
 * Models an event post card whose JSON payload sits under a single nullable data object, with
 * generated Moshi adapters requested for both the card and its Data.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.brands.BrandImpression

@JsonClass(generateAdapter = true)
data class EventPostCard(@property:Json(name = "data") var data: Data? = null) :
    PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "background_image_url") val backgroundImageUrl: String?,
        @Json(name = "date_text") val dateText: String?,
        @Json(name = "new") val isNew: Boolean?,
        @Json(name = "brand_impression_tracking") val brandImpression: BrandImpression?,
    )

    /**
     * Exposes the brand impression only while a background image URL is present; without one, or
     * with no data at all, this yields null.
     */
    override val brandImpression: BrandImpression?
        get() = if (data?.backgroundImageUrl != null) {
            data?.brandImpression
        } else {
            null
        }

    /**
     * A trust level that has no icon to show.
     */
    class InvalidTrustLevelException(trustLevel: Any?) :
        IllegalArgumentException("Invalid trust level: $trustLevel")
}
