/*
 * Models a post card whose data carries a background image URL, title, partner channel name and
 * brand impression, with Moshi mapping the snake_case JSON keys onto these properties.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.brands.BrandImpression

@JsonClass(generateAdapter = true)
class EventHeaderPostCard(data: Data? = null) : PostCard() {
    /**
     * A brand impression is reported only while data has a non-null imageUrl; otherwise the result
     * is null, even if data holds an impression.
     */
    override val brandImpression: BrandImpression?
        get() {
            return if (data?.imageUrl != null) data?.brandImpression else null
        }

    @Json(name = "data")
    var data: Data? = data

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "background_image_url")
        var imageUrl: String? = null,

        @Json(name = "title")
        var title: String? = null,

        @Json(name = "partner_channel_name")
        var partnerChannelName: String? = null,

        @Json(name = "brand_impression_tracking")
        val brandImpression: BrandImpression?
    )
}
