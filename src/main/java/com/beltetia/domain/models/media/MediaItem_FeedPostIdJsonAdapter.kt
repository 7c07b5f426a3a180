/*
 * Reads and writes MediaItem.FeedPostId as a JSON object with one required string key, id, and
 * hands the string value to Moshi's String adapter.
 */
package com.beltetia.domain.models.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // JsonAdapter to/from the following type
 * data class FeedPostId(val id: String)
 * ```
 */
class MediaItem_FeedPostIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MediaItem.FeedPostId>() {
  /**
   * Index 0 in selectName maps to id. Any other key returns -1 and is skipped, so extra fields are
   * tolerated.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): MediaItem.FeedPostId {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws instead of being stored.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the id key never appeared, id is still null here and building fails with a
    // missing-property error.
    return MediaItem.FeedPostId(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  /**
   * Writing a null value needs nullSafe(). Otherwise the output is always an object holding the id
   * key.
   */
  override fun toJson(writer: JsonWriter, value_: MediaItem.FeedPostId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MediaItem.FeedPostId").append(')') }
}
