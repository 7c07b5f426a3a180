/*
 * Models a post card whose only own JSON field is an optional Data payload, which holds titles, a
 * slug, a team type, a formation, a background image and brand tracking. It always reports the
 * same layout size. It exposes brand tracking only when a background image is present.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.staticdata.Formation

@JsonClass(generateAdapter = true)
data class MvpTeamPostCard(
    @Json(name = "data")
    var data: Data? = null
) : PostCard() {

    // The stored value is kept, but this card always reports the same size
    override var size: Size?  = Size.WRAP_HEIGHT_MATCH_WIDTH
        set(value) { field = value }
        get() { return Size.WRAP_HEIGHT_MATCH_WIDTH }

    override val brandImpression: BrandImpression?
        get() {
            // Tracking depends on the image, so data that carries brand_impression_tracking but
            // has a null background_image_url yields null here.
            return if (data?.backgroundImageUrl != null) data?.brandImpression else null
        }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "mvp_slug") val mvpSlug: String?,
        @Json(name = "first_title") val firstTitle: String?,
        @Json(name = "second_title") val secondTitle: String?,
        @Json(name = "third_title") val thirdTitle: String?,
        @Json(name = "type") val type: Type?,
        @Json(name = "formation") val formation: Formation?,
        @Json(name = "background_image_url") val backgroundImageUrl: String?,
        @Json(name = "brand_impression_tracking") val brandImpression: BrandImpression?
    )

    enum class Type(val trackingName: String) {
        @Json(name = "totw") TOTW("totw"),
        @Json(name = "tots") TOTS("tots");
    }
}
