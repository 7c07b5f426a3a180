/*
 * Builds a paged flow of users for a search query and reuses that flow while the query stays the
 * same. Each Pager gets UserSelectionPagingSource instances from the provider and initialises them
 * with params and the query. params must be set before search is called.
 */
package com.beltetia.ui.view.inviteoverview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.beltetia.domain.models.followers.FollowersPage
import com.beltetia.lib.PagingSourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class UserSelectionViewModel @Inject constructor(
    private val userSelectionPagingSource: PagingSourceProvider<UserSelectionPagingSource>
) : ViewModel() {

    lateinit var params: UserSelectionParams

    private var currentQueryValue: String? = null

    private var currentSearchResult: Flow<PagingData<FollowersPage>>? = null

    private fun searchAndSuggestUsersToHighlight(
        searchQuery: String?
    ): Flow<PagingData<FollowersPage>> {
        // Uses pages of 20 without placeholders. A null query becomes an empty string, which
        // selects suggestions.
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = userSelectionPagingSource {
                val queryString = searchQuery
                    ?: ""
                init(params = this@UserSelectionViewModel.params, query = queryString)
            },
        ).flow
    }

    fun search(queryString: String?): Flow<PagingData<FollowersPage>> {
        val lastResult = currentSearchResult
        // A repeated query returns the cached flow, so collectors keep the pages already loaded.
        // cachedIn ties that cache to viewModelScope, which is cancelled when the ViewModel is
        // cleared.
        if (queryString == currentQueryValue && lastResult != null) {
            return lastResult
        }
        currentQueryValue = queryString
        val newResult: Flow<PagingData<FollowersPage>> =
            searchAndSuggestUsersToHighlight(queryString).cachedIn(viewModelScope)
        currentSearchResult = newResult
        return newResult
    }
}
