/*
 * Models the outcome of a finished match as decoded from JSON by Moshi's generated adapters, with
 * most types also passable between Android components as Parcelable or Serializable. The top-level
 * object holds a score summary, optional rankings and a trophy list, and at construction it copies
 * the score summary's position group name into the rankings. Most nested types implement the
 * Reward marker so they can be handled as one family. The score summary works out a win, loss or
 * draw from the player's side of the match.
 */
package com.beltetia.domain.models.matchoutput

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.match.rating.MatchRating
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.lib.extension.doUnless
import com.beltetia.lib.extension.invert
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class MatchOutputMoshi(
        @Json(name = "match_reward") val matchReward: MatchReward,
        @Json(name = "rankings") val rankings: Rankings?,
        @Json(name = "trophies") val trophies: Trophies
) : Serializable, Parcelable {

    /**
     * Set once at construction from the trophy list, so an empty entries list gives false.
     */
    public val hasTrophies = trophies.entries.isNotEmpty()

    /**
     * Runs after the constructor, so the rankings always carry the same position group name as the
     * match reward. When rankings is null nothing is copied, and a null group name overwrites any
     * value already in positionGroup.
     */
    init {
        rankings?.positionGroup = matchReward.positionGroupName
    }


    /**
     * Marker with no members, implemented by six types in this file so they can be stored and
     * passed as one type; Bubble, PostMatchAnalysis and the entry and tracking types do not
     * implement it.
     */
    public interface Reward

    /**
     * Score and team details of the match from the current player's point of view, plus the
     * player's shield and optional position group data.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    public data class MatchReward(
            @Json(name = "motivational_title") public val motivationalTitle: String,
            @Json(name = "home_team_goals") public val homeTeamGoals: Int,
            @Json(name = "away_team_goals") public val awayTeamGoals: Int,
            @Json(name = "home_team_profile_picture") public val homeTeamProfilePicture: String?,
            @Json(name = "away_team_profile_picture") public val awayTeamProfilePicture: String?,
            @Json(name = "position_group_name") val positionGroupName: String?,
            @Json(name = "position_group_id") val positionGroupId: Int?,
            @Json(name = "is_home_team_player") val isHomeTeamPlayer: Boolean,
            @Json(name = "players_on_position_group") val playerOnPositionGroup: Int?,
            @Json(name = "partner_channel_logo_urls") val partnerChannelLogoUrls: List<String>?,
            @Json(name = "shield") val shield: PlayerShield
    ) : Reward, Serializable, Parcelable {

        /**
         * True only when both pictures are present and non-empty; a null or empty string on either
         * side gives false.
         */
        val hasAllClubLogos = !homeTeamProfilePicture.isNullOrEmpty() && !awayTeamProfilePicture.isNullOrEmpty()

        enum class Result {
            WIN, LOSS, DRAW
        }

        // The score is flipped for away players so the player's own team comes first.
        val result: Result
            get() {
                // For a home player the pair stays as home then away goals, so left is always the
                // player's own team. For example, with 1 home goal, 3 away goals and an away
                // player, the pair becomes 3 and 1.
                val (left, right) = (homeTeamGoals to awayTeamGoals)
                        .doUnless(isHomeTeamPlayer) { it.invert() }
                // Compares the player's goals with the opponent's. The away-player example above
                // gives 3 against 1, which is WIN, and equal scores such as 2 and 2 give DRAW.
                return when {
                    left > right -> Result.WIN
                    left < right -> Result.LOSS
                    else -> Result.DRAW
                }
            }
    }

    /**
     * positionGroup has no JSON name of its own. It is filled by the enclosing object's init from
     * the match reward.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Rankings(
            @Json(name = "title") val title: String,
            @Json(name = "title_highlight") val titleHighlight: String?,
            @Json(name = "subtitle") val subtitle: String,
            @Json(name = "url") val url: String,
            @Json(name = "entries") val entries: List<Entry>,
            var positionGroup: String? = null
    ) : Reward, Serializable, Parcelable {

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Entry(
                @Json(name = "title_text") val titleText: String,
                @Json(name = "subtitle_text") val subtitleText: String?,
                @Json(name = "profile_picture") val profilePicture: String?,
                @Json(name = "current_user") val currentUser: Boolean?,
                @Json(name = "value") val value: String?,
                @Json(name = "rank") val rank: Int?,
                @Json(name = "progression") val progression: Int?,
                @Json(name = "element_action") val elementAction: CtaAction?
        ) : Serializable, Parcelable
    }

    /**
     * Trophies earned in the match, plus a url. hasTrophies checks whether entries is empty.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Trophies(
            @Json(name = "url") val url: String,
            @Json(name = "entries") val entries: List<Trophy>
    ) : Reward, Serializable, Parcelable

    /**
     * Pairs a rating with the score summary. Unlike most types here, its JSON names are camelCase
     * and it is Parcelable but not Serializable.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MatchRatingReward(
            @Json(name = "matchRating") val matchRating: MatchRating,
            @Json(name = "matchReward") val matchReward: MatchReward
    ) : Reward, Parcelable

    /**
     * Has the same fields and JSON names as MatchRatingReward, but it is a separate type.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MatchResultShare(
            @Json(name = "matchRating") val matchRating: MatchRating,
            @Json(name = "matchReward") val matchReward: MatchReward
    ) : Reward, Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Bubble(
            @Json(name = "title") val title: String?,
            @Json(name = "cta_title") val ctaTitle: String?,
            @Json(name = "message") val message: String
    ) : Serializable, Parcelable

    /**
     * A title and a message bubble, with tracking properties that hold an optional title key.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MotivationalInterstitial(
            @Json(name = "title") val title: String,
            @Json(name = "bubble") val bubble: Bubble,
            @Json(name = "tracking_properties") val tracking: Tracking
    ) : Reward, Serializable, Parcelable {

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Tracking(
                @Json(name = "title_key") val titleKey: String?
        ) : Serializable, Parcelable
    }

    /**
     * An ordered list of steps, each with its own bubble, plus tracking properties that hold an
     * optional message key.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class PostMatchAnalysis(
            @Json(name = "steps") val steps: List<Step>,
            @Json(name = "tracking_properties") val tracking: Tracking
    ) : Serializable, Parcelable {

        /**
         * displayDuration is a plain Int, and the code here gives no unit for it.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Step(
                @Json(name = "title") val title: String,
                @Json(name = "footer") val footer: String?,
                @Json(name = "bubble") val bubble: Bubble,
                @Json(name = "display_duration") val displayDuration: Int
        ) : Serializable, Parcelable

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Tracking(
                @Json(name = "message_key") val messageKey: String?
        ) : Serializable, Parcelable
    }
}
