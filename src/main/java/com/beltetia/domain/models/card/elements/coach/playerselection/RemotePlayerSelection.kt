/*
 * Models a coach's player selection that Moshi-generated adapters convert to and from JSON and
 * that Android passes between components as a Parcelable. The outer class bundles real and fake
 * players, each with its own selected flag, plus publish timing and an optional match. Each nested
 * type matches one JSON object, and each carries its own annotations so that it gets its own
 * adapter.
 */
package com.beltetia.domain.models.card.elements.coach.playerselection

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.team.MatchResult
import com.beltetia.domain.models.user.User
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * With generated adapters, a missing match or published key takes the default shown. A missing or
 * null non-null property, such as defaultPublishTime, makes parsing throw.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RemotePlayerSelection(
    @Json(name = "coach")
    val coach: User?,

    @Json(name = "players")
    val players: List<SelectablePlayer>,

    @Json(name = "fake_players")
    val fakePlayers: List<SelectableFakePlayer>,

    @Json(name = "coach_player_list_type")
    val coachPlayerListType: String,

    @Json(name = "publish_time")
    val publishTime: Date?,

    @Json(name = "default_publish_time")
    val defaultPublishTime: Date,

    @Json(name = "maximum_publish_time")
    val maximumPublishTime: Date,

    @Json(name = "match")
    val match: PlayerSelectionMatch? = null,

    @Json(name = "match_tag")
    val matchTag: String?,

    @Json(name = "published")
    val published: Boolean = false,
) : Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class SelectablePlayer(
        @Json(name = "user")
        val user: User,

        @Json(name = "selected")
        val selected: Boolean
    ) : Parcelable

    /**
     * Fake entries hold a FakeUser instead of a User.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class SelectableFakePlayer(
        @Json(name = "fake_user")
        val fakeUser: FakeUser,

        @Json(name = "selected")
        val selected: Boolean
    ) : Parcelable

    /**
     * A missing profile_picture becomes null, but name is required.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class FakeUser(
        @Json(name = "name")
        val name: String,

        @Json(name = "profile_picture")
        val profilePicture: String? = null
    ) : Parcelable

    /**
     * Every field is non-null with no default, so a missing key throws when parsed.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class PlayerSelectionMatch(
        @Json(name = "slug")
        val slug: String,

        @Json(name = "kickoff_at")
        val kickoffAt: Date,

        @Json(name = "user_is_home")
        val userIsHome: Boolean,

        @Json(name = "match_type")
        val matchType: String,

        @Json(name = "user_team")
        val userTeam: MatchResult,

        @Json(name = "opponent_team")
        val opponentTeam: MatchResult
    ) : Parcelable
}
