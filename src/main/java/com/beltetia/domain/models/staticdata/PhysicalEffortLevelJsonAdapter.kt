/*
 * Converts PhysicalEffortLevel to and from a JSON object with the keys rank, primary_label and
 * secondary_label, all required and non-null. Reading matches each key against options and hands
 * the value to the shared Int or String adapter. A repeated key keeps the last value seen. Missing
 * keys are checked only once the object has closed.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhysicalEffortLevelJsonAdapter(moshi: Moshi) : JsonAdapter<PhysicalEffortLevel>() {
  /**
   * The key order here fixes the indices 0, 1 and 2 that the when branches in fromJson rely on, so
   * reordering one without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rank", "primary_label",
      "secondary_label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "primaryLabel")

  override fun fromJson(reader: JsonReader): PhysicalEffortLevel {
    var rank: Int? = null
    var primaryLabel: String? = null
    var secondaryLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, while an absent key is caught
        // only after endObject, through missingProperty.
        0 -> rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
        1 -> primaryLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryLabel", "primary_label", reader)
        2 -> secondaryLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryLabel", "secondary_label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhysicalEffortLevel(
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
        primaryLabel = primaryLabel ?: throw Util.missingProperty("primaryLabel", "primary_label", reader),
        secondaryLabel = secondaryLabel ?: throw Util.missingProperty("secondaryLabel", "secondary_label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PhysicalEffortLevel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.name("primary_label")
    stringAdapter.toJson(writer, value.primaryLabel)
    writer.name("secondary_label")
    stringAdapter.toJson(writer, value.secondaryLabel)
    writer.endObject()
  }

  /**
   * The initial capacity of 41 is the exact length of the result: 21 characters of prefix, 19 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PhysicalEffortLevel").append(')')
    }
}
