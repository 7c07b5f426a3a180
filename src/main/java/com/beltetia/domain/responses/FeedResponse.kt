package com.beltetia.domain.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.feedstories.FeedStory

/**
 * When "show_ads" is absent from the JSON, the default of false applies.
 */
@JsonClass(generateAdapter = true)
data class FeedResponse(
        @Json(name = "post_card_feed_stories") val postCardFeedStories: PagedListResponse<out FeedStory>,
        @Json(name = "show_ads") val showAds: Boolean = false)
