/*
 * Reads and writes the tracking part of a post-match analysis, whose only value is the optional
 * message_key string. fromJson keeps that key and skips every other name together with its value,
 * so unknown fields never cause a failure. toJson always writes message_key, whatever its value.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class MatchOutputMoshi_PostMatchAnalysis_TrackingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchOutputMoshi.PostMatchAnalysis.Tracking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message_key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageKey")

  /**
   * Capacity 65 is 21 prefix characters, plus 43 for the type name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("MatchOutputMoshi.PostMatchAnalysis.Tracking").append(')') }

  override fun fromJson(reader: JsonReader): MatchOutputMoshi.PostMatchAnalysis.Tracking {
    var messageKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check is made, so an absent key and an explicit null both leave messageKey null;
        // if the key repeats, the last value wins.
        0 -> messageKey = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatchOutputMoshi.PostMatchAnalysis.Tracking(
        messageKey = messageKey
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchOutputMoshi.PostMatchAnalysis.Tracking?) {
    // A null Tracking is rejected; wrap the adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_key")
    nullableStringAdapter.toJson(writer, value_.messageKey)
    writer.endObject()
  }
}
