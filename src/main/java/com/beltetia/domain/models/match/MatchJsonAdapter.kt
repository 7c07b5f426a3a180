/*
 * Converts a Match to and from a JSON object whose snake_case keys map one to one onto Match's 24
 * constructor parameters. Reading walks the object key by key, hands each value to a sub-adapter
 * fetched from Moshi up front, and records in a bitmask which keys appeared. That mask then picks
 * between the plain constructor and a reflective call that lets Match fill in defaults for absent
 * keys. Writing emits every property in the same key order through the same sub-adapters. The
 * options list, the mask bits, both constructor signatures and the toJson keys must all stay
 * aligned.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.SerializablePagedListResponse
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Uses the Moshi instance only while constructing, to resolve each sub-adapter once; after that,
 * reads and writes reuse only options, the sub-adapter fields and constructorRef.
 */
class MatchJsonAdapter(moshi: Moshi) : JsonAdapter<Match>() {
    /**
     * selectName returns positions in this list, so the when branches 0..23 and the mask bits must
     * be changed together with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug",
            "home_team", "away_team", "home_team_score", "away_team_score", "kickoff_at",
            "teams_view_by_user", "opponent_team", "user_is_home", "match_type",
            "status", "hide_time", "did_match_input", "users_team_participates", "lineup_players", "sideline_players", "substitute_lineup_players", "goals", "activity_stream_posts", "previous_head_to_head_matches", "home_match_input_users", "away_match_input_users", "user_match_input")

    /**
     * Shared by id and slug; the other sub-adapters are reused the same way wherever keys share a
     * type, such as the Team adapter for home_team, away_team and opponent_team and the List<User>
     * adapter for five list keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java, emptySet(),
            "homeTeam")

    /**
     * javaObjectType asks for java.lang.Integer rather than primitive int, and Moshi's built-in
     * adapter for the boxed type is null-safe, so a JSON null score reads as null instead of
     * failing; the Boolean adapter below relies on the same choice.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "_homeTeamScore")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
            "kickoffAt")

    private val nullableTeamsViewByUserAdapter: JsonAdapter<Match.TeamsViewByUser?> = moshi.adapter(Match.TeamsViewByUser::class.java, emptySet(),
            "teamsViewByUser")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "userIsHome")

    private val nullableTypeAdapter: JsonAdapter<NewMatch.Type?> = moshi.adapter(NewMatch.Type::class.java, emptySet(),
            "matchType")

    private val nullableStatusAdapter: JsonAdapter<NewMatch.Status?> = moshi.adapter(NewMatch.Status::class.java, emptySet(),
            "status")

    private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(), "lineupPlayers")

    private val nullableListOfGoalWithAssistAdapter: JsonAdapter<List<GoalWithAssist>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GoalWithAssist::class.java), emptySet(), "goals")

    /**
     * The parameterized type gives Moshi the element type of the paged response, so its items are
     * read through the FeedPost adapter rather than as untyped maps.
     */
    private val nullablePagedFeedPostAdapter: JsonAdapter<SerializablePagedListResponse<FeedPost>?> =
            moshi.adapter(Types.newParameterizedType(SerializablePagedListResponse::class.java, FeedPost::class.java),
                    emptySet(), "activityStreamPosts")

    private val nullableListOfH2HMatchAdapter: JsonAdapter<List<H2HMatch>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, H2HMatch::class.java), emptySet(),
                    "previousHeadToHeadMatches")

    private val nullableUserMatchInputAdapter: JsonAdapter<UserMatchInput?> = moshi.adapter(UserMatchInput::class.java,
            emptySet(), "userMatchInput")

    /**
     * Caches the reflective defaults constructor after the first read that misses a key. Volatile
     * makes a stored value visible to other threads; two threads may both look it up at once, and
     * either result is stored and behaves the same.
     */
    @Volatile
    private var constructorRef: Constructor<Match>? = null

    override fun fromJson(reader: JsonReader): Match {
        var id: String? = null
        var slug: String? = null
        var homeTeam: Team? = null
        var awayTeam: Team? = null
        var homeTeamScore: Int? = null
        var awayTeamScore: Int? = null
        var kickoffAt: Date? = null
        var teamsViewByUser: Match.TeamsViewByUser? = null
        var opponentTeam: Team? = null
        var userIsHome: Boolean? = null
        var matchType: NewMatch.Type? = null
        var status: NewMatch.Status? = null
        var hideTime: Boolean? = null
        var didMatchInput: Boolean? = null
        var usersTeamParticipates: Boolean? = null
        var lineupPlayers: List<User>? = null
        var sidelinePlayers: List<User>? = null
        var substituteLineupPlayers: List<User>? = null
        var goals: List<GoalWithAssist>? = null
        var activityStreamPosts: SerializablePagedListResponse<FeedPost>? = null
        var previousHeadToHeadMatches: List<H2HMatch>? = null
        var homeMatchInputUsers: List<User>? = null
        var awayMatchInputUsers: List<User>? = null
        var userMatchInput: UserMatchInput? = null
        // Starts with every bit set; reading the key at index i in options clears bit i (value 1
        // shl i), so any bit still set at the end marks a key absent from the JSON. Example: an
        // object holding only id and status clears bits 0 and 11, leaving -1 with those two bits
        // cleared, which is -2050.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name it does not list. A
            // repeated key is read again and its later value replaces the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null still clears its bit, so the property ends up
                    // null rather than taking Match's default; only a key that is missing keeps
                    // the default.
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    slug = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    homeTeam = this.nullableTeamAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    awayTeam = this.nullableTeamAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    homeTeamScore = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    awayTeamScore = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    kickoffAt = this.nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    teamsViewByUser = this.nullableTeamsViewByUserAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    opponentTeam = this.nullableTeamAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    userIsHome = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    matchType = this.nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    status = this.nullableStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    hideTime = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    didMatchInput = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    usersTeamParticipates = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    lineupPlayers = this.nullableListOfUserAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    sidelinePlayers = this.nullableListOfUserAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    substituteLineupPlayers = this.nullableListOfUserAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    goals = this.nullableListOfGoalWithAssistAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    activityStreamPosts = this.nullablePagedFeedPostAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    previousHeadToHeadMatches = this.nullableListOfH2HMatchAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    homeMatchInputUsers = this.nullableListOfUserAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    awayMatchInputUsers = this.nullableListOfUserAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    userMatchInput = this.nullableUserMatchInputAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
            }
        }
        reader.endObject()
        // -16777216 is -1 with its low 24 bits cleared, meaning all 24 keys were read and no
        // default is needed.
        if (mask0 == -16777216) {
            // Every key was seen, so the regular constructor receives the 24 values directly,
            // nulls included, with no reflection.
            return Match(id, slug, homeTeam, awayTeam, homeTeamScore, awayTeamScore, kickoffAt,
                    teamsViewByUser, opponentTeam, userIsHome, matchType, status, hideTime, didMatchInput,
                    usersTeamParticipates, lineupPlayers, sidelinePlayers, substituteLineupPlayers, goals,
                    activityStreamPosts, previousHeadToHeadMatches, homeMatchInputUsers, awayMatchInputUsers,
                    userMatchInput)
        } else {
            // Some key was missing, so this uses the constructor Kotlin provides for default
            // arguments, which takes the 24 parameters followed by an Int mask and a marker.
            // Integer::class.java is the boxed java.lang.Integer matching the Int? parameters,
            // while Integer.TYPE is primitive int for the mask. The parameter list must match
            // Match's constructor exactly or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = this.constructorRef
                    ?: Match::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Team::class.java, Team::class.java, Integer::class.java,
                            Integer::class.java, Date::class.java, Match.TeamsViewByUser::class.java, Team::class.java, Boolean::class.javaObjectType,
                            NewMatch.Type::class.java, NewMatch.Status::class.java, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, List::class.java,
                            List::class.java, List::class.java, SerializablePagedListResponse::class.java, List::class.java,
                            List::class.java, List::class.java, UserMatchInput::class.java,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }

            // Passes mask0 unchanged: each bit still set makes Match ignore the argument in that
            // position (null here) and use its declared default instead. The final null fills the
            // marker slot.
            return localConstructor.newInstance(id, slug, homeTeam, awayTeam, homeTeamScore,
                    awayTeamScore, kickoffAt, teamsViewByUser, opponentTeam, userIsHome, matchType, status, hideTime,
                    didMatchInput, usersTeamParticipates, lineupPlayers, sidelinePlayers, substituteLineupPlayers,
                    goals, activityStreamPosts, previousHeadToHeadMatches, homeMatchInputUsers, awayMatchInputUsers,
                    userMatchInput, mask0, null)
        }
    }

    /**
     * Writes all 24 keys in options order. A null value is written as JSON null only when the
     * writer has serializeNulls enabled; otherwise Moshi drops that name and value. Passing a null
     * Match throws, so callers that may hold null need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Match?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)

        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value_.slug)

        writer.name("home_team")
        this.nullableTeamAdapter.toJson(writer, value_.homeTeam)

        writer.name("away_team")
        this.nullableTeamAdapter.toJson(writer, value_.awayTeam)

        writer.name("home_team_score")
        // Reads the _homeTeamScore property rather than any derived score, pairing with the
        // home_team_score value that fromJson passes to the constructor; away_team_score below
        // does the same with _awayTeamScore.
        this.nullableIntAdapter.toJson(writer, value_._homeTeamScore)

        writer.name("away_team_score")
        this.nullableIntAdapter.toJson(writer, value_._awayTeamScore)

        writer.name("kickoff_at")
        this.nullableDateAdapter.toJson(writer, value_.kickoffAt)

        writer.name("teams_view_by_user")
        this.nullableTeamsViewByUserAdapter.toJson(writer, value_.teamsViewByUser)

        writer.name("opponent_team")
        this.nullableTeamAdapter.toJson(writer, value_.opponentTeam)

        writer.name("user_is_home")
        this.nullableBooleanAdapter.toJson(writer, value_.userIsHome)

        writer.name("match_type")
        this.nullableTypeAdapter.toJson(writer, value_.matchType)

        writer.name("status")
        this.nullableStatusAdapter.toJson(writer, value_.status)

        writer.name("hide_time")
        this.nullableBooleanAdapter.toJson(writer, value_.hideTime)

        writer.name("did_match_input")
        this.nullableBooleanAdapter.toJson(writer, value_.didMatchInput)

        writer.name("users_team_participates")
        this.nullableBooleanAdapter.toJson(writer, value_.usersTeamParticipates)

        writer.name("lineup_players")
        this.nullableListOfUserAdapter.toJson(writer, value_.lineupPlayers)

        writer.name("sideline_players")
        this.nullableListOfUserAdapter.toJson(writer, value_.sidelinePlayers)

        writer.name("substitute_lineup_players")
        this.nullableListOfUserAdapter.toJson(writer, value_.substituteLineupPlayers)

        writer.name("goals")
        this.nullableListOfGoalWithAssistAdapter.toJson(writer, value_.goals)

        writer.name("activity_stream_posts")
        this.nullablePagedFeedPostAdapter.toJson(writer, value_.activityStreamPosts)

        writer.name("previous_head_to_head_matches")
        this.nullableListOfH2HMatchAdapter.toJson(writer, value_.previousHeadToHeadMatches)

        writer.name("home_match_input_users")
        this.nullableListOfUserAdapter.toJson(writer, value_.homeMatchInputUsers)

        writer.name("away_match_input_users")
        this.nullableListOfUserAdapter.toJson(writer, value_.awayMatchInputUsers)

        writer.name("user_match_input")
        this.nullableUserMatchInputAdapter.toJson(writer, value_.userMatchInput)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Match)"
    }
}
