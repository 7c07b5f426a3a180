/*
 * Converts a Vote to and from a JSON object with the keys "user_slug" and "count", both required
 * and non-null. Neither property has a default, so fromJson always calls the constructor directly.
 * Reading fails on an explicit JSON null for either key, or on a missing key. toJson writes both
 * keys in a fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchAPI_VoteParameters_VoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchAPI.VoteParameters.Vote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_slug",
      "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userSlug")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  override fun toString(): String = "GeneratedJsonAdapter(MatchAPI.VoteParameters.Vote)"

  override fun fromJson(reader: JsonReader): MatchAPI.VoteParameters.Vote {
    var userSlug: String? = null
    var count: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors carry both the Kotlin name and the JSON name, here userSlug and user_slug.
        0 -> userSlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userSlug",
            "user_slug", reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in argument order, so if both keys are absent the error
    // names userSlug.
    return MatchAPI.VoteParameters.Vote(
        userSlug = userSlug ?: throw Util.missingProperty("userSlug", "user_slug", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchAPI.VoteParameters.Vote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_slug")
    stringAdapter.toJson(writer, value_.userSlug)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
