/*
 * Converts LinkTextPostCard.Data to and from a JSON object with "text" and "deep_link" keys, both
 * nullable strings read and written through one shared String adapter. Unknown keys are skipped,
 * missing keys yield null, and writing always emits both keys.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.base.MoshiAdapters

class LinkTextPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LinkTextPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "deep_link")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi,
      String::class.java, "text", "adapter(...)")

  override fun fromJson(reader: JsonReader): LinkTextPostCard.Data {
    var text: String? = null
    var deeplink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        // Index 1 is "deep_link" in options, which maps onto the deeplink property.
        1 -> deeplink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No defaults or masks are involved: an empty object {} gives Data(text = null, deeplink =
    // null).
    return LinkTextPostCard.Data(
        text = text,
        deeplink = deeplink
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkTextPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value_.deeplink)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length of the resulting string, 21 plus 21 plus 1 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LinkTextPostCard.Data").append(')') }
}
