/*
 * Converts ComparePlayers.ComparedUser.Stats to and from a JSON object of five optional integer
 * counters. Every field goes through the one nullable Int adapter, so no key is required. A
 * missing key and an explicit null both leave the counter null, and unknown keys are skipped.
 */
package com.beltetia.domain.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComparePlayers_ComparedUser_StatsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComparePlayers.ComparedUser.Stats>() {
  private val options: JsonReader.Options = JsonReader.Options.of("matches", "goals", "assists",
      "clean_sheets", "votes")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "matches")

  override fun fromJson(reader: JsonReader): ComparePlayers.ComparedUser.Stats {
    var matches: Int? = null
    var goals: Int? = null
    var assists: Int? = null
    var cleanSheets: Int? = null
    var votes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; values are read by Moshi's Int adapter, so
        // a non-integer number such as 2.5 fails instead of being truncated.
        0 -> matches = nullableIntAdapter.fromJson(reader)
        1 -> goals = nullableIntAdapter.fromJson(reader)
        2 -> assists = nullableIntAdapter.fromJson(reader)
        3 -> cleanSheets = nullableIntAdapter.fromJson(reader)
        4 -> votes = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With nothing required there are no missing-property checks, so the constructor is called
    // directly whatever keys were present.
    return ComparePlayers.ComparedUser.Stats(
        matches = matches,
        goals = goals,
        assists = assists,
        cleanSheets = cleanSheets,
        votes = votes
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComparePlayers.ComparedUser.Stats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and null counters follow the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("matches")
    nullableIntAdapter.toJson(writer, value_.matches)
    writer.name("goals")
    nullableIntAdapter.toJson(writer, value_.goals)
    writer.name("assists")
    nullableIntAdapter.toJson(writer, value_.assists)
    writer.name("clean_sheets")
    nullableIntAdapter.toJson(writer, value_.cleanSheets)
    writer.name("votes")
    nullableIntAdapter.toJson(writer, value_.votes)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ComparePlayers.ComparedUser.Stats").append(')')
    }
}
