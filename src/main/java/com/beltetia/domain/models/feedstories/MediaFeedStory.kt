/*
 * Feed story wrapping one media item, with stories channel and seen state.
 */
package com.beltetia.domain.models.feedstories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.StoriesChannel

/**
 * As a data class, its equality uses only these four properties and ignores inherited FeedStory
 * fields.
 */
@JsonClass(generateAdapter = true)
data class MediaFeedStory(
        @property:Json(name = "media") var media: MediaItem? = null,
        val isConvertedFromMediaItem: Boolean = false,
        val storiesChannel: StoriesChannel? = null,
        val seen: Boolean = false
) : FeedStory()
