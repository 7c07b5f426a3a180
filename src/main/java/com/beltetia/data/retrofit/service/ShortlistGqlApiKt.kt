/*
 * Builds the variables for the two shortlist queries and hands them to ShortlistGqlApi. The id
 * goes in through putVariable and every nullable argument through putVariableNn, and the finished
 * container is passed to the matching query method.
 */
@file:JvmName("ShortlistGqlApiKt")

package com.beltetia.data.retrofit.service

import com.beltetia.data.retrofit.service.ShortlistGqlApi.ShortlistResponse
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.Gender
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

fun ShortlistGqlApi.shortlistFilters(
    id: String,
    gender: Gender?,
): Single<GraphContainer<ShortlistResponse>> {
    val container = QueryContainerBuilder().apply {
            putVariable("id", id)
            // gender?.name is null when gender is null, so this call receives null rather than a
            // name string.
            putVariableNn("gender", gender?.name)
        }

    return queryShortlistFilters(container)
}

fun ShortlistGqlApi.shortlistUsers(
    id: String,
    gender: Gender?,
    filter: String?,
    first: Int?,
    after: String?,
): Single<GraphContainer<ShortlistResponse>> {
    val container = QueryContainerBuilder().apply {
        putVariable("id", id)
        putVariableNn("gender", gender?.name)
        putVariableNn("standardizedAgeGroupNameFilterOption", filter)
        putVariableNn("first", first)
        putVariableNn("after", after)
    }

    return queryShortlistUsers(container)
}
