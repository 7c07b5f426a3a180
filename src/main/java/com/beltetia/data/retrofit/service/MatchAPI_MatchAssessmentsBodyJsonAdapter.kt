/*
 * Converts MatchAssessmentsBody to and from a JSON object with required "home_team" and
 * "away_team" arrays of MatchAssessmentsBody.User. One list adapter serves both keys because they
 * share a type. Reading fails instead of filling gaps: every property must be present and
 * non-null.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class MatchAPI_MatchAssessmentsBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MatchAPI.MatchAssessmentsBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("home_team", "away_team")

  private val listOfUserAdapter: JsonAdapter<List<MatchAPI.MatchAssessmentsBody.User>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MatchAPI.MatchAssessmentsBody.User::class.java), emptySet(), "homeTeam")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("MatchAPI.MatchAssessmentsBody").append(')') }

  override fun fromJson(reader: JsonReader): MatchAPI.MatchAssessmentsBody {
    var homeTeam: List<MatchAPI.MatchAssessmentsBody.User>? = null
    var awayTeam: List<MatchAPI.MatchAssessmentsBody.User>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this key throws through Util.unexpectedNull instead of being stored;
          // the error names both the property and the JSON key.
          homeTeam = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeTeam",
              "home_team", reader)
        }
        1 -> {
          awayTeam = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awayTeam",
              "away_team", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local variable null, and Util.missingProperty
    // throws. For example, {"home_team": []} fails on awayTeam.
    return MatchAPI.MatchAssessmentsBody(
        homeTeam = homeTeam ?: throw Util.missingProperty("homeTeam", "home_team", reader),
        awayTeam = awayTeam ?: throw Util.missingProperty("awayTeam", "away_team", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchAPI.MatchAssessmentsBody?) {
    // Writing expects a non-null body and emits both keys, home_team first and then away_team.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("home_team")
    listOfUserAdapter.toJson(writer, value_.homeTeam)
    writer.name("away_team")
    listOfUserAdapter.toJson(writer, value_.awayTeam)
    writer.endObject()
  }
}
