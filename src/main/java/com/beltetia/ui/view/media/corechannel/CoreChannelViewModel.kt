/*
 * Exposes a paged stream of video galleries for one core channel. init stores the channel
 * parameters once and builds the Pager. The resulting flow is cached in viewModelScope, so new
 * collectors reuse pages that are already loaded. galleryPagingData is lateinit, so it must not be
 * read before init has run.
 */
package com.beltetia.ui.view.media.corechannel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.view.gallery.GalleryPagingSource
import com.beltetia.ui.view.gallery.GalleryParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CoreChannelViewModel @Inject constructor(
    private val galleryPagingSource: PagingSourceProvider<GalleryPagingSource>
) : RxViewModel() {

    /**
     * Loads pages of 20 with no placeholders, and asks for the next page when 3 items remain
     * before the end of what is loaded.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 3,
        enablePlaceholders = false,
        initialLoadSize = 20
    )

    private lateinit var params: CoreChannelParams

    lateinit var galleryPagingData: Flow<PagingData<Gallery>>

    fun init(params: CoreChannelParams) {
        // Later calls are ignored, so the first params win and the Pager is never rebuilt for this
        // ViewModel.
        if (::params.isInitialized) return
        this.params = params
        initDataSource()
    }

    private fun initDataSource() {
        galleryPagingData = Pager(
            config = pagingConfig,
            pagingSourceFactory = galleryPagingSource.invoke {
                // The qualified `this` is needed because the bare `params` inside this block is
                // the block's own property, which is assigned on the next line.
                val channelParams = this@CoreChannelViewModel.params
                params = GalleryParams(
                        type = Gallery.Type.CORE_CHANNEL,
                        mediaItemsType = MediaItem.Type.VIDEO,
                        groupId = channelParams.galleryId,
                        mediaItemsTab = GalleryInteractor.GalleryTab.OWNER,
                        source = channelParams.source,
                    )
            }
        ).flow.cachedIn(viewModelScope)
    }
}
