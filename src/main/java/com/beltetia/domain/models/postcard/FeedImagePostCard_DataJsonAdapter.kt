/*
 * Converts a JSON object holding an image's url, width and height into FeedImagePostCard.Data, and
 * back again, through Moshi. fromJson reads each of the three keys into a local, matched by its
 * position in options. It builds Data only after the object is closed. toJson writes the same
 * three names in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeedImagePostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedImagePostCard.Data>() {
  /**
   * selectName returns the index of the matched name in this list, so the when branches 0, 1 and 2
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  /**
   * One Int adapter serves both width and height.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "width")

  public override fun fromJson(reader: JsonReader): FeedImagePostCard.Data {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once. An absent key is only caught
        // later, when Data is built.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        -1 -> {
          // Keys outside options are skipped together with their values, so extra fields never
          // stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedImagePostCard.Data(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedImagePostCard.Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FeedImagePostCard.Data").append(')') }
}
