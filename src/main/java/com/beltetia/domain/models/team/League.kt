/*
 * Models a league that Moshi reads from JSON and that Android can pass between components as a
 * Parcelable or as a Serializable. The five constructor values are parcelled. id, teams, matches
 * and activity stream posts are body properties marked @IgnoredOnParcel, so they are null again
 * after a parcel round trip.
 */
package com.beltetia.domain.models.team

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.models.staticdata.Region
import java.io.Serializable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor value is nullable; name alone has a default and is mutable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class League(
    @Json(name = "name") var name: String? = null,
    @Json(name = "slug") val slug: String?,
    @Json(name = "league_player_count") val playerCount: Int?,
    @Json(name = "agegroup") val ageGroup: AgeGroup?,
    @Json(name = "region") val region: Region?
) : Serializable, Parcelable {

    /**
     * Set by the JSON adapter after construction rather than passed to the constructor.
     */
    @Json(name = "id")
    @IgnoredOnParcel
    var id: String? = null

    /**
     * The teams, matches and posts of the league are filled in only by the queries that ask for
     * them.
     */
    @Json(name = "teams")
    @IgnoredOnParcel
    var teams: List<Team>? = null

    @Json(name = "matches")
    @IgnoredOnParcel
    var matches: PagedListResponse<Match>? = null

    @Json(name = "activity_stream_posts")
    @IgnoredOnParcel
    var activityStreamPosts: PagedListResponse<FeedPost>? = null

    /**
     * Null whenever region is null.
     */
    val regionId: String?
        get() = region?.id
}
