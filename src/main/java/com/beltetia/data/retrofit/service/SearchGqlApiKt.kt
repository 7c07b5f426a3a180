/*
 * Builds the variables for a search query and passes them to the SearchGqlApi.search overload that
 * takes a QueryContainerBuilder.
 */
@file:JvmName("SearchGqlApiKt")

package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.search.SearchType
import com.beltetia.domain.responses.SearchResponse
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

fun SearchGqlApi.search(
    query: String,
    type: SearchType,
    first: Int?,
    after: String?,
): Single<GraphContainer<SearchResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("query", query)
        .putVariable("searchType", type.name)

    // Null paging arguments are left out of the variables rather than sent as null, so a
    // first-page call with after null passes only first.
    if (first != null) container.putVariable("first", first)
    if (after != null) container.putVariable("after", after)

    return search(container)
}
