/*
 * Maps ShareImageUrl to and from a JSON object with the single key image_link. Because the field
 * is nullable, neither a missing key nor a JSON null is an error.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShareImageUrlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareImageUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image_link")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "imageUrl")

  override fun fromJson(reader: JsonReader): ShareImageUrl {
    var imageUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave imageUrl null, so the two cases can't be told
        // apart afterwards.
        0 -> imageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShareImageUrl(
        imageUrl = imageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareImageUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_link")
    // A null imageUrl is written as a JSON null. Whether the key then appears depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ShareImageUrl").append(')')
  }
}
