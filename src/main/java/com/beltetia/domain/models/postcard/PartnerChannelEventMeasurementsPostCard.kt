/*
 * Models a post card whose data holds a list of Measurements, each pairing a date_text label with
 * PartnerChannelEventMeasurement values. Every property is nullable, so a missing key reads as
 * null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.events.PartnerChannelEventMeasurement

@JsonClass(generateAdapter = true)
data class PartnerChannelEventMeasurementsPostCard(
    @Json(name = "data") val data: Data?
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "measurements_grouped_by_date") val measurementsList: List<Measurements>?
    )

    @JsonClass(generateAdapter = true)
    data class Measurements(
        @Json(name = "date_text") val dateText: String?,
        @Json(name = "values") val values: List<PartnerChannelEventMeasurement>?
    )
}
