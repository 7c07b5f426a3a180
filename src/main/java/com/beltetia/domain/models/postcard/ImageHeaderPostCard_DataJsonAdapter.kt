/*
 * Reads and writes the payload of an image-header card: a required title string under "title" and
 * an optional image URL under "background_image_url". fromJson collects both keys in any order,
 * skips unknown ones and builds Data once the object ends. toJson writes both keys back under the
 * same names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ImageHeaderPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ImageHeaderPostCard.Data>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("background_image_url", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * A title that is JSON null fails inside the loop, and a missing title fails when Data is built.
   * imageUrl may be null or missing, and in both cases it stays null.
   */
  public override fun fromJson(reader: JsonReader): ImageHeaderPostCard.Data {
    var imageUrl: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = nullableStringAdapter.fromJson(reader)
        1 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageHeaderPostCard.Data(
        imageUrl = imageUrl,
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ImageHeaderPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * The capacity of 46 is 21 characters of prefix, 24 of qualified name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(")
      append("ImageHeaderPostCard.Data")
      append(')')
  }
}
