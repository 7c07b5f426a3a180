/*
 * Video variant of the feed media card; it holds only the "data" payload and passes it up to
 * FeedMediaPostCard.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedVideoPostCard(
    @Json(name = "data") val _data: FeedMediaPostCard.Data
) : FeedMediaPostCard(_data)
