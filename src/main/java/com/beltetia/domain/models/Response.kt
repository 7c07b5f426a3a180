/*
 * Wraps a payload of any type under a JSON "response" key.
 */
package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response<T>(
    @Json(name = "response")
    var response: T? = null
)
