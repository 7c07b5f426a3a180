/*
 * Converts FeedMediaPostCard.Data to and from JSON. fromJson collects each known key into a
 * nullable local and skips unknown keys. It then builds Data through its constructor, so the
 * required values are checked once, after the whole object has been read. toJson always writes all
 * seven keys, in the order of the options list.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.media.MediaItem

/**
 * @see FeedMediaPostCard.Data
 */
class FeedMediaPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedMediaPostCard.Data>() {
  /**
   * selectName returns a key's position in this list, 0 for "media_item_id" through 6 for
   * "user_tagged", and the when branches in fromJson depend on that numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media_item_id",
      "url",
      "width",
      "height",
      "status",
      "shareable_url",
      "user_tagged")

  /**
   * Shared by mediaItemId and url, which are both required strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "mediaItemId")

  /**
   * Shared by width and height; it is built on the primitive int type, so neither can hold null.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "width")

  private val nullableStatusAdapter: JsonAdapter<MediaItem.Status?> =
      moshi.adapter<MediaItem.Status?>(MediaItem.Status::class.java, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "shareUrl")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "userTagged")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FeedMediaPostCard.Data").append(')') }

  /**
   * A required field fails in one of two ways. An explicit null throws unexpectedNull while the
   * object is read, and a missing key throws missingProperty at construction. For
   * {"url":"u","width":4,"height":3}, the loop succeeds and construction throws for media_item_id.
   */
  override fun fromJson(reader: JsonReader): FeedMediaPostCard.Data {
    var mediaItemId: String? = null
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    var status: MediaItem.Status? = null
    var shareUrl: String? = null
    var userTagged: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mediaItemId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mediaItemId", "media_item_id", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        3 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        // Optional fields treat a JSON null and an absent key alike; both end up as null in Data.
        4 -> status = nullableStatusAdapter.fromJson(reader)
        5 -> shareUrl = nullableStringAdapter.fromJson(reader)
        6 -> userTagged = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals stay nullable during the loop because keys may arrive in any order, and only here
    // are the required ones unwrapped.
    return FeedMediaPostCard.Data(
        mediaItemId = mediaItemId ?: throw Util.missingProperty("mediaItemId", "media_item_id",
            reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        status = status,
        shareUrl = shareUrl,
        userTagged = userTagged
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedMediaPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media_item_id")
    stringAdapter.toJson(writer, value_.mediaItemId)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.name("shareable_url")
    nullableStringAdapter.toJson(writer, value_.shareUrl)
    writer.name("user_tagged")
    nullableBooleanAdapter.toJson(writer, value_.userTagged)
    writer.endObject()
  }
}
