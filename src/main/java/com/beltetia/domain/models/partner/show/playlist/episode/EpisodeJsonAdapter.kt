/*
 * Converts Episode to and from JSON through Moshi's streaming reader and writer. Each field is
 * handed to a String, Int or MediaItem adapter taken from the Moshi instance at construction.
 * fromJson collects the fields into locals and records in mask0 which defaulted properties were
 * present. It then calls either the plain constructor or a cached reflective constructor that
 * fills in the defaults. toJson writes every property, nulls included, in a fixed order.
 */
package com.beltetia.domain.models.partner.show.playlist.episode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.media.MediaItem
import java.lang.reflect.Constructor

class EpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<Episode>() {
  /**
   * The index in this list is what selectName returns in fromJson, so the order must match the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "media_item", "logo_url", "show_id", "title", "deep_link", "detail_deep_link", "start_time",
      "end_time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val mediaItemAdapter: JsonAdapter<MediaItem> = moshi.adapter(MediaItem::class.java,
      emptySet(), "mediaItem")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "showId")

  @Volatile
  private var constructorRef: Constructor<Episode>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Episode)"

  override fun fromJson(reader: JsonReader): Episode {
    var id: String? = null
    var mediaItem: MediaItem? = null
    var logoUrl: String? = null
    var showId: Int? = null
    var title: String? = null
    var deepLink: String? = null
    var detailDeepLink: String? = null
    var startTime: Int? = null
    var endTime: Int? = null
    // Starts with all bits set. Each defaulted property clears the bit at its parameter position,
    // from bit 2 for logo_url to bit 8 for end_time.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed and ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableStringAdapter.fromJson(reader)
        // A JSON null for media_item fails at once, because the property is non-null.
        1 -> mediaItem = mediaItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaItem",
            "media_item", reader)
        2 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          showId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deepLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          detailDeepLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          startTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          endTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe03 has bits 2 to 8 cleared, so equality means all seven defaulted keys appeared. For
    // example, a payload missing only end_time leaves bit 8 set and takes the reflective path.
    if (mask0 == 0xfffffe03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Episode(
          id = id,
          mediaItem = mediaItem ?: throw Util.missingProperty("mediaItem", "media_item", reader),
          logoUrl = logoUrl,
          showId = showId,
          title = title,
          deepLink = deepLink,
          detailDeepLink = detailDeepLink,
          startTime = startTime,
          endTime = endTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Episode> = this.constructorRef ?:
          Episode::class.java.getDeclaredConstructor(String::class.java, MediaItem::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the defaults constructor which parameters to replace with their declared
      // defaults, and the trailing null fills the marker slot. A missing media_item throws
      // missingProperty on either path.
      return localConstructor.newInstance(
          id,
          mediaItem ?: throw Util.missingProperty("mediaItem", "media_item", reader),
          logoUrl,
          showId,
          title,
          deepLink,
          detailDeepLink,
          startTime,
          endTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Episode?) {
    if (value_ == null) {
      // The check comes before beginObject, so nothing is written for a null value.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("media_item")
    mediaItemAdapter.toJson(writer, value_.mediaItem)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("show_id")
    nullableIntAdapter.toJson(writer, value_.showId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value_.deepLink)
    writer.name("detail_deep_link")
    nullableStringAdapter.toJson(writer, value_.detailDeepLink)
    writer.name("start_time")
    nullableIntAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    nullableIntAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
