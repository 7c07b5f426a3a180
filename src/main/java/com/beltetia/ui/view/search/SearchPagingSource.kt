/*
 * Loads search results page by page through SearchInteractor, using cursor strings as keys. params
 * must be set before the first load, and the view model's factory sets it. Each response becomes
 * one page that holds a single SearchQueryResult, and its cursors decide the neighbouring keys.
 */
package com.beltetia.ui.view.search

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import com.beltetia.domain.interactor.SearchInteractor
import com.beltetia.domain.models.search.SearchQueryResult
import com.beltetia.domain.models.search.SearchType

import io.reactivex.Single

import javax.inject.Inject

class SearchPagingSource @Inject constructor(
    private val searchInteractor: SearchInteractor
) : RxPagingSource<String, SearchQueryResult>() {

    class Params(
        val query: String?,
        val searchType: SearchType
    )

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var params: Params

    /**
     * On the first load the key is null, so after is null and the search starts from the
     * beginning.
     */
    private fun search(loadParams: LoadParams<String>): Single<LoadResult<String, SearchQueryResult>> {
        return searchInteractor.search(
            query = params.query,
            type = params.searchType,
            after = loadParams.key,
            size = loadParams.loadSize
        ).map {
            it.map()
        }
    }

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, SearchQueryResult>> {
        // Failures become LoadResult.Error, so Paging shows an error state instead of the Single
        // failing.
        return search(params).onErrorReturn { e -> LoadResult.Error(e) }
    }

    /**
     * A null key makes a refresh reload from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, SearchQueryResult>): String? = null

    private companion object {

        /**
         * If hasNextPage is true and endCursor is "c2", then nextKey is "c2". If it is false or
         * null, nextKey is null and appending stops.
         */
        fun SearchQueryResult.map(): LoadResult<String, SearchQueryResult> {
            return LoadResult.Page(
                listOf(this),
                prevKey = if (pageInfo.hasPreviousPage == true) pageInfo.startCursor else null,
                nextKey = if (pageInfo.hasNextPage == true) pageInfo.endCursor else null,
            )
        }
    }
}
