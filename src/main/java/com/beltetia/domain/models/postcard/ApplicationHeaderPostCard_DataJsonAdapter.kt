/*
 * Converts ApplicationHeaderPostCard.Data to and from a JSON object with three optional string
 * keys, using one nullable String adapter for all of them. Reading fills locals by key index,
 * skips unknown keys and passes the values to the constructor, so a missing key and an explicit
 * null both end up as null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApplicationHeaderPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApplicationHeaderPostCard.Data>() {
  /**
   * Positions 0 to 2 here select the branches in fromJson that fill partnerChannelName,
   * partnerChannelLogoUrl and title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partner_channel_name",
      "partner_channel_logo_url", "title")

  /**
   * One adapter is shared by all three fields because they have the same type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "partnerChannelName")

  /**
   * Example: {"title":"A","extra":1} yields Data(partnerChannelName = null, partnerChannelLogoUrl
   * = null, title = "A"), and extra is skipped; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ApplicationHeaderPostCard.Data {
    var partnerChannelName_: String? = null
    var partnerChannelLogoUrl_: String? = null
    var title_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> partnerChannelName_ = nullableStringAdapter.fromJson(reader)
        1 -> partnerChannelLogoUrl_ = nullableStringAdapter.fromJson(reader)
        2 -> title_ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApplicationHeaderPostCard.Data(
        partnerChannelName = partnerChannelName_,
        partnerChannelLogoUrl = partnerChannelLogoUrl_,
        title = title_
    )
  }

  /**
   * A null value is refused; the three keys are then written in the options order.
   */
  override fun toJson(writer: JsonWriter, value_: ApplicationHeaderPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partner_channel_name")
    nullableStringAdapter.toJson(writer, value_.partnerChannelName)
    writer.name("partner_channel_logo_url")
    nullableStringAdapter.toJson(writer, value_.partnerChannelLogoUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
    append("GeneratedJsonAdapter(").append("ApplicationHeaderPostCard.Data").append(')')
  }
}
