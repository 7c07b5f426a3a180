/*
 * Reads and writes the JSON object for TileTrophyPostCard.Data, whose only field is "trophy".
 * Reading walks each name in the object, hands the "trophy" value to a Trophy adapter taken from
 * the Moshi instance, and skips any other name. Data is built only after the object is closed.
 * Writing emits one object with the trophy nested under "trophy".
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.trophies.Trophy

class TileTrophyPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TileTrophyPostCard.Data>() {
  /**
   * selectName returns 0 for "trophy" and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trophy")

  private val trophyAdapter: JsonAdapter<Trophy> = moshi.adapter<Trophy>(Trophy::class.java,
      emptySet(), "trophy")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TileTrophyPostCard.Data").append(')') }

  override fun fromJson(reader: JsonReader): TileTrophyPostCard.Data {
      var trophy0: Trophy? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A JSON null for trophy fails at once; if the key repeats, the last value wins.
              0 -> trophy0 = trophyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trophy",
                  "trophy", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A missing "trophy" key is reported only here, after the whole object has been consumed.
      return TileTrophyPostCard.Data(
          trophy = trophy0 ?: throw Util.missingProperty("trophy", "trophy", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: TileTrophyPostCard.Data?) {
      // A null value is rejected here; to write nulls, wrap the adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("trophy")
      trophyAdapter.toJson(writer, value_.trophy)
      writer.endObject()
  }
}
