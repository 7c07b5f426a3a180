/*
 * Converts VerifyCoachCAPTCHASSelectionResponse to and from JSON through Moshi, sharing one
 * Boolean adapter across the three flags and using a separate Team adapter. fromJson rejects null
 * for every field and tracks which flags it saw in a bitmask. It requires team before building the
 * object, either directly or through the defaults constructor.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.team.Team
import java.lang.reflect.Constructor

class VerifyCoachCAPTCHASSelectionResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VerifyCoachCAPTCHASSelectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verified", "player_verified",
      "match_verified", "team")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "verified")

  private val teamAdapter: JsonAdapter<Team> = moshi.adapter(Team::class.java, emptySet(), "team")

  @Volatile
  private var constructorRef: Constructor<VerifyCoachCAPTCHASSelectionResponse>? = null

  override fun fromJson(reader: JsonReader): VerifyCoachCAPTCHASSelectionResponse {
    // The false values are placeholders; for keys that never appear, the defaults constructor
    // replaces them as the mask directs.
    var verified: Boolean? = false
    var playerVerified: Boolean? = false
    var matchVerified: Boolean? = false
    var team: Team? = null
    // Bits 0 to 2 track the three flags; team has no default, so it has no bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        // A JSON null for a non-null flag fails at once instead of falling back to false.
        verified = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("verified", "verified", reader)
        mask = mask and 0x0000001.inv()}
      1 -> {
        playerVerified = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("playerVerified", "player_verified", reader)
        mask = mask and 0x0000002.inv()}
      2 -> {
        matchVerified = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("matchVerified", "match_verified", reader)
        mask = mask and 0x0000004.inv()}
      // Team never touches the mask, so its absence is detected only after the object is closed.
      3 -> team = teamAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("team", "team", reader)
      -1 -> {
        reader.skipName()
        reader.skipValue()}
      }
    }
    reader.endObject()
    // All defaulted properties present: use the primary constructor, otherwise the defaults constructor
    return if (mask == -8) {
      // Reached only when clearing bits 0 to 2 of -1 has produced -8, so each flag holds a value
      // that was actually read.
      VerifyCoachCAPTCHASSelectionResponse(verified!!, playerVerified!!, matchVerified!!, team ?:
          throw Util.missingProperty("team", "team", reader))
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          VerifyCoachCAPTCHASSelectionResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Team::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
        // Example: with only verified and team present the mask is -2, so bits 1 and 2 stay set
        // and playerVerified and matchVerified take false.
        constructorRef.newInstance(verified, playerVerified, matchVerified, team ?:
            throw Util.missingProperty("team", "team", reader), mask, null)
    }
  }

  /**
   * Writes every field in declaration order; a null response throws instead of writing null.
   */
  override fun toJson(writer: JsonWriter, value_: VerifyCoachCAPTCHASSelectionResponse?) {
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

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("VerifyCoachCAPTCHASSelectionResponse").append(')')
  }
}
