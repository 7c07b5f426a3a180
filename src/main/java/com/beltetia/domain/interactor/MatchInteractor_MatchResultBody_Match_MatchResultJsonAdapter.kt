/*
 * Reads and writes a match result with a required "team" and an optional "score". While parsing, a
 * bit mask records which fields that have defaults were seen. If all were seen, the object is
 * built directly; otherwise it is built through a cached default-argument constructor. The team is
 * parsed by the MatchTeam adapter, and the score by an Int adapter carrying the SerializeNulls
 * qualifier.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.moshi.SerializeNulls
import java.lang.reflect.Constructor

public class MatchInteractor_MatchResultBody_Match_MatchResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchInteractor.MatchResultBody.Match.MatchResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("team", "score")

  private val matchTeamAdapter: JsonAdapter<MatchInteractor.MatchResultBody.Match.MatchResult.MatchTeam>
      = moshi.adapter(MatchInteractor.MatchResultBody.Match.MatchResult.MatchTeam::class.java,
      emptySet(), "team")

  /**
   * Because of the SerializeNulls qualifier, Moshi resolves the adapter registered for that
   * annotation rather than the plain Int one. Whatever it returns, null included, is stored
   * without a check.
   */
  private val scoreAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(SerializeNulls()), "score")

  /**
   * Filled on first use. If two calls arrive at once, each may do the reflective lookup, and the
   * last one to write wins with an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MatchInteractor.MatchResultBody.Match.MatchResult>? = null

  public override fun fromJson(reader: JsonReader): MatchInteractor.MatchResultBody.Match.MatchResult
      {
    var team: MatchInteractor.MatchResultBody.Match.MatchResult.MatchTeam? = null
    var score: Int? = null
    // Every bit starts set, meaning "use the default". Reading score clears bit 1: -1 and -3 gives
    // -3. Team has no bit because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for team fails here at its key. An absent team fails only after
          // endObject, with a missing-property error.
          team = matchTeamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team", "team", reader)
        }
        1 -> {
          score = scoreAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -3 means score appeared, so the primary constructor runs. If score never
    // appeared, mask0 stays -1, and bit 1 tells the synthetic constructor to apply score's
    // default.
    if (mask0 == -3) {
      return MatchInteractor.MatchResultBody.Match.MatchResult(
          team = team ?: throw Util.missingProperty("team", "team", reader),
          score = score
      )
    } else {
      // Absent fields fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<MatchInteractor.MatchResultBody.Match.MatchResult> =
          this.constructorRef ?: MatchInteractor.MatchResultBody.Match.MatchResult::class.java
          .getDeclaredConstructor(MatchInteractor.MatchResultBody.Match.MatchResult.MatchTeam::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          team ?: throw Util.missingProperty("team", "team", reader),
          score,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value: MatchInteractor.MatchResultBody.Match.MatchResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("team")
    matchTeamAdapter.toJson(writer, value.team)
    writer.name("score")
    scoreAdapter.toJson(writer, value.score)
    writer.endObject()
  }

  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("MatchInteractor.MatchResultBody.Match.MatchResult")
      append(')')
    }
}
