/*
 * Describes a club decoded from JSON through a Moshi-generated adapter and passed between Android
 * components as a Parcelable. Raw constructor fields hold the decoded values, and the members
 * below derive the logo URL, id and deeplinks from them.
 */
package com.beltetia.domain.models.club

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Friends
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.SlugIdentifiable
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.team.Season
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.responses.SerializablePagedListResponse
import com.beltetia.domain.utils.annotations.ExcludeWrite
import com.beltetia.domain.utils.annotations.HasExcludeWrite
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.toNumberString
import java.io.Serializable
import com.beltetia.domain.models.feedposts.FeedPost
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Kotlin builds equals, hashCode and copy only from constructor parameters, so the two body
 * properties below are not compared or copied.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@HasExcludeWrite
data class Club(
        @Json(name = "name") val name: String? = null,
        @Json(name = "slug") override val slug: String? = null,
        @Json(name = "id") val _id: String? = null,
        @Json(name = "logo_url") val _logoUrl: String? = null,
        @Json(name = "club_logo_url") val clubLogoUrl: String? = null,
        @ExcludeWrite @Json(name = "friends") val friends: Friends? = null,
        @ExcludeWrite @Json(name = "teams") val teams: List<Team>? = null,
        @Json(name = "total_players") val totalPlayers: Int? = 0,
        @Json(name = "active_teams") val activeTeams: SerializablePagedListResponse<Team>? = null,

        @Json(name = "players") val players: SerializablePagedListResponse<User>? = null,
        @Json(name = "coaches") val coaches: SerializablePagedListResponse<User>? = null,
        @Json(name = "supporters") val supporters: SerializablePagedListResponse<User>? = null,

        @Json(name = "deep_link") val deeplink: String? = null,
        @Json(name = "team_season_filter_options") val seasonFilters: List<Season>? = null,
        @Json(name = "recently_played_home_matches") val recentlyPlayedHomeMatches: PagedListResponse<Match>? = null
): Parcelable, Serializable, SlugIdentifiable, Identifiable, Deeplinkable {

    /**
     * Ignored on parcel, so after a Parcel round trip this is null until set again.
     */
    @Json(name = "dominant_color")
    @IgnoredOnParcel
    var dominantColor: String? = null

    /**
     * Like dominantColor, this is dropped when parcelled and is left out of copy and equality.
     */
    @Json(name = "activity_stream_posts")
    @IgnoredOnParcel
    var activityStreamPosts: SerializablePagedListResponse<FeedPost>? = null
    /**
     * The number of active teams, when the active teams were asked for.
     */
    val activeTeamsCount: Int?
        get() = activeTeams?.totalCount

    // Prefers logo_url and falls back to club_logo_url
    @IgnoredOnParcel
    val logoUrl: String? = _logoUrl ?: clubLogoUrl

    /**
     * Uses the derived numeric id as the deeplink slug, not the slug field, so a club with no id
     * yields null even when it has a slug.
     */
    override fun getDeeplink(source: Origin): Deeplink? = id?.let {
        Deeplink.Builder()
                .setType(DeeplinkType.CLUB)
                .setSlug(it)
                .setSource(source)
                .create()
    }

    /**
     * Builds a Deeplink from the raw deep_link string, or returns null when the response had none.
     */
    fun deeplink() = deeplink?.let(::Deeplink)

    /**
     * Recomputed from _id on each read and null whenever _id is null.
     */
    val id: String? get() = _id?.toNumberString()
    /**
     * Falls back to slug, so a club with no id but slug "x" reports "x".
     */
    override val idAsString: String? get() = id ?: slug
}
