/*
 * Holds a sponsor post card whose single nullable data payload carries title, logo URL, sponsor
 * name and impression tracking, and exposes that tracking only when a logo URL exists.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.brands.BrandImpression

@JsonClass(generateAdapter = true)
data class SponsorPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
        @Json(name = "logo_url") val logoUrl: String?,
        @Json(name = "sponsor_name") val name: String?,
        @Json(name = "brand_impression_tracking") val brandImpression: BrandImpression?
    )

    /**
     * A card whose data has logoUrl null yields null here, even when brandImpression is set.
     */
    override val brandImpression: BrandImpression?
        get() = if (data?.logoUrl != null) {
            data?.brandImpression
        } else {
            null
        }
}
