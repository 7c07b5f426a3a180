/*
 * Holds one contact's name, phone number and photo flag, which Moshi maps to and from snake_case
 * JSON keys.
 */
package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactData(
    @Json(name = "name") val name: String,
    @Json(name = "number") val number: String,
    @Json(name = "has_photo") val hasPhoto: Boolean,
)
