/*
 * Converts MediaFeedStory to and from JSON objects with Moshi, handing each key to a sub-adapter
 * obtained once from the Moshi instance at construction. fromJson reads keys in any order. It
 * records which constructor parameters appeared in a bit mask and most other properties in boolean
 * presence flags, then builds the object and assigns only the properties whose keys appeared.
 * toJson writes all eleven keys in a fixed order, using the same key names that fromJson matches.
 */
package com.beltetia.domain.models.feedstories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.StoriesChannel
import java.lang.reflect.Constructor

// Generated code.
internal class MediaFeedStoryJsonAdapter(moshi: Moshi) : JsonAdapter<MediaFeedStory>() {

  /**
   * Index order here is the contract with the when branches in fromJson: selectName returns the
   * position of the matched key, so reordering or inserting a key means renumbering those
   * branches; "liking" feeds like and "__typename" feeds type.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("media", "isConvertedFromMediaItem", "storiesChannel", "seen", "__typename", "feed_story_slug", "sharing", "liking", "background_url", "content_type", "cursor")

  private val nullableMediaItemAdapter: JsonAdapter<MediaItem?> =
      moshi.adapter(MediaItem::class.java, emptySet(), "media")

  /**
   * Shared by isConvertedFromMediaItem and seen; it is non-nullable, so fromJson turns an explicit
   * JSON null for either key into an error instead of a default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isConvertedFromMediaItem")

  private val nullableStoriesChannelAdapter: JsonAdapter<StoriesChannel?> =
      moshi.adapter(StoriesChannel::class.java, emptySet(), "storiesChannel")

  private val nullableFeedStoryTypeAdapter: JsonAdapter<FeedStoryType?> =
      moshi.adapter(FeedStoryType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "feedStorySlug")

  private val nullableSharingAdapter: JsonAdapter<Sharing?> =
      moshi.adapter(Sharing::class.java, emptySet(), "sharing")

  private val nullableLikeAdapter: JsonAdapter<Like?> =
      moshi.adapter(Like::class.java, emptySet(), "like")

  /**
   * Reused for background_url, content_type and cursor alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "background_url")

  /**
   * Caches the defaults-aware constructor found by reflection on the first object that lacks a
   * constructor key; volatile so a value stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<MediaFeedStory>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MediaFeedStory)"

  override fun fromJson(reader: JsonReader): MediaFeedStory {
    var media: MediaItem? = null
    // These and seen1 start at false so a non-null value fills the primitive constructor slots
    // even when the key is missing; the mask then tells the constructor to ignore it.
    var isConvertedFromMediaItem1: Boolean? = false
    var storiesChannel: StoriesChannel? = null
    var seen1: Boolean? = false
    var _type: FeedStoryType? = null
    var feedStorySlug1: String? = null
    var sharing: Sharing? = null
    var like: Like? = null
    var background_url: String? = null
    var contentType: String? = null
    var cursor: String? = null

    // These flags separate an absent key from an explicit null: a key seen in the JSON, even with
    // a null value, overwrites the property after construction, while a missing key leaves the
    // constructed value.
    var type1 = false
    var sharing1 = false
    var like1 = false
    var background_url1 = false
    var contentType1 = false
    var cursor1 = false
    // Each cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          media = nullableMediaItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          isConvertedFromMediaItem1 = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isConvertedFromMediaItem", "isConvertedFromMediaItem", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          storiesChannel = nullableStoriesChannelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          seen1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seen", "seen",
              reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          _type = nullableFeedStoryTypeAdapter.fromJson(reader)
          type1 = true
        }
        // The slug has no presence flag: a missing key leaves feedStorySlug1 null, which the
        // assignment after construction reads as absent, while an explicit JSON null fails here.
        5 -> feedStorySlug1 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("feedStorySlug", "feed_story_slug", reader)
        6 -> {
          sharing = nullableSharingAdapter.fromJson(reader)
          sharing1 = true
        }
        7 -> {
          like = nullableLikeAdapter.fromJson(reader)
          like1 = true
        }
        8 -> {
          background_url = nullableStringAdapter.fromJson(reader)
          background_url1 = true
        }
        9 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          contentType1 = true
        }
        10 -> {
          cursor = nullableStringAdapter.fromJson(reader)
          cursor1 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: MediaFeedStory
    // Only bits 0 to 3 belong to constructor parameters, so reading all four keys leaves
    // 0xfffffff0 and the plain constructor suffices. Example: JSON with only media and seen clears
    // bits 0 and 3, giving 0xfffffff6, so isConvertedFromMediaItem and storiesChannel take their
    // declared defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All constructor parameters were present.
      result = MediaFeedStory(
          media = media, isConvertedFromMediaItem = isConvertedFromMediaItem1 as Boolean,
          storiesChannel = storiesChannel, seen = seen1 as Boolean
      )
    } else {
      // Missing parameters take their defaults through the synthetic constructor.
      val localConstructor: Constructor<MediaFeedStory> = this.constructorRef
          ?: MediaFeedStory::class.java.getDeclaredConstructor(MediaItem::class.java,
              Boolean::class.javaPrimitiveType, StoriesChannel::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask goes in the Int slot, where each set bit makes the constructor substitute the
      // default for that parameter; the marker argument is passed as null.
      result = localConstructor.newInstance(
          media, isConvertedFromMediaItem1, storiesChannel, seen1, mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    if (type1) {
      result.type = _type
    }
    // Keeps whatever slug the constructor set when the key was absent, since feedStorySlug1 is
    // then still null.
    result.feedStorySlug = feedStorySlug1 ?: result.feedStorySlug
    if (sharing1) {
      result.sharing = sharing
    }
    if (like1) {
      result.like = like
    }
    if (background_url1) {
      result.background_url = background_url
    }
    if (contentType1) {
      result.contentType = contentType
    }
    if (cursor1) {
      result.cursor = cursor
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MediaFeedStory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null ones included; the writer's serializeNulls setting decides
    // whether null-valued keys reach the output.
    writer.beginObject()
    writer.name("media")
    nullableMediaItemAdapter.toJson(writer, value_.media)
    writer.name("isConvertedFromMediaItem")
    booleanAdapter.toJson(writer, value_.isConvertedFromMediaItem)
    writer.name("storiesChannel")
    nullableStoriesChannelAdapter.toJson(writer, value_.storiesChannel)
    writer.name("seen")
    booleanAdapter.toJson(writer, value_.seen)
    writer.name("__typename")
    nullableFeedStoryTypeAdapter.toJson(writer, value_.type)
    writer.name("feed_story_slug")
    stringAdapter.toJson(writer, value_.feedStorySlug)
    writer.name("sharing")
    nullableSharingAdapter.toJson(writer, value_.sharing)
    writer.name("liking")
    nullableLikeAdapter.toJson(writer, value_.like)
    writer.name("background_url")
    nullableStringAdapter.toJson(writer, value_.background_url)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value_.cursor)
    writer.endObject()
  }
}
