/*
 * Serves a paged list of partner channels that restarts whenever the params change. Setting params
 * pushes the value into a LiveData, and switchMap then points the shared data source factory at
 * those params and builds a new Pager. The Pager is cached in viewModelScope, and each loaded
 * channel is paired with the params into a Result.
 */
package com.beltetia.ui.view.media.show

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

import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.ViewModelDisposables

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ShowPlaylistViewModel @Inject constructor(
    private val showPlaylistDataSourceFactory: ShowPlaylistDataSourceFactory
) : ViewModel(), ViewModelDisposables by BasicViewModelDisposables() {

    /**
     * Drives loadData, so each new value, even an equal one, starts a fresh paging stream.
     */
    private val paramsLiveData : MutableLiveData<ShowPlaylistParams> = MutableLiveData()

    var params : ShowPlaylistParams?
        get() = paramsLiveData.value
        set(value) {
            paramsLiveData.value = value
        }

    data class Result(val params : ShowPlaylistParams, val partnerChannel: PartnerChannel)

    /**
     * Must come after paramsLiveData, because its initializer subscribes to that field.
     */
    val liveData : LiveData<PagingData<Result>> = loadData()

    private fun loadData(): LiveData<PagingData<Result>> {
        return paramsLiveData.switchMap { params ->
            showPlaylistDataSourceFactory.showPlaylistParams = params
            // Loads 20 items per page with no placeholders, so the list only grows as pages
            // arrive.
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = showPlaylistDataSourceFactory
            ).liveData
            .cachedIn(viewModelScope)
        }.map { data ->
            data.map { partner ->
                Result(params!!, partner)
            }
        }
    }
}
