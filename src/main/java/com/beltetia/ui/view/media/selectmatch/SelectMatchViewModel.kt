/*
 * Supplies SelectMatchFragment with paged UserMatch data. Params read from SavedStateHandle feed a
 * LiveData, and a switchMap on it builds a Pager for those params. The paging stream is cached in
 * the view model's scope, and disposables are held in a BasicViewModelDisposables that is cleared
 * in onCleared.
 */
package com.beltetia.ui.view.media.selectmatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.util.params
import com.beltetia.ui.view.match.MatchesPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class SelectMatchViewModel @Inject constructor(
    private val pagingSourceFactory: PagingSourceProvider<MatchesPagingSource>,
    state: SavedStateHandle
) : ViewModel(), ViewModelDisposables {

    private val basicDisposables = BasicViewModelDisposables()

    private val paramsLiveData = MutableLiveData<SelectMatchParams>()
    /**
     * switchMap builds a new Pager each time paramsLiveData gets a value; here it is set only
     * once, in init.
     */
    val liveData: LiveData<PagingData<UserMatch>> = paramsLiveData.switchMap(::initDataSource)

    init {
        paramsLiveData.value = state.params()
    }

    private fun initDataSource(
        params: SelectMatchParams
    ): LiveData<PagingData<UserMatch>> {
        // The first load asks for 30 items and later pages for 20. A new page is requested when
        // the list is 5 items from its end. With placeholders off, items that are not loaded yet
        // are not counted in the list.
        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 30
            ),
            pagingSourceFactory = pagingSourceFactory {
                initialParams = params.matchesOwner
            }
        )

        // cachedIn keeps the loaded pages in the view model's scope, so a recreated fragment sees
        // them without a new load.
        return pager
            .liveData
            .cachedIn(this)
    }

    // region DISPOSABLES
    override val disposables: CompositeDisposable get() = basicDisposables.disposables

    override fun onCleared() {
        basicDisposables.onCleared()
    }
    // endregion
}
