/*
 * Holds one measurement read from snake_case JSON, with every field optional and null by default,
 * plus helpers choosing key and value text.
 */
package com.beltetia.domain.models.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PartnerChannelEventMeasurement(
    @Json(name = "property")
    val property: String? = null,

    @Json(name = "value")
    val value: String? = null,

    @Json(name = "display_key_text")
    val displayKeyText: String? = null,

    @Json(name = "display_value_text")
    val displayValueText: String? = null,

    @Json(name = "time_of_measurement")
    val timeOfMeasurement: Date? = null
) {
    /**
     * Prefers the raw field: property "h" with displayKeyText "Height" gives "h"; null property
     * gives "Height".
     */
    fun getKeyText() = property ?: displayKeyText

    fun getValueText() = value ?: displayValueText
}
