/*
 * Converts one post-match analysis step between a JSON object and its Kotlin value with Moshi. The
 * constructor asks the given Moshi for one adapter per value type, and fromJson and toJson both
 * hand each value to those adapters. fromJson reads keys in any order into locals and builds the
 * Step only after the object closes. The keys title, bubble and display_duration must be present
 * and non-null, while footer may be absent or null.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class MatchOutputMoshi_PostMatchAnalysis_StepJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchOutputMoshi.PostMatchAnalysis.Step>() {
  /**
   * selectName returns the index of the matching name in this list, so 0 to 3 here line up with
   * the branches in fromJson, and reordering the list would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "footer", "bubble",
      "display_duration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "footer")

  private val bubbleAdapter: JsonAdapter<MatchOutputMoshi.Bubble> =
      moshi.adapter(MatchOutputMoshi.Bubble::class.java, emptySet(), "bubble")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "displayDuration")

  /**
   * The capacity is the exact length of the result: 21 characters of prefix, plus 39 for the type
   * name, plus 1 for the closing parenthesis, gives 61.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("MatchOutputMoshi.PostMatchAnalysis.Step").append(')') }

  override fun fromJson(reader: JsonReader): MatchOutputMoshi.PostMatchAnalysis.Step {
    // These start as null so that, once the loop ends, a key that never appeared can be told apart
    // from one that did.
    var title: String? = null
    var footer: String? = null
    var bubble: MatchOutputMoshi.Bubble? = null
    var displayDuration: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null fails here with unexpectedNull, while a key that is absent
        // fails later with missingProperty.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> footer = nullableStringAdapter.fromJson(reader)
        2 -> bubble = bubbleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bubble",
            "bubble", reader)
        // Both names go into the error: the Kotlin property name and the snake_case JSON key.
        3 -> displayDuration = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayDuration", "display_duration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, each occurrence overwrites the local, so the last value wins.
    return MatchOutputMoshi.PostMatchAnalysis.Step(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        footer = footer,
        bubble = bubble ?: throw Util.missingProperty("bubble", "bubble", reader),
        displayDuration = displayDuration ?: throw Util.missingProperty("displayDuration",
            "display_duration", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchOutputMoshi.PostMatchAnalysis.Step?) {
    // A null Step is rejected outright, so callers that need to write null must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("footer")
    nullableStringAdapter.toJson(writer, value_.footer)
    writer.name("bubble")
    bubbleAdapter.toJson(writer, value_.bubble)
    writer.name("display_duration")
    intAdapter.toJson(writer, value_.displayDuration)
    writer.endObject()
  }
}
