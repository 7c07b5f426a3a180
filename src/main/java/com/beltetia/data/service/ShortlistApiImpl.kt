/*
 * Fetches a shortlist through GraphQL in two forms: its filters, or a page of its users. Each call
 * forwards its arguments to a ShortlistGqlApi extension function. Each then unwraps the shortlist
 * from the response container.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.ShortlistGqlApi
import com.beltetia.data.retrofit.service.shortlistFilters
import com.beltetia.data.retrofit.service.shortlistUsers
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.interactor.ShortlistInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.shortlist.Shortlist

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortlistApiImpl @Inject constructor(
    private val shortlistGqlApi: ShortlistGqlApi
) : ShortlistInteractor {
    override fun getShortlistFilters(id: String, gender: Gender?): Single<Shortlist> =
        shortlistGqlApi
            .shortlistFilters(id, gender)
            .map { extractFiltersShortlist(it) }

    /**
     * The filter text, page size and cursor are passed through unchanged, nulls included, so any
     * defaults come from shortlistUsers.
     */
    override fun getShortlistUsers(
        id: String,
        gender: Gender?,
        filter: String?,
        first: Int?,
        after: String?
    ): Single<Shortlist> = shortlistGqlApi.shortlistUsers(
        id,
        gender,
        filter,
        first,
        after
    ).map { extractUsersShortlist(it) }

    companion object {
        /**
         * The !! makes a response without data throw inside map, so the Single fails with
         * NullPointerException instead of emitting.
         */
        private fun extractUsersShortlist(container: GraphContainer<ShortlistGqlApi.ShortlistResponse>): Shortlist {
            return container.data!!.shortlist
        }

        /**
         * The body is the same as extractUsersShortlist; both queries share the ShortlistResponse
         * shape.
         */
        private fun extractFiltersShortlist(container: GraphContainer<ShortlistGqlApi.ShortlistResponse>): Shortlist {
            return container.data!!.shortlist
        }
    }
}
