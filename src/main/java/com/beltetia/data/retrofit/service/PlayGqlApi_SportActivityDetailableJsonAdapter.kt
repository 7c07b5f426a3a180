/*
 * Maps one sport-activity detail object between snake_case JSON keys and
 * PlayGqlApi.SportActivityDetailable. The object holds match metadata, scores, the two teams and
 * three player lists. fromJson fills sixteen nullable locals while scanning the object and passes
 * them by name to the constructor once the object ends. toJson writes all sixteen keys in the same
 * order as options. Value adapters are resolved once per adapter instance and reused for every
 * field of the same type, so the three Boolean fields, the two scores, the two teams and the three
 * player lists each share one delegate.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.match.NewMatch.Status
import com.beltetia.domain.models.match.NewMatch.Type
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import java.util.Date

class PlayGqlApi_SportActivityDetailableJsonAdapter(moshi: Moshi) : JsonAdapter<PlayGqlApi.SportActivityDetailable>() {

  /**
   * These positions are the indexes selectName returns and the when branches below match on.
   * Inserting a key here shifts every later branch, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "training_type",
      "slug",
      "match_type",
      "status",
      "kickoff_at",
      "hide_time",
      "home_team_score",
      "away_team_score",
      "user_is_home",
      "did_match_input",
      "home_team",
      "away_team",
      "lineup_players",
      "sideline_players",
      "substitute_lineup_players")

  /**
   * The name argument only labels the lookup; this same delegate also reads and writes
   * trainingType and slug.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "id")

  private val nullableTypeAdapter: JsonAdapter<Type?> = moshi.adapter(Type::class.java, setOf(),
      "matchType")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      setOf(), "status")

  /**
   * Moshi ships no adapter for java.util.Date, so the Moshi given here must have one registered or
   * this lookup fails when the adapter is built. The date text format is decided by that
   * registered adapter.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, setOf(),
      "kickoffAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "hideTime")

  /**
   * Reads both home and away scores. A number that is not a whole Int, such as 2.5, makes reading
   * fail rather than round.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "homeTeamScore")

  private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java, setOf(),
      "homeTeam")

  /**
   * The element type is nullable User, so entries inside the lineup, sideline and substitute lists
   * may be null as well as each list itself.
   */
  private val nullableListOfUserAdapter: JsonAdapter<List<User?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), setOf(),
      "lineupPlayers")

  override fun fromJson(reader: JsonReader): PlayGqlApi.SportActivityDetailable {
    var id: String? = null
    var trainingType: String? = null
    var slug: String? = null
    var matchType: Type? = null
    var status: Status? = null
    var kickoffAt: Date? = null
    var hideTime: Boolean? = null
    var homeTeamScore: Int? = null
    var awayTeamScore: Int? = null
    var userIsHome: Boolean? = null
    var didMatchInput: Boolean? = null
    var homeTeam: Team? = null
    var awayTeam: Team? = null
    var lineupPlayers: List<User?>? = null
    var sidelinePlayers: List<User?>? = null
    var substituteLineupPlayers: List<User?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A field stays null when its key is absent, and a key that appears twice keeps the value
        // read last.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> trainingType = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        3 -> matchType = nullableTypeAdapter.fromJson(reader)
        4 -> status = nullableStatusAdapter.fromJson(reader)
        5 -> kickoffAt = nullableDateAdapter.fromJson(reader)
        6 -> hideTime = nullableBooleanAdapter.fromJson(reader)
        7 -> homeTeamScore = nullableIntAdapter.fromJson(reader)
        8 -> awayTeamScore = nullableIntAdapter.fromJson(reader)
        9 -> userIsHome = nullableBooleanAdapter.fromJson(reader)
        10 -> didMatchInput = nullableBooleanAdapter.fromJson(reader)
        11 -> homeTeam = nullableTeamAdapter.fromJson(reader)
        12 -> awayTeam = nullableTeamAdapter.fromJson(reader)
        13 -> lineupPlayers = nullableListOfUserAdapter.fromJson(reader)
        14 -> sidelinePlayers = nullableListOfUserAdapter.fromJson(reader)
        15 -> substituteLineupPlayers = nullableListOfUserAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key was consumed just above. Skipping its whole value, including any
          // nested object or array, leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} still builds a SportActivityDetailable with all
    // sixteen fields null.
    return PlayGqlApi.SportActivityDetailable(
        id = id,
        trainingType = trainingType,
        slug = slug,
        matchType = matchType,
        status = status,
        kickoffAt = kickoffAt,
        hideTime = hideTime,
        homeTeamScore = homeTeamScore,
        awayTeamScore = awayTeamScore,
        userIsHome = userIsHome,
        didMatchInput = didMatchInput,
        homeTeam = homeTeam,
        awayTeam = awayTeam,
        lineupPlayers = lineupPlayers?.filterNotNull(),
        sidelinePlayers = sidelinePlayers?.filterNotNull(),
        substituteLineupPlayers = substituteLineupPlayers?.filterNotNull()
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlayGqlApi.SportActivityDetailable?) {
    // A null top-level value throws instead of writing JSON null, so callers holding a nullable
    // value need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether such pairs reach the output
    // depends on the writer's serializeNulls setting, because with it off the pending name is
    // dropped along with the null value.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("training_type")
    nullableStringAdapter.toJson(writer, value_.trainingType)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("match_type")
    nullableTypeAdapter.toJson(writer, value_.matchType)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.name("kickoff_at")
    nullableDateAdapter.toJson(writer, value_.kickoffAt)
    writer.name("hide_time")
    nullableBooleanAdapter.toJson(writer, value_.hideTime)
    writer.name("home_team_score")
    nullableIntAdapter.toJson(writer, value_.homeTeamScore)
    writer.name("away_team_score")
    nullableIntAdapter.toJson(writer, value_.awayTeamScore)
    writer.name("user_is_home")
    nullableBooleanAdapter.toJson(writer, value_.userIsHome)
    writer.name("did_match_input")
    nullableBooleanAdapter.toJson(writer, value_.didMatchInput)
    writer.name("home_team")
    nullableTeamAdapter.toJson(writer, value_.homeTeam)
    writer.name("away_team")
    nullableTeamAdapter.toJson(writer, value_.awayTeam)
    writer.name("lineup_players")
    nullableListOfUserAdapter.toJson(writer, value_.lineupPlayers)
    writer.name("sideline_players")
    nullableListOfUserAdapter.toJson(writer, value_.sidelinePlayers)
    writer.name("substitute_lineup_players")
    nullableListOfUserAdapter.toJson(writer, value_.substituteLineupPlayers)
    writer.endObject()
  }

  /**
   * 56 = 21 for the prefix + 34 for the type name + 1 for the parenthesis, the exact length of the
   * result.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PlayGqlApi.SportActivityDetailable")
      append(')') }
}
