/*
 * Converts PortraitMediaPlaceholderPostCard.Data to and from a JSON object whose only known key is
 * title. Unknown keys are skipped while reading. A missing title and a null title both produce a
 * Data with a null title.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.postcard.PortraitMediaPlaceholderPostCard.Data

class PortraitMediaPlaceholderPostCard_DataJsonAdapter : JsonAdapter<Data> {
  private val options: JsonReader.Options = JsonReader.Options.of("title")
  private val nullableStringAdapter: JsonAdapter<String?>
  constructor(moshi: Moshi) {
    // This String adapter accepts null, so a JSON null title is stored as null instead of
    // throwing.
    this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
  }
  override fun fromJson(reader: JsonReader): Data {
    reader.beginObject()
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Data(
        title = title
    )
  }
  /**
   * The title key is written even when it is null; a null Data throws, so a nullable use needs
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PortraitMediaPlaceholderPostCard.Data")
      append(')')
  }
}
