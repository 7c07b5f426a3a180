/*
 * Holds paging flags and cursors under snake_case JSON names. externalUrl lives in the class body
 * rather than the constructor, so the adapter sets it after construction.
 */
package com.beltetia.domain.apimodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageInfo(
    @Json(name = "has_next_page")
    val hasNextPage: Boolean? = false,
    @Json(name = "has_previous_page")
    val hasPreviousPage: Boolean? = false,
    @Json(name = "end_cursor")
    val endCursor: String? = null,
    @Json(name = "start_cursor")
    val startCursor: String? = null
) {
    @Json(name = "external_url")
    var externalUrl: String? = null
}
