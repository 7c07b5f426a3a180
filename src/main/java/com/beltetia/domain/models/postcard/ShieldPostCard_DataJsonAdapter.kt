/*
 * Reads and writes ShieldPostCard.Data, a JSON object whose only known key is "shield", by
 * delegating the value to Moshi's PlayerShield adapter. Any other keys are skipped. An absent or
 * null shield gives Data with shield set to null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.shield.PlayerShield

public class ShieldPostCard_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShieldPostCard.Data>() {
  public override fun fromJson(reader: JsonReader): ShieldPostCard.Data {
    var shield: PlayerShield? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shield = nullablePlayerShieldAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    
    return ShieldPostCard.Data(
      shield = shield,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShieldPostCard.Data?) {
    // A null Data must be handled by a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shield")
    nullablePlayerShieldAdapter.toJson(writer, value_.shield)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter")
      append('(')
      append("ShieldPostCard.Data")
      append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("shield")

  private val nullablePlayerShieldAdapter: JsonAdapter<PlayerShield?> =
      moshi.adapter<PlayerShield?>(PlayerShield::class.java, emptySet(), "shield")
}
