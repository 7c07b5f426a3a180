/*
 * Turns each TeamUsersParams pushed through loadTeamUsers into a fresh Pager over
 * TeamUsersPagingSource and exposes the resulting PagingData as usersLiveData. switchMap drops the
 * previous pager's stream whenever new params arrive. cachedIn keeps loaded pages across observers
 * for the ViewModel's lifetime.
 */
package com.beltetia.ui.view.media.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TeamUsersViewModel @Inject constructor(
    private val teamUsersPagingSource: PagingSourceProvider<TeamUsersPagingSource>
) : RxViewModel() {

    private val paramsLiveData: MutableLiveData<TeamUsersParams> = MutableLiveData()
    val usersLiveData: LiveData<PagingData<Team>> = paramsLiveData.switchMap { params -> initDataSource(params) }

    private fun initDataSource(params: TeamUsersParams): LiveData<PagingData<Team>> {

        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_LOAD_DISTANCE
            ),
            initialKey = null,
            pagingSourceFactory = teamUsersPagingSource.invoke {
                this.teamUsersParams = params
            }
        ).liveData.cachedIn(this)
    }

    fun loadTeamUsers(params: TeamUsersParams) {
        // setValue must run on the main thread, and each call rebuilds the pager, even when the
        // params are equal.
        paramsLiveData.value = params
    }

    companion object {
        const val PAGE_SIZE: Int = 20
        const val INITIAL_LOAD_DISTANCE: Int = 30
    }
}
