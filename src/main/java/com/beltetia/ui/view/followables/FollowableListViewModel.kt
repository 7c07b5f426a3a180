/*
 * Exposes a paged stream of FollowableUsers through itemsLiveData. init stores the list
 * parameters, builds a Pager whose sources come from the injected provider configured with them,
 * and posts the Pager's flow to the mutator behind the LiveData.
 */
package com.beltetia.ui.view.followables

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.android.post
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class FollowableListViewModel @Inject constructor(
    private val notificationPagingSource: PagingSourceProvider<FollowableListPagingSource>
) : RxViewModel() {

    /**
     * Set only by init. Reading it earlier throws, so init must run before paging starts.
     */
    private lateinit var params: FollowableListParams

    private val mutator = StateLiveData.Mutator<Flow<PagingData<FollowableUsers>>>()

    val itemsLiveData: StateLiveData<Flow<PagingData<FollowableUsers>>> = StateLiveData(mutator)

    private fun initDataSource(): Flow<PagingData<FollowableUsers>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_LOAD_DISTANCE
            ),
            pagingSourceFactory = notificationPagingSource {
                // This is read each time the Pager creates a new source, for example on refresh.
                followableListParams = params
            }
        ).flow
    }

    fun init(params: FollowableListParams) {
        this.params = params
        mutator.post(initDataSource())
    }

    companion object {
        /**
         * The first load asks for 30 items, and each later page asks for 20.
         */
        const val PAGE_SIZE = 20
        const val INITIAL_LOAD_DISTANCE = 30
    }
}
