/*
 * Holds the paged feed stories returned under feed_story_search; Moshi pairs it with
 * FeedStorySearchResponseJsonAdapter.
 */
package com.beltetia.domain.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.feedstories.FeedStory

@JsonClass(generateAdapter = true)
data class FeedStorySearchResponse(
        @Json(name = "feed_story_search") val feedStorySearch: PagedListResponse<out FeedStory>
)
