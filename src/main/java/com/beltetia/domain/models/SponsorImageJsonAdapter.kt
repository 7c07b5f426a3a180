/*
 * Converts SponsorImage to and from JSON with Moshi. url and deep_link go through stringAdapter
 * and must be non-null, while sponsor_name uses nullableStringAdapter and may be absent or null.
 * Both are String adapters, so only the checks in fromJson separate required fields from optional
 * ones.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SponsorImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SponsorImage>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("url", "deep_link", "sponsor_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "sponsorName")

  override fun fromJson(reader: JsonReader): SponsorImage {
    var url: String? = null
    var deepLink: String? = null
    var sponsorName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for an unknown key, whose name and
      // value are both skipped.
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
            "deep_link", reader)
        2 -> sponsorName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // url and deep_link must have been read before construction, or a missing-property error is
    // thrown. sponsorName is passed on as read and is null when absent.
    return SponsorImage(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deep_link", reader),
        sponsorName = sponsorName
    )
  }

  override fun toJson(writer: JsonWriter, value_: SponsorImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("deep_link")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("sponsor_name")
    nullableStringAdapter.toJson(writer, value_.sponsorName)
    writer.endObject()
  }

  /**
   * Capacity 34 equals the label's length: 21 for the prefix, 12 for SponsorImage and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("SponsorImage").append(')')
  }
}
