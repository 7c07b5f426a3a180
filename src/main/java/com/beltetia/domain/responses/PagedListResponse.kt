/*
 * Holds one page of connection-style results: edges that each pair a node with a cursor, plus page
 * info and a total count. map and process build a new page with changed nodes and keep the same
 * pageInfo and totalCount. of wraps a plain list as a single page.
 */
package com.beltetia.domain.responses

import com.squareup.moshi.Json
import com.beltetia.domain.apimodels.PageInfo
import java.io.Serializable

open class PagedListResponse<T>(
    @property:Json(name = "edges") open var edges: List<Edge<T>> = emptyList(),
    @property:Json(name = "page_info") open var pageInfo: PageInfo = EMPTY_PAGE_INFO,
    @property:Json(name = "total_count") var totalCount: Int? = 0
) : Serializable {

    val nodes: List<T>
        get() = edges.map { it.node }

    data class Edge<T>(
        @Json(name = "cursor") val _cursor: String?,
        @Json(name = "node") val node: T,
        @Json(name = "end_cursor") val endCursor: String? = null,
        @Json(name = "start_cursor") val startCursor: String? = null
    ) : Serializable {
        /**
         * Tries cursor, then startCursor, then endCursor, and returns the literal "no cursor" if
         * all three are null.
         */
        val cursor: String
            get() = _cursor ?: startCursor ?: endCursor ?: "no cursor"
    }

    fun <R> map(block: (T) -> R): PagedListResponse<R> {
        // Each new edge keeps only the resolved cursor, so startCursor and endCursor become null.
        return PagedListResponse(
            edges = edges.map { edge ->
                Edge(edge.cursor, block(edge.node))
            },
            pageInfo = this.pageInfo,
            totalCount = this.totalCount
        )
    }

    fun process(block: (Edge<T>) -> T): PagedListResponse<T> {
        return PagedListResponse(
            edges = edges.map { edge ->
                Edge(edge.cursor, block(edge))
            },
            pageInfo = this.pageInfo,
            totalCount = this.totalCount
        )
    }

    companion object {
        /**
         * Every edge gets a null cursor and so reads as "no cursor"; pageInfo stays the shared
         * empty instance.
         */
        fun <T> of(list: List<T>): PagedListResponse<T> = PagedListResponse(
            edges = list.map { Edge(null, it) },
            totalCount = list.size
        )

        val EMPTY_PAGE_INFO: PageInfo = PageInfo()
    }
}
