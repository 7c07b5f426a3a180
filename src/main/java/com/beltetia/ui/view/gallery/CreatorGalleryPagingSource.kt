/*
 * Loads pages of a creator gallery for the shared GalleryPagingSource logic. It turns the paging
 * cursor and direction into the interactor's request and tags each returned item's author with the
 * requested creator type.
 */
package com.beltetia.ui.view.gallery

import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.media.Gallery
import com.beltetia.lib.OrPair
import com.beltetia.lib.map
import io.reactivex.Single
import javax.inject.Inject

class CreatorGalleryPagingSource @Inject constructor(
    interactor: GalleryInteractor,
) : GalleryPagingSource(interactor) {

    override fun getGallery(
        cursor: String?,
        pageSize: Int,
        loadAfter: Boolean?,
        loadBefore: Boolean?,
    ): Single<Gallery> {
        // A missing type falls back to PLAYER, which is also the type the authors get tagged with.
        val creatorGalleryType = params.creatorGalleryType ?: CreatorType.PLAYER

        // Only one direction flag set turns the cursor into a before or after cursor.
        @Suppress("UNCHECKED_CAST")
        val beforeAfterCursor = cursor?.let {
            ((loadBefore == true) to (loadAfter == true)).map { cursor } as OrPair<String, String>?
        }

        return interactor.getCreatorGallery(
            type = creatorGalleryType,
            first = pageSize,
            beforeAfterCursor = beforeAfterCursor
        ).map { gallery ->
            // Tag every item's author with the gallery's creator type
            gallery.mediaItems?.map { mediaItem ->
                mediaItem.author?.creatorType = creatorGalleryType
            }
            // The authors are changed in place, so the same gallery object is returned.
            gallery
        }
    }
}
