/*
 * Carries the four string fields of an event checkout request, and Moshi serializes each one under
 * a JSON key identical to its property name.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCheckoutInput(
        @Json(name = "coachEmail")
        val coachEmail: String,
        @Json(name = "parentEmail")
        val parentEmail: String,
        @Json(name = "positionSlotId")
        val positionSlotId: String,
        @Json(name = "shirtSize")
        val shirtSize: String
) {}
