/*
 * Declares search operations: a typed, paged search, recording a conversion from a result node,
 * and a user search that returns a FollowersPage.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.followers.FollowersPage
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.search.SearchNode
import com.beltetia.domain.models.search.SearchQueryResult
import com.beltetia.domain.models.search.SearchType
import io.reactivex.Completable
import io.reactivex.Single

interface SearchInteractor {

    /**
     * query, after and size are all nullable; type is required.
     */
    fun search(
        query: String?,
        type: SearchType,
        after: String?,
        size: Int?
    ): Single<SearchQueryResult>

    fun convertSearch(id: String, nodeType: SearchNode.Type, nodeId: String): Completable

    /**
     * rolesFilter is a nullable Set, so roles cannot repeat.
     */
    fun searchUsers(searchQuery: String, cursor: String?, rolesFilter: Set<UserRole.Type>?): Single<FollowersPage>
}
