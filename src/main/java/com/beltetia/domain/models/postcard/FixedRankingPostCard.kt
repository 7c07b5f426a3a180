/*
 * Models a post card with optional Data made of five nullable Strings. The Json annotations map
 * snake_case keys such as background_url and ranking_size onto the camelCase properties, and every
 * field defaults to null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FixedRankingPostCard(
    @Json(name = "data")
    var data: Data? = null
) : PostCard() {

    data class Data(
        @Json(name = "title")
        var title: String? = null,
        @Json(name = "subtitle")
        var subtitle: String? = null,
        @Json(name = "background_url")
        var backgroundUrl: String? = null,
        @Json(name = "ranking_size")
        var rankingSize: String? = null,
        @Json(name = "date_range_text")
        var dateRangeText: String? = null
    )
}
