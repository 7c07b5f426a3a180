/*
 * Reads and writes TileAlertPostCard.Data as a JSON object with the keys title, subtitle and
 * icon_type, each handled by a nullable Moshi adapter.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TileAlertPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TileAlertPostCard.Data>() {

  /**
   * The index of each key here is the branch number used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "icon_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIconTypeAdapter: JsonAdapter<TileAlertPostCard.IconType?> =
      moshi.adapter(TileAlertPostCard.IconType::class.java, emptySet(), "iconType")

  override fun fromJson(reader: JsonReader): TileAlertPostCard.Data {
    reader.beginObject()
    var title: String?  = null
    var subtitle: String? = null
    var iconType: TileAlertPostCard.IconType? = null
    // Unknown keys are skipped, and a missing or null key leaves its local null, so an empty
    // object yields Data with all three fields null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> iconType = nullableIconTypeAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // All three arguments are always passed, so any defaults the constructor declares are never
    // used.
    return TileAlertPostCard.Data(
      title = title,
      subtitle = subtitle,
      iconType = iconType
    )
  }

  override fun toJson(writer: JsonWriter, value_: TileAlertPostCard.Data?) {
    // A null value cannot be written directly; the message points to nullSafe for that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("icon_type")
    nullableIconTypeAdapter.toJson(writer, value_.iconType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TileAlertPostCard.Data)"
}
