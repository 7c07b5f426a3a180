/*
 * Holds the paged stream for the connections screen. init stores the params, builds a Pager and
 * posts its Flow through itemsLiveData.
 */
package com.beltetia.ui.view.connections

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.beltetia.domain.models.user.User
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.android.post
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ConnectionsViewModel
@Inject constructor(
    private val notificationPagingSource: PagingSourceProvider<ConnectionsPagingSource>,
) : RxViewModel() {

    companion object {
        const val PAGE_SIZE = 20
        const val INITIAL_LOAD_DISTANCE = 30
    }

    private lateinit var params: ConnectionsParams

    private val mutator = StateLiveData.Mutator<Flow<PagingData<User>>>()
    val itemsLiveData = StateLiveData(mutator)

    // Each new paging source gets connectionsParams from the current params when the factory block
    // runs.
    private fun initDataSource(): Flow<PagingData<User>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_LOAD_DISTANCE
            ),
            pagingSourceFactory = notificationPagingSource.invoke { connectionsParams = params }
        ).flow
    }

    fun init(params: ConnectionsParams) {
        // This must come before initDataSource, because the factory block reads params.
        this.params = params
        // Every init call posts a new Flow, which starts paging from scratch.
        mutator.post(initDataSource())
    }
}
