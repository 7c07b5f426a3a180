/*
 * Models one promoted image or video item read from JSON. Only id and type are required, and every
 * other field defaults to null when its key is absent.
 */
package com.beltetia.domain.models.opportunities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.card.CtaAction

/**
 * Tells Moshi to use the generated PromotedContentJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class PromotedContent(

    val id: Long,
    val type: Type,
    @Json(name = "placement_type")
    val placementType: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @Json(name = "media_url")
    val mediaUrl: String? = null,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String? = null,
    @Json(name = "brand_impression_tracking")
    val brandImpression: BrandImpression? = null,
    val action: CtaAction? = null,
) {
    enum class Type {
        @Json(name = "image") IMAGE,
        @Json(name = "video") VIDEO
    }
}
