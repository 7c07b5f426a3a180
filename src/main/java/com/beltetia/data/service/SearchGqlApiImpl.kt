/*
 * Routes search calls to two backends. convertSearch goes to the REST-style SearchApi, and the two
 * search methods go to the GraphQL SearchGqlApi. The GraphQL paths build a request from the query,
 * page size and cursor. They then map the GraphContainer response down to its data payload with
 * the companion extractors, so callers receive domain models rather than the response wrapper.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.SearchApi
import com.beltetia.data.retrofit.service.SearchGqlApi
import com.beltetia.data.retrofit.service.search as searchRequest
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.interactor.SearchInteractor
import com.beltetia.domain.models.followers.FollowersPage
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.search.SearchNode
import com.beltetia.domain.models.search.SearchQueryResult
import com.beltetia.domain.models.search.SearchType
import com.beltetia.domain.responses.SearchResponse

import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SearchGqlApiImpl @Inject constructor(
    private val searchGqlApi: SearchGqlApi,
    private val api: SearchApi
) : SearchInteractor {

    /**
     * Both ids are parsed with toInt while the Completable is being built, so a non-numeric id
     * throws NumberFormatException to the caller directly rather than as a stream error.
     */
    override fun convertSearch(
        id: String,
        nodeType: SearchNode.Type,
        nodeId: String
    ): Completable = api
        .convertedSearch(id.toInt(), nodeType.typeName, nodeId.toInt())

    /**
     * A null query is sent as an empty string, and a null size falls back to PAGE_SIZE_SEARCH, so
     * search(null, type, null, null) requests 20 results with no cursor.
     */
    override fun search(query: String?, type: SearchType, after: String?, size: Int?): Single<SearchQueryResult> =
        searchGqlApi
            .searchRequest(query ?: "", type, size ?: PAGE_SIZE_SEARCH, after)
            .map { extractSearch(it) }

    override fun searchUsers(
        searchQuery: String,
        cursor: String?,
        rolesFilter: Set<UserRole.Type>?
    ): Single<FollowersPage> {
        // The cursor variable is added even when null, which asks for the first page.
        val params =
            QueryContainerBuilder()
                .putVariable("searchTerm", searchQuery)
                .putVariable("cursor", cursor)
                .putVariable("pageSize", PAGE_SIZE_USER_SEARCH)

        // The roleTypes variable is added only when a filter is given. A set holding one role type
        // is sent as a one-element list of that type's enum name, and an empty set is still sent,
        // as an empty list.
        if (rolesFilter != null) {
            params.putVariable("roleTypes", rolesFilter.map { it.name })
        }

        // Only this request is subscribed on the IO scheduler; the threading of search is left to
        // the caller.
        return searchGqlApi
            .searchUsers(params)
            .subscribeOn(Schedulers.io())
            .map { extractUsers(it) }
    }

    companion object {
        /**
         * Returns null when the response carries no data instead of throwing.
         */
        private fun extractSearch(container: GraphContainer<SearchResponse>): SearchQueryResult? =
            container.data?.search

        private fun extractUsers(container: GraphContainer<SearchGqlApi.SearchUsersResponse>): FollowersPage? =
            container.data?.users

        /**
         * Default page size for search when the caller passes no size.
         */
        const val PAGE_SIZE_SEARCH = 20
        /**
         * Fixed page size for user search; callers cannot override it.
         */
        const val PAGE_SIZE_USER_SEARCH = 30
    }
}
