/*
 * Builds the paged visit list for one tab from saved-state arguments. In init, the params are read
 * into paramsLiveData. switchMap then turns each params value into a fresh Pager, whose factory
 * configures a new ProfileViewsPagingSource with the slug and visit class. The result is cached in
 * viewModelScope, so observers reuse pages that have already loaded.
 */
package com.beltetia.ui.view.profile.connections.profileviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.user.ProfileVisit
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.util.params
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewsViewModel @Inject constructor(
    private val currentUserInteractor: CurrentUserInteractor,
    private val profileViewsPagingSourceFactory: PagingSourceProvider<ProfileViewsPagingSource>,
    state: SavedStateHandle,
) : RxViewModel() {
    companion object {
        private const val PAGE_SIZE = 20
    }

    private val paramsLiveData = MutableLiveData<ProfileViewsListParams>()
    val liveData: LiveData<PagingData<ProfileVisit>> =
        paramsLiveData.switchMap(::initDataSource).cachedIn(viewModelScope)

    /**
     * The first load asks for 30 items and later loads ask for 20. A new page is fetched when the
     * list is within 5 items of its end.
     */
    private fun initDataSource(params: ProfileViewsListParams): LiveData<PagingData<ProfileVisit>> =
        Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = 30,
                prefetchDistance = 5,
            ),
            pagingSourceFactory = profileViewsPagingSourceFactory {
                // Without a slug in params, the current user's slug is used, and the !! throws if
                // that slug is null.
                it.userSlug = params.userSlug ?: currentUserInteractor.requireUser.userSlug!!
                it.type = params.page!!.classType
            },
        ).liveData

    init {
        paramsLiveData.value = state.params()
    }
}
