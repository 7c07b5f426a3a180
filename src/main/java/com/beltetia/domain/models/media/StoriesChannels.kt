/*
 * Holds the active channels and the partner channels with active stories; storiesChannel gives the
 * first partner channel, or null when that list is null or empty.
 */
package com.beltetia.domain.models.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlin.collections.getOrNull

@JsonClass(generateAdapter = true)
data class StoriesChannels(
    @Json(name = "active_channels") val activeStoriesChannels: List<StoriesChannel>? = null,
    @Json(name = "partner_channels_active_stories") val partnerChannelsActiveStories: List<StoriesChannel>? = null
) {
    /**
     * Gets the first partner channel with active stories, if any.
     */
    val storiesChannel: StoriesChannel?
        get() = partnerChannelsActiveStories?.getOrNull(0)
}
