/*
 * Maps PartnerChannelPostCard.Data to and from a JSON object with four optional string fields.
 * fromJson fills each field that is present, skips unknown keys and leaves missing ones null.
 * toJson writes all four keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PartnerChannelPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartnerChannelPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "background_image_url", "profile_picture_url")

  /**
   * One nullable String adapter serves all four fields. The "title" name only labels the lookup
   * and has no effect on which field uses it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): PartnerChannelPostCard.Data {
    var title: String? = null
    var subtitle: String? = null
    var backgroundImageUrl: String? = null
    var logoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options list, so 0..3 are title, subtitle, background_image_url and
      // profile_picture_url, and -1 is an unknown key that gets skipped with its value.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = this.stringAdapter.fromJson(reader)
        1 -> subtitle = this.stringAdapter.fromJson(reader)
        2 -> backgroundImageUrl = this.stringAdapter.fromJson(reader)
        3 -> logoUrl = this.stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Because every field is nullable, an empty object {} still yields a Data whose four values
    // are all null.
    return PartnerChannelPostCard.Data(
        title = title,
        subtitle = subtitle,
        backgroundImageUrl = backgroundImageUrl,
        logoUrl = logoUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: PartnerChannelPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    this.stringAdapter.toJson(writer, value_.subtitle)
    writer.name("background_image_url")
    this.stringAdapter.toJson(writer, value_.backgroundImageUrl)
    // The logoUrl property is written under "profile_picture_url", the same key fromJson reads it
    // from.
    writer.name("profile_picture_url")
    this.stringAdapter.toJson(writer, value_.logoUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("PartnerChannelPostCard.Data").append(')')
  }
}
