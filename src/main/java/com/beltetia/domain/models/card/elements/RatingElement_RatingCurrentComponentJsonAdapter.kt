/*
 * Reads and writes a RatingCurrentComponent as a JSON object with three float fields through
 * Moshi. fromJson clears one mask bit per known key it reads. It then calls the constructor
 * directly when all three keys were present. Otherwise it uses the reflective default-argument
 * constructor, so absent fields take the class's own defaults. toJson always writes all three keys
 * in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingElement_RatingCurrentComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingElement.RatingCurrentComponent>() {
  /**
   * The index order here matches the when branches below: 0 is match, 1 is votes and 2 is
   * achievements.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("match", "votes",
      "achievements")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "match")

  @Volatile
  private var constructorRef: Constructor<RatingElement.RatingCurrentComponent>? = null

  override fun fromJson(reader: JsonReader): RatingElement.RatingCurrentComponent {
    // The 0f values are placeholders: when a key is missing its mask bit stays set, and the
    // constructor ignores the value passed for it.
    var match: Float? = 0f
    var votes: Float? = 0f
    var achievements: Float? = 0f
    // Bit i stays set until key i is read; a repeated key overwrites the earlier value and clears
    // the same bit again.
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
          match = floatAdapter.fromJson(reader)
          // A JSON null is rejected here because the field is a non-null Float.
          if (match == null) {
            throw Util.unexpectedNull("match", "match", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          votes = floatAdapter.fromJson(reader)
          if (votes == null) {
            throw Util.unexpectedNull("votes", "votes", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          achievements = floatAdapter.fromJson(reader)
          if (achievements == null) {
            throw Util.unexpectedNull("achievements", "achievements", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if only match and votes are read, mask0 ends as 0xfffffffc, so bit 2 is still set
    // and the reflective branch lets achievements use its default.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RatingElement.RatingCurrentComponent(
          match = match!!,
          votes = votes!!,
          achievements = achievements!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RatingElement.RatingCurrentComponent> =
          this.constructorRef ?:
          RatingElement.RatingCurrentComponent::class.java.getDeclaredConstructor(
          Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The constructor is looked up once and cached in constructorRef; the trailing null fills
      // the marker parameter that the default-argument constructor requires.
      localConstructor.newInstance(
          match,
          votes,
          achievements,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RatingElement.RatingCurrentComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("match")
    floatAdapter.toJson(writer, value_.match)
    writer.name("votes")
    floatAdapter.toJson(writer, value_.votes)
    writer.name("achievements")
    floatAdapter.toJson(writer, value_.achievements)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter").append('(').append("RatingElement.RatingCurrentComponent")
      append(')')
    }
}
