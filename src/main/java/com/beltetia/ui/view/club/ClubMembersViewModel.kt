/*
 * Turns a ClubMembersParams value into a LiveData stream of paged users. init pushes params into
 * paramsLiveData, and switchMap builds a fresh Pager for each value, dropping the previous stream.
 * cachedIn keeps the paging data tied to this view model, so the data survives when the fragment's
 * view is recreated and observes again.
 */
package com.beltetia.ui.view.club

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.beltetia.domain.models.user.User
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClubMembersViewModel @Inject constructor(
    private val clubMembersPagingSourceFactory: PagingSourceProvider<ClubMembersPagingSource>
) : RxViewModel() {

    private val paramsLiveData = MutableLiveData<ClubMembersParams>()

    val membersLiveData: LiveData<PagingData<User>> = paramsLiveData.switchMap { params ->
        initDataSource(params)
    }

    /**
     * Each call builds a new Pager. The first page asks for 30 users and later pages ask for 20.
     * The next load starts when the user scrolls within 5 items of the loaded end.
     */
    private fun initDataSource(params: ClubMembersParams): LiveData<PagingData<User>> {

        return Pager(
            config = PagingConfig(
                pageSize = ClubMembersPagingSource.PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = ClubMembersPagingSource.INITIAL_LOAD_DISTANCE
            ),
            initialKey = null,
            pagingSourceFactory = clubMembersPagingSourceFactory.invoke {
                // Each source the factory creates gets the params here, before its loadSingle is
                // called.
                clubMembersParams = params
            }
        ).liveData.cachedIn(this)
    }

    fun init(params: ClubMembersParams) {
        // setValue must be called on the main thread, and each call replaces the current member
        // stream.
        paramsLiveData.value = params
    }
}
