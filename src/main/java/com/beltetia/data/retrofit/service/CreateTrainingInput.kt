/*
 * Request body with camelCase JSON keys pairing a required training type string with its required
 * sport-activity attributes.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTrainingInput(
        @Json(name = "trainingType")
        val trainingType: String,

        @Json(name = "sportActivityInput")
        val sportActivityInput: SportActivityInputAttributes
)
