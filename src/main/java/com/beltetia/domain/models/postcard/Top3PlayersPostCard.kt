/*
 * Models the top-three-players postcard as a PostCard whose payload sits under "data". The
 * generated Moshi adapters map snake_case keys onto these properties. The overridden
 * brandImpression reads tracking data from that payload.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.user.User

@JsonClass(generateAdapter = true)
data class Top3PlayersPostCard(
    @property:Json(name = "data")
    var data: Data? = null,
) : PostCard() {
    /**
     * rank and user must be present and non-null for parsing to succeed, while value may be null
     * or absent.
     */
    @JsonClass(generateAdapter = true)
    data class RankedUser(
        @Json(name = "value")
        val value: String?,
        @Json(name = "rank")
        val rank: Int,
        @Json(name = "user")
        val user: User,
    )

    /**
     * title and ranked_users are required, and every other field may be null; user_team_slug maps
     * to teamSlug and ranked_users maps to users.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "date_range_text")
        val dateRangeText: String?,
        @Json(name = "section_title_left")
        val sectionTitleLeft: String?,
        @Json(name = "section_title_right")
        val sectionTitleRight: String?,
        @Json(name = "user_team_slug")
        val teamSlug: String?,
        @Json(name = "ranked_users")
        val users: List<RankedUser>,
        @Json(name = "background_image_url")
        val backgroundImageUrl: String?,
        @Json(name = "brand_impression_tracking")
        val brandImpression: BrandImpression?
    )

    // Brand impressions are only reported when a background image is shown.
    override val brandImpression: BrandImpression?
        get() = data?.takeIf { it.backgroundImageUrl != null }?.brandImpression
}
