/*
 * Reads and writes SportActivityAnnotation.InputUser as a JSON object with a single "slug" key
 * through Moshi. Reading matches names against options and passes the slug value to a nullable
 * String adapter. It skips every other key along with its value. Writing always emits the slug
 * key.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class SportActivityAnnotation_InputUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SportActivityAnnotation.InputUser>(){
  private val options: JsonReader.Options = JsonReader.Options.of("slug")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

  override fun fromJson(reader: JsonReader): SportActivityAnnotation.InputUser {
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit JSON null both leave slug null, and a repeated key keeps
        // the last value read.
        0 -> slug = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SportActivityAnnotation.InputUser(
        slug = slug
    )
  }

  override fun toJson(writer: JsonWriter, value_: SportActivityAnnotation.InputUser?) {
    if (value_ == null) {
      // Callers that may pass null must use the nullSafe wrapper, because this adapter never
      // writes JSON null for the whole object.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SportActivityAnnotation.InputUser").append(')') }
}
