/*
 * Moshi adapter that reads and writes StoriesChannels under the names active_channels and
 * partner_channels_active_stories. fromJson records which fields appeared in a bit mask. When both
 * appear, it calls the primary constructor directly. Otherwise it calls the defaults-aware
 * constructor, which takes the mask and a marker, so absent fields keep their declared defaults.
 * toJson always writes both names.
 */
package com.beltetia.domain.models.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class StoriesChannelsJsonAdapter(moshi: Moshi) : JsonAdapter<StoriesChannels>() {

  private val options: JsonReader.Options = JsonReader.Options.of("active_channels",
      "partner_channels_active_stories")

  private val nullableListOfStoriesChannelAdapter: JsonAdapter<List<StoriesChannel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoriesChannel::class.java),
      emptySet(), "activeStoriesChannels")

  /**
   * Volatile, so a constructor cached by one thread is seen by others; a race only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StoriesChannels>? = null

  override fun fromJson(reader: JsonReader): StoriesChannels {
    var activeStoriesChannels: List<StoriesChannel>? = null
    var partnerChannelsActiveStories: List<StoriesChannel>? = null
    // All bits start set, and reading a field clears its bit: bit 0 for active_channels, bit 1 for
    // the partner list.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          activeStoriesChannels = nullableListOfStoriesChannelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          partnerChannelsActiveStories = nullableListOfStoriesChannelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. If only active_channels is present, the mask is
    // 0xfffffffe and the reflective branch runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      StoriesChannels(
          activeStoriesChannels = activeStoriesChannels,
          partnerChannelsActiveStories = partnerChannelsActiveStories
      )
    } else {
      val localConstructor = this.constructorRef ?:
          StoriesChannels::class.java.getDeclaredConstructor(
              List::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          )
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          activeStoriesChannels,
          partnerChannelsActiveStories,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoriesChannels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active_channels")
    nullableListOfStoriesChannelAdapter.toJson(writer, value_.activeStoriesChannels)

    writer.name("partner_channels_active_stories")
    nullableListOfStoriesChannelAdapter.toJson(writer, value_.partnerChannelsActiveStories)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StoriesChannels)"
}
