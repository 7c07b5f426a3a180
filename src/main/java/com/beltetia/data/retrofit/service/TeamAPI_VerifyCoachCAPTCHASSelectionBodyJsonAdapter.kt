/*
 * Maps TeamAPI.VerifyCoachCAPTCHASSelectionBody, two optional slugs, to and from the JSON keys
 * user_slug and match_slug. Both fields are nullable and no defaults are involved, so fromJson
 * builds the object directly whatever keys are present, and an empty object yields both fields
 * null.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeamAPI_VerifyCoachCAPTCHASSelectionBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamAPI.VerifyCoachCAPTCHASSelectionBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_slug",
      "match_slug")

  /**
   * A single nullable String adapter handles both slugs.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userSlug")

  override fun fromJson(reader: JsonReader): TeamAPI.VerifyCoachCAPTCHASSelectionBody {
    var userSlug: String? = null
    var matchSlug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> userSlug = nullableStringAdapter.fromJson(reader)
        1 -> matchSlug = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeamAPI.VerifyCoachCAPTCHASSelectionBody(
        userSlug = userSlug,
        matchSlug = matchSlug
    )
  }

  /**
   * Null input is rejected rather than written; whether null fields appear in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TeamAPI.VerifyCoachCAPTCHASSelectionBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_slug")
    nullableStringAdapter.toJson(writer, value_.userSlug)
    writer.name("match_slug")
    nullableStringAdapter.toJson(writer, value_.matchSlug)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TeamAPI.VerifyCoachCAPTCHASSelectionBody)"
}
