/*
 * Converts a MatchTeam to and from a JSON object whose one known key is "slug", and that key is
 * required. fromJson matches each name against options and reads the "slug" value through
 * stringAdapter, skipping any other name and its value. It then builds MatchTeam. toJson writes
 * the same single key back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchAPI_MatchResultBody_Match_MatchResult_MatchTeamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchAPI.MatchResultBody.Match.MatchResult.MatchTeam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slug")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  override fun toString(): String = "GeneratedJsonAdapter(MatchAPI.MatchResultBody.Match.MatchResult.MatchTeam)"

  override fun fromJson(reader: JsonReader): MatchAPI.MatchResultBody.Match.MatchResult.MatchTeam {
    var slug: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, before construction is attempted. A repeated "slug" key
        // overwrites the earlier value.
        0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // slug is still null only if the key never appeared, and that is reported as a missing
    // property rather than a null one.
    return MatchAPI.MatchResultBody.Match.MatchResult.MatchTeam(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: MatchAPI.MatchResultBody.Match.MatchResult.MatchTeam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }
}
