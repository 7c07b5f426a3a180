/*
 * Converts LargeCtaPostCard.Data to and from a JSON object whose only known key is "title". Any
 * other key is skipped while reading.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.base.MoshiAdapters

class LargeCtaPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LargeCtaPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi,
      String::class.java, "title", "adapter(...)")

  override fun fromJson(reader: JsonReader): LargeCtaPostCard.Data {
    var title: String? = null
    var result: LargeCtaPostCard.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Both an explicit null and an absent key leave title null, so the two cases give the same
        // result.
        0 -> title = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A Data object is always built, even from an empty JSON object, where title stays null.
    result = LargeCtaPostCard.Data(
        title = title
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LargeCtaPostCard.Data?) {
    // A null Data is rejected here; the card adapter's "data" field needs a null-safe wrapper to
    // write a missing value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LargeCtaPostCard.Data").append(')') }
}
