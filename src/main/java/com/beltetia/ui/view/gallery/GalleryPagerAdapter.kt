/*
 * Supplies one GalleryFragment page per entry of galleryTypes, so the page count is always the
 * array length. Each page gets a GalleryParams built from the same constructor values and differs
 * only in its tab; the second argument is always null. Page titles depend only on the tab: TAGGED
 * gets the tagged-in title, and every other tab gets the generic media title.
 */
package com.beltetia.ui.view.gallery

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.media.Gallery
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.viewPager.FragmentStatePagerAdapter
import com.beltetia.ui.R
import com.beltetia.ui.view.media.upload.MediaPreAnnotations

class GalleryPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val galleryType: Gallery.Type,
    private val creatorGalleryType: CreatorType?,
    private val galleryId: String?,
    private val ownerSlug: String?,
    private val selectMedia: Boolean = false,
    val preAnnotations: MediaPreAnnotations? = null,
    val galleryTypes: Array<GalleryInteractor.GalleryTab>,
    val source: Origin
) : FragmentStatePagerAdapter<GalleryFragment>(fragmentManager) {

    override fun getPageTitle(position: Int) =
        when (galleryTypes[position]) {
            GalleryInteractor.GalleryTab.TAGGED ->
                R.string.gallery_tagged_in_title.stringRes(context)
            else -> R.string.utility_media.stringRes(context)
        }

    /**
     * Position indexes galleryTypes directly. For example, with [OWNER, TAGGED], position 1 builds
     * a fragment whose params carry the TAGGED tab.
     */
    override fun instantiateItem(position: Int) =
        GalleryFragment.newInstance(
            GalleryParams(
                galleryType,
                null,
                creatorGalleryType,
                galleryId,
                galleryTypes[position],
                ownerSlug,
                selectMedia,
                preAnnotations,
                source
            )
        )

    override fun getCount() = galleryTypes.size
}
