/*
 * Reads and writes a team object that holds one required, non-null "slug" string. Unknown keys are
 * skipped. A missing or null slug raises a Moshi data exception naming the property and the reader
 * path.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MatchInteractor_MatchResultBody_Match_MatchResult_MatchTeamJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchInteractor.MatchResultBody.Match.MatchResult.MatchTeam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slug")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  public override fun fromJson(reader: JsonReader):
      MatchInteractor.MatchResultBody.Match.MatchResult.MatchTeam {
    var slug: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null slug throws here at its key, with an unexpected-null error. An absent slug
          // throws only after endObject, with a missing-property error.
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatchInteractor.MatchResultBody.Match.MatchResult.MatchTeam(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: MatchInteractor.MatchResultBody.Match.MatchResult.MatchTeam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.endObject()
  }

  /**
   * The capacity 81 is the exact output length: 21 prefix characters, 59 for the type name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("MatchInteractor.MatchResultBody.Match.MatchResult.MatchTeam")
      append(')')
    }
}
