package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.team.Team
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Maps Match to snake_case keys. An absent key leaves Match's own default in place, while a key
 * present with null sets that property to null.
 */
class MatchJsonAdapter(moshi: Moshi) : JsonAdapter<Match>() {
    /**
     * selectName returns positions in this list, so the when branches 0..10 and the mask bits must
     * be changed together with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug",
            "home_team", "away_team", "home_team_score", "away_team_score", "kickoff_at",
            "teams_view_by_user", "opponent_team", "user_is_home", "match_type")

    /**
     * The last argument only names a property in error messages; this one adapter reads both id
     * and slug.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java, emptySet(),
            "homeTeam")

    /**
     * The boxed Integer type lets a JSON null read as null instead of failing as a primitive int.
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

    /**
     * Holds the constructor once it has been looked up. A race can look it up twice, and each
     * result is an equivalent constructor.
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
        // Every bit starts set, and each key read clears its own bit, so a set bit means that
        // parameter takes its default. Example: reading only "id" and "slug" leaves -1 and not 3 =
        // -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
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
            }
        }
        reader.endObject()
        // -2048 is -1 with its low 11 bits cleared, meaning all eleven keys were read and no
        // default is needed.
        if (mask0 == -2048) {
            return Match(id, slug, homeTeam, awayTeam, homeTeamScore, awayTeamScore, kickoffAt,
                    teamsViewByUser, opponentTeam, userIsHome, matchType)
        } else {
            // Kotlin's defaults constructor takes the declared parameters, then the Int mask, then
            // a marker argument that is passed as null.
            val localConstructor = this.constructorRef
                    ?: Match::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Team::class.java, Team::class.java, Integer::class.java,
                            Integer::class.java, Date::class.java, Match.TeamsViewByUser::class.java, Team::class.java, Boolean::class.javaObjectType,
                            NewMatch.Type::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }

            return localConstructor.newInstance(id, slug, homeTeam, awayTeam, homeTeamScore,
                    awayTeamScore, kickoffAt, teamsViewByUser, opponentTeam, userIsHome, matchType, mask0, null)
        }
    }

    /**
     * Names every key, including those with null values; whether null values are emitted depends
     * on the writer's serializeNulls setting.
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
        // The raw home and away scores are written, not the user or opponent scores derived from
        // them.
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

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Match)"
    }
}
