/*
 * Wraps the SearchQueryResult found under the JSON key "search" of a response body.
 */
package com.beltetia.domain.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.search.SearchQueryResult

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "search") val search: SearchQueryResult
)
