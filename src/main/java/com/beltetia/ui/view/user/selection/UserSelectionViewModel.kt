/*
 * Exposes paged user results for a query, reusing the cached flow while the query stays the same.
 * Each new query builds a Pager whose factory configures a fresh UserSelectionPagingSource with
 * params and the query. params must therefore be set before the first search.
 */
package com.beltetia.ui.view.user.selection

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

    /**
     * The cache key is the raw query, so null and "" count as different queries even though both
     * reach the source as an empty query.
     */
    private var currentQueryValue: String? = null
    private var currentSearchResult: Flow<PagingData<FollowersPage>>? = null

    lateinit var params: UserSelectionParams

    fun search(queryString: String?): Flow<PagingData<FollowersPage>> {
        val lastResult = currentSearchResult
        if (queryString == currentQueryValue && lastResult != null) {
            return lastResult
        }
        currentQueryValue = queryString

        // cachedIn keeps loaded pages in viewModelScope, so a flow collected again, such as after
        // rotation, doesn't reload from the network.
        val newResult: Flow<PagingData<FollowersPage>> = searchAndSuggestUsersToHighlight(queryString)
            .cachedIn(viewModelScope)

        currentSearchResult = newResult

        return newResult
    }

    private fun searchAndSuggestUsersToHighlight(
        searchQuery: String?
    ): Flow<PagingData<FollowersPage>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        initialKey = null,
        pagingSourceFactory = userSelectionPagingSource.invoke {
            it.init(params, searchQuery ?: "")
        }
    ).flow
}
