/*
 * Converts CreateTrainingInput to and from a JSON object with two required members: trainingType,
 * a string, and sportActivityInput, a nested object. Each member is handled by an adapter that is
 * taken from the Moshi instance once, at construction. Reading matches names against a prebuilt
 * options table, so the order of members in the input does not matter. Reading fails if either
 * member is null or absent.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateTrainingInputJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTrainingInput>() {

  /**
   * The index of each name here is the number that selectName returns, so 0 means trainingType and
   * 1 means sportActivityInput in the when below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("trainingType", "sportActivityInput")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "trainingType")

  private val sportActivityInputAttributesAdapter:
      JsonAdapter<SportActivityInputAttributes> =
      moshi.adapter(SportActivityInputAttributes::class.java, setOf(), "sportActivityInput")

  override fun fromJson(reader: JsonReader): CreateTrainingInput {
    reader.beginObject()
    var trainingType: String? = null
    var sportActivityInput: SportActivityInputAttributes? = null
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped, so extra members do not fail parsing. If a
      // name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          trainingType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trainingType",
              "trainingType", reader)
        }
        1 -> {
          sportActivityInput =
              sportActivityInputAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sportActivityInput", "sportActivityInput", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing members are checked only after endObject, so the whole object is read before a
    // missing-property error is thrown.
    return CreateTrainingInput(
        trainingType = trainingType ?: throw Util.missingProperty("trainingType", "trainingType",
            reader),
        sportActivityInput = sportActivityInput ?: throw Util.missingProperty("sportActivityInput",
            "sportActivityInput", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateTrainingInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both members are always written, in a fixed order, because the model holds them as non-null
    // values.
    writer.beginObject()
    writer.name("trainingType")
    stringAdapter.toJson(writer, value_.trainingType)
    writer.name("sportActivityInput")
    sportActivityInputAttributesAdapter.toJson(writer, value_.sportActivityInput)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateTrainingInput").append(')') }
}
