/*
 * Reads and writes PlayerOfThePeriodPostCard.Data as a JSON object with five keys. One shared
 * String adapter handles the four text fields, and a PlayerShield adapter handles shield. fromJson
 * collects values into locals and calls the constructor once, after the object closes. toJson
 * writes the five keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.shield.PlayerShield

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class PlayerOfThePeriodPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlayerOfThePeriodPostCard.Data>() {
  /**
   * Indexes match the when branches in fromJson, from 0 for background_url through 4 for shield.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_url", "title",
      "subtitle", "date_range_text", "shield")

  /**
   * Shared by all four string fields; the name passed to Moshi only labels lookups and errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundUrl")

  private val nullablePlayerShieldAdapter: JsonAdapter<PlayerShield?> = moshi.adapter(PlayerShield::class.java, emptySet(), "shield")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("PlayerOfThePeriodPostCard.Data").append(')')
    }

  override fun fromJson(reader: JsonReader): PlayerOfThePeriodPostCard.Data {
    // Each local starts null, so a missing key and a JSON null both reach the constructor as null,
    // and a repeated key keeps its last value.
    var backgroundUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var dateRangeText: String? = null
    var shield: PlayerShield? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader positioned on the next name.
          reader.skipValue()
        }
        0 -> backgroundUrl = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        3 -> dateRangeText = nullableStringAdapter.fromJson(reader)
        4 -> shield = nullablePlayerShieldAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PlayerOfThePeriodPostCard.Data(
        backgroundUrl = backgroundUrl,
        title = title,
        subtitle = subtitle,
        dateRangeText = dateRangeText,
        shield = shield
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlayerOfThePeriodPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_url")
    nullableStringAdapter.toJson(writer, value_.backgroundUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("date_range_text")
    nullableStringAdapter.toJson(writer, value_.dateRangeText)
    writer.name("shield")
    nullablePlayerShieldAdapter.toJson(writer, value_.shield)
    writer.endObject()
  }
}
