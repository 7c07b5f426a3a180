/*
 * Maps a feed story to its media item only for a MediaFeedStory converted from a media item; any
 * other story gives null.
 */
package com.beltetia.ui

import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.feedstories.MediaFeedStory
import com.beltetia.domain.models.media.MediaItem

private object VideoPlayPauseFeedStoryMediaItem : Function1<FeedStory, MediaItem?> {

    override fun invoke(feedStory: FeedStory): MediaItem? {
        return (feedStory as? MediaFeedStory)
            ?.takeIf { it.isConvertedFromMediaItem }
            ?.media
    }
}
