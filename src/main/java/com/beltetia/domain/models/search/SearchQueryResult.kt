/*
 * Search response model that Moshi builds from JSON, holding the search id and title plus a page
 * of edges. Construction copies each edge's cursor onto its node.
 */
package com.beltetia.domain.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.responses.PagedListResponse.Edge

@JsonClass(generateAdapter = true)
data class SearchQueryResult(
    @Json(name = "search_id") val searchId: String?,
    @Json(name = "search_title") val searchTitle: String?,

    @Json(name = "edges") override var edges: List<Edge<SearchNode>>
) : PagedListResponse<SearchNode>(edges) {

    init {
        // Every node gets the cursor of the edge that holds it
        this.edges = this.edges.map {
            it.node.cursorId = it.cursor
            it
        }
    }
}
