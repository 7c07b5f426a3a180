/*
 * Converts MatchStat to and from a JSON object keyed name, home_team and away_team. Reading fills
 * three nullable locals as keys arrive in any order, skips unknown keys, then builds the object
 * only if all three were seen. Writing emits the three keys in fixed order through one shared
 * String adapter.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchStatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchStat>() {
  /**
   * The index of each name here is what selectName returns, so the when branches 0 to 2 must keep
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "home_team", "away_team")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): MatchStat {
    var name: String? = null
    var homeTeamValue: String? = null
    var awayTeamValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here, before the missing-key check below.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> homeTeamValue = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("homeTeamValue", "home_team", reader)
        2 -> awayTeamValue = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("awayTeamValue", "away_team", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so construction throws naming both the
    // property and the JSON key.
    return MatchStat(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        homeTeamValue = homeTeamValue ?: throw Util.missingProperty("homeTeamValue", "home_team",
            reader),
        awayTeamValue = awayTeamValue ?: throw Util.missingProperty("awayTeamValue", "away_team",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchStat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("home_team")
    stringAdapter.toJson(writer, value_.homeTeamValue)
    writer.name("away_team")
    stringAdapter.toJson(writer, value_.awayTeamValue)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MatchStat").append(')') }
}
