/*
 * Converts FreeTextPostCard.Data to and from a JSON object with one optional "free_text" string.
 * On reading, other keys are skipped, and a missing or null "free_text" both give a null text.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FreeTextPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<FreeTextPostCard.Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("free_text")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  override fun fromJson(reader: JsonReader): FreeTextPostCard.Data {
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the non-null fields of the card adapter, a JSON null is accepted here and stored
        // as is.
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence check is needed, because text is nullable, so {} yields Data(text = null).
    return FreeTextPostCard.Data(
        text = text
    )
  }

  /**
   * The output is always an object with the single key "free_text", even when text is null.
   */
  override fun toJson(writer: JsonWriter, value_: FreeTextPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("free_text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FreeTextPostCard.Data").append(')') }
}
