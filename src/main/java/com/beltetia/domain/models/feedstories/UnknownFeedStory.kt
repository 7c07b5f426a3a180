/*
 * Holds just one optional string, unknownType, defaulting to null, and maps to JSON through a
 * Moshi adapter.
 */
package com.beltetia.domain.models.feedstories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnknownFeedStory(var unknownType: String? = null) : FeedStory()
