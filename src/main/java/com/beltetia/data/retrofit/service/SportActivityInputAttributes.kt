/*
 * Describes the JSON shape of a sport activity input: two required whole-number fields and an
 * optional reflection text.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportActivityInputAttributes(
    @Json(name = "minutes")
    val minutes: Int,
    @Json(name = "physicalEffort")
    val physicalEffort: Int,
    @Json(name = "reflectionText")
    val reflectionText: String?
)
