/*
 * Maps a Rating to JSON with three optional objects: current, parsed by the RatingCurrent adapter,
 * and season and previous, which share one GenericOverallRating adapter. Every field accepts null,
 * so the bitmask only records which keys appeared. An object with all keys present uses the normal
 * constructor. Any missing key routes through the reflective default-argument constructor, so that
 * field takes its declared default. toJson emits all three keys every time.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingElement_RatingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingElement.Rating>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current", "season", "previous")

  private val nullableRatingCurrentAdapter: JsonAdapter<RatingElement.RatingCurrent?> =
      moshi.adapter(RatingElement.RatingCurrent::class.java, emptySet(), "current")

  /**
   * One adapter instance serves both season and previous because they share the same type.
   */
  private val nullableGenericOverallRatingAdapter:
      JsonAdapter<RatingElement.GenericOverallRating?> =
      moshi.adapter(RatingElement.GenericOverallRating::class.java, emptySet(), "season")

  @Volatile
  private var constructorRef: Constructor<RatingElement.Rating>? = null

  override fun fromJson(reader: JsonReader): RatingElement.Rating {
    var current: RatingElement.RatingCurrent? = null
    var season: RatingElement.GenericOverallRating? = null
    var previous: RatingElement.GenericOverallRating? = null
    // Bits 0, 1 and 2 stand for current, season and previous; starting from -1 means all three
    // begin set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, nested objects included, are skipped, so extra fields
          // do not break parsing.
          reader.skipValue()
        }
        0 -> {
          current = nullableRatingCurrentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          season = nullableGenericOverallRatingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          previous = nullableGenericOverallRatingAdapter.fromJson(reader)
          // As with the other keys, a JSON null still clears the bit, so an explicit null
          // overrides the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"current":{...}} clears only bit 0, leaving 0xfffffffe, so season and previous
    // come from the constructor defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RatingElement.Rating(
          current = current,
          season = season,
          previous = previous
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RatingElement.Rating> =
          this.constructorRef ?:
          RatingElement.Rating::class.java.getDeclaredConstructor(RatingElement.RatingCurrent::class.java,
          RatingElement.GenericOverallRating::class.java,
          RatingElement.GenericOverallRating::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the parameter types passed to getDeclaredConstructor above,
      // ending with the mask and the marker null.
      localConstructor.newInstance(
          current,
          season,
          previous,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RatingElement.Rating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    nullableRatingCurrentAdapter.toJson(writer, value_.current)
    writer.name("season")
    nullableGenericOverallRatingAdapter.toJson(writer, value_.season)
    writer.name("previous")
    nullableGenericOverallRatingAdapter.toJson(writer, value_.previous)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter").append('(').append("RatingElement.Rating").append(')')
    }
}
