/*
 * Drives paged search results for one search type from text typed somewhere else. Setting
 * searchType subscribes to the shared input-change stream, and each new distinct query becomes
 * Params on queryLiveData. The switchMap on queryLiveData builds a fresh Pager for each Params, so
 * pagingLiveData follows the latest query. Every loaded item is tagged with its type and query and
 * is also passed to mutator, which feeds liveData.
 */
package com.beltetia.ui.view.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map

import com.beltetia.domain.models.search.SearchQueryResult
import com.beltetia.domain.models.search.SearchType
import com.beltetia.domain.observable.SearchInputChangedEvent
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.post
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.extension.handle

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@HiltViewModel
class SearchPageViewModel @Inject constructor(
    private val searchPagingSourceProvider: PagingSourceProvider<SearchPagingSource>
) : ViewModel() {

    data class Result(
        val type: SearchType?,
        val query: String?,
        val response: SearchQueryResult
    )

    /**
     * Holds the last query seen so that repeated events with the same text are dropped instead of
     * restarting paging.
     */
    private var query: String? = null
    /**
     * Any non-null value subscribes to input changes, and null clears every subscription so that
     * no more queries are pushed.
     */
    var searchType: SearchType? = null
        set(value) {
            field = value
            if (value != null) {
                bindQuery()
            } else {
                unbindQuery()
            }
        }

    private val queryDisposables = CompositeDisposable()

    private val queryLiveData = MutableLiveData<SearchPagingSource.Params>()

    /**
     * switchMap drops the previous Pager's LiveData when new Params arrive, so only the newest
     * query's pages reach observers.
     */
    val pagingLiveData: LiveData<PagingData<Result>> = queryLiveData.switchMap { search(it) }

    internal val mutator = StateLiveData.Mutator<Result>()

    val liveData = StateLiveData(
        mutator
    )

    override fun onCleared() {
        queryDisposables.clear()
        super.onCleared()
    }

    private fun bindQuery() {
        SearchInputChangedEvent.searchInputChangedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                if (query != event.query) {
                    // The query is recorded even when no type is set, so a later identical event
                    // is still ignored.
                    query = event.query

                    searchType?.let {
                        queryLiveData.value = SearchPagingSource.Params(query, it)
                    }
                }
            }, {
                // In RxJava an error ends this subscription, so no further input events arrive
                // until bindQuery runs again.
                it.handle()
            })
            .addTo(queryDisposables)
    }

    private fun unbindQuery() {
        queryDisposables.clear()
    }

    /**
     * Each query gets its own Pager, and the factory gives every new SearchPagingSource these
     * params through initBlock. With pageSize 20, Paging's default initial load asks for 60 items
     * and each later load asks for 20.
     */
    private fun search(params: SearchPagingSource.Params) = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false
        ),
        pagingSourceFactory = searchPagingSourceProvider(
            initBlock = {
                this.params = params
            }
        )
    ).liveData.cachedIn(viewModelScope).map {
        // The transform runs for each item as its page reaches the collector, not when the Pager
        // is created.
        it.map { result ->
            val taggedResult = Result(
                params.searchType,
                params.query,
                result
            )
            // Each result is also handed to mutator, which feeds liveData alongside the paging
            // stream.
            mutator.post(taggedResult)
            taggedResult
        }
    }
}
