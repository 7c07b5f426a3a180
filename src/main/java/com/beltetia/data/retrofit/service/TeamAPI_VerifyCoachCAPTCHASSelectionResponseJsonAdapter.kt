/*
 * Decodes and encodes TeamAPI.VerifyCoachCAPTCHASSelectionResponse: three verification flags and a
 * Team. The flags have defaults, so fromJson tracks in a bit mask which of them were read, while
 * team has no bit and is required. When every flag was read, the ordinary constructor is used.
 * Otherwise the cached default-arguments constructor receives the mask, so unread flags take their
 * defaults.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.team.Team
import java.lang.reflect.Constructor

class TeamAPI_VerifyCoachCAPTCHASSelectionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamAPI.VerifyCoachCAPTCHASSelectionResponse>() {
  @Volatile
  private var constructorRef: Constructor<TeamAPI.VerifyCoachCAPTCHASSelectionResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("verified",
      "player_verified",
      "match_verified",
      "team")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "verified")

  private val teamAdapter: JsonAdapter<Team> = moshi.adapter(Team::class.java, emptySet(), "team")

  override fun fromJson(reader: JsonReader): TeamAPI.VerifyCoachCAPTCHASSelectionResponse {
    // These false values are only placeholders: an unread flag keeps its mask bit set, and the
    // default-arguments constructor then uses the declared default instead of the passed false.
    var verified: Boolean? = false
    var playerVerified: Boolean? = false
    var matchVerified: Boolean? = false
    var team: Team? = null
    // Each cleared bit marks a defaulted property read from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Each flag rejects JSON null with unexpectedNull, so a flag that was read is always a
          // real boolean.
          verified = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("verified", "verified", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          playerVerified = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("playerVerified", "player_verified", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          matchVerified = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("matchVerified", "match_verified", reader)
          mask = mask and 4.inv()
        }
        // team clears no mask bit; its absence is checked separately in both construction paths
        // below.
        3 -> team = teamAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("team", "team", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0, 1 and 2 cleared, so all three flags were read and the !! casts cannot
    // fail.
    if (mask == -8) {
      return TeamAPI.VerifyCoachCAPTCHASSelectionResponse(
          verified = verified!!,
          playerVerified = playerVerified!!,
          matchVerified = matchVerified!!,
          team = team ?: throw Util.missingProperty("team", "team", reader)
      )
    }
    // Some properties are missing: use the default-arguments constructor.
    val localConstructor: Constructor<TeamAPI.VerifyCoachCAPTCHASSelectionResponse> =
        this.constructorRef
        ?: TeamAPI.VerifyCoachCAPTCHASSelectionResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Team::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: with only verified and team present, the mask is -1 and 1.inv() = -2; bits 1 and 2
    // remain set, so playerVerified and matchVerified use their defaults. A missing team still
    // throws before the constructor runs.
    return localConstructor.newInstance(
        verified,
        playerVerified,
        matchVerified,
        team ?: throw Util.missingProperty("team", "team", reader),
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeamAPI.VerifyCoachCAPTCHASSelectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.name("player_verified")
    booleanAdapter.toJson(writer, value_.playerVerified)
    writer.name("match_verified")
    booleanAdapter.toJson(writer, value_.matchVerified)
    writer.name("team")
    teamAdapter.toJson(writer, value_.team)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(TeamAPI.VerifyCoachCAPTCHASSelectionResponse)"
}
