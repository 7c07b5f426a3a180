/*
 * Returns the media of a feed story only when it is a MediaFeedStory converted from a media item,
 * otherwise null.
 */
package com.beltetia.ui

import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.feedstories.MediaFeedStory
import com.beltetia.domain.models.media.MediaItem

private object LikeFeedStoryMediaItem : Function1<FeedStory, MediaItem?> {

    override fun invoke(feedStory: FeedStory): MediaItem? {
        return (feedStory as? MediaFeedStory)
            ?.takeIf { it.isConvertedFromMediaItem }
            ?.media
    }
}
