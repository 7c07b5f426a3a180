/*
 * Opens a user skill's video: a media item with an id opens the owner gallery feed at that item,
 * and any other item follows its deep link.
 */
package com.beltetia.ui.view.skills.userSkill

import android.content.Context
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.feedstories.FeedStoriesParams
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceType

/**
 * The receiver's galleryId picks the gallery, and source goes both into the feed parameters and to
 * the activity start.
 */
fun UserSkill.videoClick(context: Context, mediaItem: MediaItem, source: Origin) {
    // Only a non-blank id is passed on as mediaItemId, so an empty or whitespace-only id takes the
    // deep link branch.
    if (mediaItem.id.isNotBlank()) {
        FragmentContainerActivity.start(
            context = context,
            targetFragment = TargetFragment.FeedStories(
                params = FeedStoriesParams(
                    pagingSourceType = FeedStoriesPagingSourceType.Gallery(
                        galleryType = GalleryInteractor.GalleryTab.OWNER,
                        galleryId = galleryId,
                        mediaItemId = mediaItem.id,
                    ),
                    presentationContext = ViewOrigin.MEDIA_DETAIL,
                    source = source,
                )
            ),
            source = source
        )
    } else {
        // An item with no deep link makes this a no-op through the safe calls.
        mediaItem.deepLink?.toDeeplink(source)?.execute(context)
    }
}
