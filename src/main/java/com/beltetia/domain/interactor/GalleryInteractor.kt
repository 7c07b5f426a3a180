/*
 * Loads media galleries as RxJava Singles. getGallery pages by cursor and page size with optional
 * direction flags. It is scoped by presentation, by owner or tagged tab and by optional media
 * type. getCreatorGallery instead pages by creator type and count.
 */
package com.beltetia.domain.interactor

import android.os.Parcelable
import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.OrPair
import io.reactivex.Single
import kotlinx.android.parcel.Parcelize

interface GalleryInteractor {
    enum class PresentationType {
        FULL_SCREEN,
        GRID,
    }

    /**
     * Parcelable, so a chosen tab can travel in an Android Bundle or Intent.
     */
    @Parcelize
    enum class GalleryTab : Parcelable {
        OWNER,
        TAGGED
    }

    fun getGallery(
        presentationType: PresentationType,
        galleryType: GalleryTab,
        galleryId: String?,
        mediaType: MediaItem.Type? = null,
        pageSize: Int,
        cursor: String?,
        loadAfter: Boolean? = null,
        loadBefore: Boolean? = null,
    ): Single<Gallery>

    /**
     * Takes its cursor as one beforeAfterCursor OrPair of two strings, not the cursor and flags of
     * getGallery.
     */
    fun getCreatorGallery(
        type: CreatorType?,
        first: Int?,
        beforeAfterCursor: OrPair<String, String>?,
    ): Single<Gallery>
}
