/*
 * Wraps an optional payload of type T and an optional GraphError list; isEmpty checks only the
 * payload.
 */
package com.beltetia.domain.apimodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.moshi.SerializeNulls

@SerializeNulls
@JsonClass(generateAdapter = true)
data class GraphContainer<out T>(
        @Json(name = "data") val data: T? = null,
        @Json(name = "errors") val errors: List<GraphError>? = null
) {
    fun isEmpty() = data == null
}
