/*
 * Converts a match object between JSON and a Match that holds two nullable MatchResult values, one
 * for each side. The keys "user_team" and "opponent_team" are both read and written through one
 * shared MatchResult adapter, which is fetched from Moshi at construction. Any change to how one
 * side is parsed therefore applies to the other side too.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MatchInteractor_MatchResultBody_MatchJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchInteractor.MatchResultBody.Match>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_team",
      "opponent_team")

  private val matchResultAdapter: JsonAdapter<MatchInteractor.MatchResultBody.Match.MatchResult?>
      = moshi.adapter(MatchInteractor.MatchResultBody.Match.MatchResult::class.java, emptySet(),
      "userTeam")

  public override fun fromJson(reader: JsonReader): MatchInteractor.MatchResultBody.Match {
    var userTeam: MatchInteractor.MatchResultBody.Match.MatchResult? = null
    var opponentTeam: MatchInteractor.MatchResultBody.Match.MatchResult? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 or 1), or -1 for any other key. A
      // repeated key overwrites the earlier value, and a missing key leaves that side null.
      when (reader.selectName(options)) {
        0 -> userTeam = matchResultAdapter.fromJson(reader)
        1 -> opponentTeam = matchResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatchInteractor.MatchResultBody.Match(
        userTeam = userTeam,
        opponentTeam = opponentTeam
    )
  }

  public override fun toJson(writer: JsonWriter, value: MatchInteractor.MatchResultBody.Match?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_team")
    matchResultAdapter.toJson(writer, value.userTeam)
    writer.name("opponent_team")
    matchResultAdapter.toJson(writer, value.opponentTeam)
    writer.endObject()
  }

  /**
   * The capacity 59 is the exact output length: 21 characters of prefix, 37 for the type name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("MatchInteractor.MatchResultBody.Match")
      append(')')
    }
}
