/*
 * Converts the trophies object, a url plus a list of Trophy values, to and from JSON with Moshi.
 * fromJson reads both keys in any order, skips anything else and fails if either is missing or
 * null; toJson writes url then entries.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.trophies.Trophy

class MatchOutputMoshi_TrophiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchOutputMoshi.Trophies>() {
  /**
   * Index 0 maps to url and 1 to entries in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "entries")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  /**
   * Converting each element is left to whatever adapter the Moshi instance supplies for Trophy.
   */
  private val listOfTrophyAdapter: JsonAdapter<List<Trophy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Trophy::class.java), emptySet(),
      "entries")

  override fun fromJson(reader: JsonReader): MatchOutputMoshi.Trophies {
    reader.beginObject()
    var url: String? = null
    var entries: List<Trophy>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          entries = listOfTrophyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
              "entries", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties are required and have no defaults, so the plain constructor is enough and no
    // mask is kept; {"url": "x"} alone fails with missingProperty for entries.
    return MatchOutputMoshi.Trophies(
        url ?: throw Util.missingProperty("url", "url", reader),
        entries ?: throw Util.missingProperty("entries", "entries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchOutputMoshi.Trophies?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("entries")
    listOfTrophyAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MatchOutputMoshi.Trophies)"
}
