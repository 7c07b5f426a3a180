/*
 * Reads and writes PortraitAddMediaCtaPostCard.Data as a JSON object whose only known key is text,
 * and skips any other keys. fromJson leaves text null when the key is absent or explicitly null,
 * so both cases give the same Data, while toJson always writes the text key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PortraitAddMediaCtaPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortraitAddMediaCtaPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "text")

  override fun fromJson(reader: JsonReader): PortraitAddMediaCtaPostCard.Data {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No mask or defaults constructor is needed, because Data is built directly from its single
    // nullable value.
    return PortraitAddMediaCtaPostCard.Data(
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value: PortraitAddMediaCtaPostCard.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PortraitAddMediaCtaPostCard.Data").append(')') }
}
