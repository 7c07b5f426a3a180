/*
 * Converts EmptyStatePostCard.Data to and from a JSON object with the keys "title" and "subtitle".
 * Both are nullable strings, so a missing key or a JSON null yields null, and unknown keys are
 * skipped.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyStatePostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmptyStatePostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  /**
   * One String adapter serves both title and subtitle.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("EmptyStatePostCard.Data").append(')')
    }

  override fun fromJson(reader: JsonReader): EmptyStatePostCard.Data {
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Always constructs a new Data, even from an empty object, which gives null for both fields.
    return EmptyStatePostCard.Data(
        title = title,
        subtitle = subtitle
    )
  }

  /**
   * A null Data is refused. It must be wrapped with nullSafe() to write a null.
   */
  override fun toJson(writer: JsonWriter, value: EmptyStatePostCard.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.endObject()
  }
}
