/*
 * Reads and writes Dataset objects as JSON objects holding a "label" string and a "values" array
 * of doubles, using Moshi. fromJson walks the object's names, matches each against a fixed options
 * list, hands the value to the matching child adapter and skips any other name. toJson always
 * writes both fields in the same order.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DatasetJsonAdapter(moshi: Moshi) : JsonAdapter<Dataset>() {
  /**
   * selectName returns a position in this list, so "label" must stay at 0 and "values" at 1 to
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val doubleArrayAdapter: JsonAdapter<DoubleArray> = moshi.adapter(DoubleArray::class.java,
      emptySet(), "values")

  override fun toString(): String = "GeneratedJsonAdapter(Dataset)"

  override fun fromJson(reader: JsonReader): Dataset {
    var label: String? = null
    var values: DoubleArray? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> values = doubleArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
            "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty, while a key given as JSON null
    // already failed inside the loop with unexpectedNull.
    return Dataset(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Dataset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("values")
    doubleArrayAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
