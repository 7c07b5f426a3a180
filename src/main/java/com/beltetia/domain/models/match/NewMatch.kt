/*
 * Holds one match as read from JSON by Moshi and passed between Android components as a
 * Parcelable, with the user's and opponent's results stored separately. The home and away getters
 * and setters route through userIsHome to one of those two results, so flipping that flag swaps
 * which side reports each team and score without moving any data. The result type is worked out
 * from the scores, and match types report themselves to analytics through TrackableProperty. The
 * companion builds a blank match for the user to fill in, with a kickoff time rounded back to a
 * five-minute mark.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.lineup.NewLineup
import com.beltetia.domain.models.team.MatchResult
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.vote.MotmVoting
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.lib.util.StringUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Each field maps to the JSON key in its annotation, and the generated adapter keeps the Kotlin
 * default when a key is absent, so both results start as empty MatchResult objects rather than
 * null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class NewMatch(
        @Json(name = "slug") var slug: String? = null,
        @Json(name = "id") var id: Long? = null,
        @Json(name = "user_team") var userTeam: MatchResult? = MatchResult(),
        @Json(name = "opponent_team") var opponentTeam: MatchResult? = MatchResult(),
        @Json(name = "motm_voting") val motmVoting: MotmVoting? = null,
        @Json(name = "lineup") var lineup: NewLineup? = null,
        @Json(name = "match_type") var matchType: Type = Type.LEAGUE,
        @Json(name = "user_is_home") var userIsHome: Boolean = true,
        @Json(name = "kickoff_at") var kickoffAt: Date? = null,
        @Json(name = "status") var status: Status? = null,

        @Json(name = "is_crowdsourced") var isCrowdsourced: Boolean = false,
        @Json(name = "can_edit") val canEdit: Boolean = false,
        @Json(name = "can_delete") val canDelete: Boolean = false,
        @Json(name = "can_change_result") var canChangeResult: Boolean = false,
        @Json(name = "can_flag_result") val canFlagResult: Boolean = false,
        @Json(name = "can_flag_kickoff") val canFlagKickoff: Boolean = false,
        @Json(name = "can_flag_opponent") val canFlagOpponent: Boolean = false,
        @Json(name = "selected_skills") var selectedSkills: List<Int>? = null,

        @Json(name = "goals") val goals: List<Goal>? = null,

        @Json(name = "positive_skills") val positiveSkills: List<Skill>? = null,
        @Json(name = "negated_skills") val negatedSkills: List<Skill>? = null,
        @Json(name = "self_evaluation") val selfEvaluation: List<SkillEvaluation>? = null,
        @Json(name = "voted_users") val votedUsers: List<User> = emptyList(),
        @Json(name = "physical_effort_rank") var physicalEffortRank: Int? = null,
        @Json(name = "reflection_text") var reflectionText: String? = null,
        @Json(name = "full_match_duration") val fullMatchDuration: Int? = null
) : Parcelable {

    /**
     * A skill the player picked for this match; position is its 1-based place in the choice.
     */
    @Parcelize
    data class Skill(
        @Json(name = "id") val id: Int,
        @Json(name = "position") val position: Int
    ) : Parcelable

    /**
     * The self evaluations given for one of the evaluated skill categories.
     */
    val requiredEvaluationSkills: List<SkillEvaluation>
        get() = selfEvaluation.orEmpty().filter { it.category != null }

    /**
     * A copy whose results, lineup and players can be edited without changing this match, used as
     * the baseline that later edits are compared with.
     */
    fun newCopy(): NewMatch = copy(
        userTeam = userTeam?.copy(),
        opponentTeam = opponentTeam?.copy(),
        lineup = lineup?.newCopy()
    )

    // Computed once when the match is created
    @IgnoredOnParcel
    val homeTeamWin: Boolean = homeMatchResultType == NewMatch.MatchResultType.WIN

    val homeMatchResultType: MatchResultType
        get() {
            // A missing score counts as 0, so a match with no scores at all comes out as DRAW.
            val homeScore = homeTeamScore ?: 0
            val awayScore = awayTeamScore ?: 0
            // The user's score is always passed first, so the result is from the user's side: with
            // the user away, home 2 and away 1 gives matchResultType(1, 2), which is LOSS.
            return if (userIsHome) matchResultType(homeScore, awayScore) else matchResultType(awayScore, homeScore)
        }

    // Only the sign of the difference matters, and equal scores give DRAW.
    fun matchResultType(teamScore1: Int, teamScore2: Int): MatchResultType = (when {
        teamScore1 > teamScore2 -> MatchResultType.WIN
        teamScore1 < teamScore2 -> MatchResultType.LOSS
        else -> MatchResultType.DRAW
    })

    // Never null, but when userTeam is null each call returns a new empty MatchResult, so changes
    // made to it are not kept on the match.
    val userResult: MatchResult
        get() = userTeam ?: MatchResult()

    val opponentResult: MatchResult?
        get() = opponentTeam ?: MatchResult()

    // Picks the user's or the opponent's result by userIsHome, and awayResult takes the other one.
    val homeResult: MatchResult?
        get() = if (userIsHome) userResult else opponentResult

    val awayResult: MatchResult?
        get() = if (userIsHome) opponentResult else userResult

    var homeTeam: Team?
        get() = homeResult?.team
        set(team) {
            // Writes into whichever result is home at the moment of the call, so userIsHome must
            // already hold its final value.
            homeResult?.team = team
        }

    var awayTeam: Team?
        get() = awayResult?.team
        set(team) {
            awayResult?.team = team
        }

    // May be null when the result has no score yet.
    val homeTeamScore: Int?
        get() = homeResult?.score

    val awayTeamScore: Int?
        get() = awayResult?.score

    enum class Type : TrackableProperty {
        @Json(name = "league")
        LEAGUE,
        @Json(name = "cup")
        CUP,
        @Json(name = "friendly")
        FRIENDLY,
        @Json(name = "tournament")
        TOURNAMENT,
        @Json(name = "national")
        NATIONAL,
        @Json(name = "training")
        TRAINING;

        /**
         * Every match type reports under the same match-type key, and only the value differs.
         */
        override val propertyKey: String
            get() = Property.MATCH_TYPE.trackingName

        // LEAGUE is reported as "League". The lowercasing does not depend on the device locale.
        override val propertyValue: String?
            get() = StringUtils.capitalizeFirstLetter(name.lowercase(Locale.ROOT))
    }

    enum class Status {
        @Json(name = "normal")
        NORMAL,
        @Json(name = "forfeited")
        FORFEITED,
        @Json(name = "postponed")
        POSTPONED,
        /**
         * The constant is spelled with one L, while the JSON value keeps two.
         */
        @Json(name = "cancelled")
        CANCELED
    }

    enum class MatchResultType {
        WIN, LOSS, DRAW
    }

    companion object {
        // Rounds back to the previous five-minute mark, a full five minutes when already on one
        private fun createKickoffDate(): Date {
            // The minute is read in GMT, and only minutes are changed, so seconds and milliseconds
            // stay as they were.
            val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US)
            val calMin = cal.get(Calendar.MINUTE).let { if (it == 0) 60 else it }
            // Kotlin's % keeps the sign of the dividend, so minutes 1 to 4 give a negative
            // remainder. For example, minute 3 gives -2.
            val remainder = (calMin - 5) % 5
            // Minute 7 gives remainder 2 and moves back to :05. Minute 3 is negative, so it moves
            // back by all 3 minutes to :00. Minute 5 gives 0, so it moves back a full 5 minutes to
            // :00. Minute 0 is treated as 60 and moves back to :55 of the previous hour.
            val diff =
                    if (remainder == 0) 5 else if (remainder >= 0) remainder else calMin
            cal.add(Calendar.MINUTE, -diff)
            return cal.time
        }

        @JvmStatic
        fun editableMatch(homeTeam: Team, date: Date? = null): NewMatch {
            return NewMatch().apply {
                // This runs while userIsHome still has its default of true, so the team is stored
                // on userTeam.
                this.homeTeam = homeTeam
                // A null date means the current time, rounded back by createKickoffDate.
                kickoffAt = date ?: createKickoffDate()
                // These flags mark the match as user-entered with an editable result, and a new
                // match defaults to a friendly.
                canChangeResult = true
                isCrowdsourced = true
                userIsHome = true
                matchType = Type.FRIENDLY
            }
        }
    }
}
