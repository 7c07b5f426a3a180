/*
 * Converts Rating.RatingCurrentComponent to and from a JSON object with the float keys match,
 * votes and achievements, and one shared float adapter reads and writes all three. fromJson tracks
 * which keys appeared in a bit mask. It then uses either the plain constructor or a cached
 * reflective one that applies defaults for the missing keys.
 */
package com.beltetia.domain.models.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Rating_RatingCurrentComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rating.RatingCurrentComponent>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson.
   */
  @Suppress("unused")

  private val options: JsonReader.Options = JsonReader.Options.of("match",
      "votes",
      "achievements")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "match")

  @Volatile
  private var constructorRef: Constructor<Rating.RatingCurrentComponent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Rating.RatingCurrentComponent)"

  override fun fromJson(reader: JsonReader): Rating.RatingCurrentComponent {
    var match: Float? = 0f
    var votes: Float? = 0f
    var achievements: Float? = 0f
    reader.beginObject()
    // Each key that is read clears its own bit (match is bit 0, votes bit 1, achievements bit 2).
    // A repeated key overwrites the value and clears the same bit again.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is not stored; it throws an exception that names the field.
          match = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match", "match", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          votes = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votes", "votes", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          achievements = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achievements", "achievements", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared. If only match was read, the mask is
    // 0xfffffffe. The else branch then passes that mask to the Int-mask constructor, which uses
    // the declared defaults for votes and achievements and ignores the 0f placeholders.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters are present
      return Rating.RatingCurrentComponent(
          match = match as Float,
          votes = votes as Float,
          achievements = achievements as Float
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Rating.RatingCurrentComponent> =
          this.constructorRef ?: Rating.RatingCurrentComponent::class.java.getDeclaredConstructor(java.lang.Float.TYPE,
          java.lang.Float.TYPE, java.lang.Float.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          match,
          votes,
          achievements,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Rating.RatingCurrentComponent?) {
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
}
