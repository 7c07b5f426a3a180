/*
 * Describes one error entry with a message, status, optional path, locations and extensions,
 * mapped to and from JSON.
 */
package com.beltetia.domain.apimodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphError(
        @Json(name = "message") val message: String,
        @Json(name = "status") val status: Int = -1,
        @Json(name = "path") val path: List<String>?,
        @Json(name = "locations") val locations: List<Map<String, Int>>?,
        @Json(name = "extensions") val extensions: Map<String, String>?
) {
    /**
     * Leaves path and extensions out of the text.
     */
    override fun toString(): String = "GraphError{message='$message', status=$status, locations=$locations}"
}
