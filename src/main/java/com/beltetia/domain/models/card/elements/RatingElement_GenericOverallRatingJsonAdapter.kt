/*
 * Converts RatingElement.GenericOverallRating to and from a JSON object that holds a single Float
 * under "overall". fromJson records in a bit mask whether that key appeared. If it did, the plain
 * constructor is called with the value; if not, a cached defaults constructor is called so the
 * class can supply its own default. toJson always writes the one key.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RatingElement_GenericOverallRatingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingElement.GenericOverallRating>() {
  private val options: JsonReader.Options = JsonReader.Options.of("overall")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter<Float>(Float::class.java, emptySet(), "overall")

  override fun toString(): String =
      "GeneratedJsonAdapter(RatingElement.GenericOverallRating)"

  @Volatile
  private var constructorRef: Constructor<RatingElement.GenericOverallRating>? = null

  override fun fromJson(reader: JsonReader): RatingElement.GenericOverallRating {
    // Starts at 0.0f so that a non-null placeholder can be handed to the defaults constructor when
    // the key is missing; that placeholder is then ignored because bit 0 of the mask is still set.
    var overall: Float? = 0.0f
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for overall throws instead of being stored, so overall is non-null
          // whenever bit 0 has been cleared.
          overall = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overall", "overall",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means only bit 0 was cleared, that is, "overall" was read, so the value is
    // non-null and overall!! cannot fail.
    return if (mask0 == 0xfffffffe.toInt()) {
      RatingElement.GenericOverallRating(
          overall = overall!!
      )
    } else {
      // Looked up by reflection only once; later objects that lack "overall" reuse the cached
      // constructor, and the mask of -1 passed to it keeps bit 0 set.
      val localConstructor: Constructor<RatingElement.GenericOverallRating> = this.constructorRef ?:
          RatingElement.GenericOverallRating::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          overall,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RatingElement.GenericOverallRating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overall")
    floatAdapter.toJson(writer, value_.overall)
    writer.endObject()
  }
}
