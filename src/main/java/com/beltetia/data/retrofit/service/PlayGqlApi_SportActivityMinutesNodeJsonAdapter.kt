/*
 * Reads and writes the per-activity input record as PlayGqlApi.SportActivityMinutesNode: minutes,
 * physical effort and reflection text. The two integer fields share one Int adapter, and the text
 * uses a String adapter. Fields absent from the JSON stay null. Unknown keys are skipped, so extra
 * fields from the server do not break parsing.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlayGqlApi_SportActivityMinutesNodeJsonAdapter(moshi: Moshi) : JsonAdapter<PlayGqlApi.SportActivityMinutesNode>() {

  private val options: JsonReader.Options = JsonReader.Options.of("minutes",
      "physical_effort",
      "reflection_text")

  /**
   * Also reads physicalEffort. A fractional value such as 7.5 makes reading fail rather than
   * round.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "minutes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "reflectionText")

  override fun fromJson(reader: JsonReader): PlayGqlApi.SportActivityMinutesNode {
    var minutes: Int? = null
    var physicalEffort: Int? = null
    var reflectionText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minutes = nullableIntAdapter.fromJson(reader)
        1 -> physicalEffort = nullableIntAdapter.fromJson(reader)
        2 -> reflectionText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlayGqlApi.SportActivityMinutesNode(
        minutes = minutes,
        physicalEffort = physicalEffort,
        reflectionText = reflectionText
    )
  }

  /**
   * Always writes all three keys in the order minutes, physical_effort, reflection_text, although
   * reading accepts them in any order.
   */
  override fun toJson(writer: JsonWriter, value_: PlayGqlApi.SportActivityMinutesNode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minutes")
    nullableIntAdapter.toJson(writer, value_.minutes)
    writer.name("physical_effort")
    nullableIntAdapter.toJson(writer, value_.physicalEffort)
    writer.name("reflection_text")
    nullableStringAdapter.toJson(writer, value_.reflectionText)
    writer.endObject()
  }

  /**
   * 57 = 21 for the prefix + 35 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PlayGqlApi.SportActivityMinutesNode")
      append(')') }
}
