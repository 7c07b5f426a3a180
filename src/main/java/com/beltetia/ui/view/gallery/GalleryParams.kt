/*
 * Bundles the arguments that pick which gallery is shown and how, as one parcelable value that
 * GalleryViewModel reads back from saved state.
 */
package com.beltetia.ui.view.gallery

import android.os.Parcelable
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.ui.view.media.upload.MediaPreAnnotations
import kotlinx.android.parcel.Parcelize

/**
 * Only galleryType, galleryId and source have no default, and galleryId may still be null.
 */
@Parcelize
data class GalleryParams(
    val galleryType: Gallery.Type,
    val mediaTypeFilter: MediaItem.Type? = null,
    val creatorGalleryType: CreatorType? = null,
    val galleryId: String?,
    val galleryTab: GalleryInteractor.GalleryTab? = null,
    val ownerSlug: String? = null,
    val showAddMediaButton: Boolean = false,
    val preAnnotations: MediaPreAnnotations? = null,
    val source: Origin
) : Parcelable
