/*
 * Paging calls this factory to get a source for each generation. CREATOR galleries get a
 * CreatorGalleryPagingSource and all other types get a GalleryPagingSource, each taken from its
 * Provider and given a copy of params. params must be set before the first invoke.
 */
package com.beltetia.ui.view.gallery

import androidx.paging.PagingSource
import com.beltetia.domain.models.media.Gallery
import javax.inject.Inject
import javax.inject.Provider

class GalleryPagingSourceFactory @Inject constructor(
    private val galleryPagingSource: Provider<GalleryPagingSource>,
    private val creatorGalleryDataSource: Provider<CreatorGalleryPagingSource>,
) : () -> PagingSource<String, Gallery> {

    lateinit var params: GalleryParams

    override fun invoke(): GalleryPagingSource {
        val dataSource = when (params.galleryType) {
            Gallery.Type.CREATOR -> creatorGalleryDataSource.get()
            else -> galleryPagingSource.get()
        }
        dataSource.params = params
        return dataSource
    }
}
