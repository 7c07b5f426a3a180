/*
 * Models a post card whose optional payload is an object of six float values, read from and
 * written to JSON under the key "data".
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerZonesPostCard(
    @property:Json(name = "data") var data: Data? = null,
) : PostCard() {

    /**
     * Every field is a non-null Float, so each of the six keys must be present when this object is
     * read.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "field_1_alpha") val field1Alpha: Float,
        @Json(name = "field_2_alpha") val field2Alpha: Float,
        @Json(name = "field_3_alpha") val field3Alpha: Float,
        @Json(name = "field_4_alpha") val field4Alpha: Float,
        @Json(name = "field_5_alpha") val field5Alpha: Float,
        @Json(name = "field_6_alpha") val field6Alpha: Float,
    )
}
