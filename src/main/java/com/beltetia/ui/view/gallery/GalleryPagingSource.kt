/*
 * Loads gallery pages with RxJava. Each Paging LoadParams becomes a getGallery call on the io
 * scheduler, and the result is wrapped in a LoadResult. Each page holds a single Gallery object,
 * and its paging cursors come from that gallery's mediaItems pageInfo. params must be assigned
 * before the first load, because getGallery reads it.
 */
package com.beltetia.ui.view.gallery

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.lib.extension.then
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class GalleryPagingSource @Inject constructor(
        val interactor: GalleryInteractor
) : RxPagingSource<String, Gallery>() {

    private val bag = CompositeDisposable()

    /**
     * The factory sets this; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: GalleryParams

    /**
     * Append sets loadAfter and Prepend sets loadBefore, while Refresh leaves both false. The key
     * is the cursor and is null on the first refresh.
     */
    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, Gallery>> = getGallery(
            cursor = params.key,
            pageSize = params.loadSize,
            loadAfter = params is LoadParams.Append,
            loadBefore = params is LoadParams.Prepend
    )
            .subscribeOn(Schedulers.io())
            .map<LoadResult<String, Gallery>> { result ->
                val mediaItems = result.mediaItems ?: PagedListResponse()

                // A null mediaItems falls back to an empty PagedListResponse, so pageInfo can
                // still be read. Whenever a key is null, Paging stops loading in that direction.
                // Any error becomes LoadResult.Error instead of breaking the stream.
                LoadResult.Page(
                        data = listOf(result),
                        prevKey = mediaItems.pageInfo.hasPreviousPage then mediaItems.pageInfo.startCursor,
                        nextKey = mediaItems.pageInfo.hasNextPage then mediaItems.pageInfo.endCursor
                )
            }
            .onErrorReturn { e -> LoadResult.Error(e) }

    /**
     * The presentation type is always GRID. A null tab in params defaults to OWNER.
     */
    open fun getGallery(
            cursor: String?,
            pageSize: Int,
            loadAfter: Boolean? = null,
            loadBefore: Boolean? = null
    ): Single<Gallery> = interactor.getGallery(
            presentationType = GalleryInteractor.PresentationType.GRID,
            galleryType = params.galleryTab ?: GalleryInteractor.GalleryTab.OWNER,
            galleryId = params.galleryId,
            mediaType = params.mediaTypeFilter,
            pageSize = pageSize,
            cursor = cursor,
            loadAfter = loadAfter,
            loadBefore = loadBefore
    )

    /**
     * With no refresh key, a refresh restarts from a null cursor rather than the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, Gallery>): String? = null


    fun onCleared() {
        bag.clear()
    }
}
