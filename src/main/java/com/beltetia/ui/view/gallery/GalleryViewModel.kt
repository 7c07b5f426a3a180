/*
 * Builds the paged gallery stream from the GalleryParams kept in saved state. Construction fills
 * in the current user's gallery id for a user gallery that has none. Only then does it give the
 * params to the paging source factory and create the Pager.
 */
package com.beltetia.ui.view.gallery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.media.Gallery
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.util.params
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@Suppress("EXPERIMENTAL_API_USAGE")
@HiltViewModel
class GalleryViewModel @Inject constructor(
    private val currentUserInteractor: CurrentUserInteractor,
    private val pagingSourceFactory: GalleryPagingSourceFactory,
    private val state: SavedStateHandle
) : RxViewModel() {

    /**
     * The first load is 60 items, two pages of 30, and the next page is requested within 8 items
     * of the loaded end.
     */
    private val pagingConfig: PagingConfig = PagingConfig(
        pageSize = 30,
        prefetchDistance = 8,
        enablePlaceholders = false,
        initialLoadSize = 60)

    private var params: GalleryParams = state.params()

    lateinit var galleryPagingData: Flow<PagingData<Gallery>>

    /**
     * Runs after the property initializers above, so params and pagingConfig are already set.
     */
    init {
        if (params.galleryId == null && params.galleryType == Gallery.Type.USER) {
            params = params.copy(
                galleryId = currentUserInteractor.requireUser.galleryId
            )
        }
        init()
    }

    private fun initDataSource() {

        pagingSourceFactory.params = params
        // cachedIn keeps loaded pages in viewModelScope, shared by every collector.
        galleryPagingData = Pager(
            config = pagingConfig,
            pagingSourceFactory = pagingSourceFactory
        ).flow.cachedIn(viewModelScope)
    }

    private fun init() {
        initDataSource()
    }
}
