/*
 * Reads and writes a Gallery as a JSON object with the keys gallery_id, media_items, name,
 * tracking_name and show_ads, handing each value to a Moshi adapter built once in the constructor.
 * fromJson gathers the fields into locals and records in a bit mask which of id and showAds were
 * read. It then builds Gallery through the primary constructor or through a defaults constructor
 * found by reflection. toJson writes all five keys in a fixed order.
 */
package com.beltetia.domain.models.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.responses.PagedListResponse
import java.lang.reflect.Constructor

public class GalleryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Gallery>() {
  /**
   * selectName returns indexes in this order, so the when branches in fromJson must follow the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gallery_id", "media_items", "name", "tracking_name", "show_ads")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullablePagedListResponseOfMediaItemAdapter: JsonAdapter<PagedListResponse<MediaItem>?> = moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java, MediaItem::class.java), emptySet(),
      "mediaItems")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showAds")

  @Volatile
  private var constructorRef: Constructor<Gallery>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Gallery").append(')') }

  public override fun fromJson(reader: JsonReader): Gallery {
    var id: String? = null
    var mediaItems: PagedListResponse<MediaItem>? = null
    var name: String? = null
    var trackingName: String? = null
    var showAds: Boolean? = null
    // Every bit starts set, and a cleared bit marks a field read from JSON: bit 0 for id and bit 4
    // for showAds.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for gallery_id throws here, while a missing key only leaves bit
          // 0 set.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "gallery_id",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> mediaItems = nullablePagedListResponseOfMediaItemAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> trackingName = nullableStringAdapter.fromJson(reader)
        4 -> {
          showAds = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, reading both keys clears bits 0 and 4 of -1, giving 0xffffffee, so the plain
    // constructor runs; a missing show_ads leaves bit 4 set, and control falls through to the
    // defaults constructor.
    if (mask0 == 0xffffffee.toInt()) {
      return Gallery(
        id = id ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String{ com.beltetia.domain.scalars.ScalarsKt.ID }"),
        mediaItems = mediaItems,
        name = name,
        trackingName = trackingName,
        showAds = showAds
      )
    }
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<Gallery>? = constructorRef
    if (localConstructor == null) {
      // The signature is the five properties, then the Int mask, then the marker type; newInstance
      // passes mask0 so that parameters not read take their declared defaults, and null for the
      // marker.
      localConstructor = Gallery::class.java.getDeclaredConstructor(String::class.java,
          PagedListResponse::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(id, mediaItems, name, trackingName, showAds, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: Gallery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go to the nullable adapters, which write JSON null unless the writer drops
    // nulls.
    writer.beginObject()
    writer.name("gallery_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("media_items")
    nullablePagedListResponseOfMediaItemAdapter.toJson(writer, value_.mediaItems)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("tracking_name")
    nullableStringAdapter.toJson(writer, value_.trackingName)
    writer.name("show_ads")
    nullableBooleanAdapter.toJson(writer, value_.showAds)
    writer.endObject()
  }
}
