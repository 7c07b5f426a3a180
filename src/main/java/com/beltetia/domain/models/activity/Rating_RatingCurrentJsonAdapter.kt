/*
 * Converts Rating.RatingCurrent to and from a JSON object with a float overall and an optional
 * nested components object. The nested object goes to Moshi's adapter for
 * Rating.RatingCurrentComponent. fromJson uses a bit mask to choose between the direct constructor
 * and a cached default-argument constructor.
 */
package com.beltetia.domain.models.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Rating_RatingCurrentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rating.RatingCurrent>() {
  @Suppress("unused")

  private val options: JsonReader.Options = JsonReader.Options.of("overall",
      "components")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "overall")

  private val nullableRatingCurrentComponentAdapter: JsonAdapter<Rating.RatingCurrentComponent?> =
      moshi.adapter(Rating.RatingCurrentComponent::class.java, emptySet(), "components")

  @Volatile
  private var constructorRef: Constructor<Rating.RatingCurrent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Rating.RatingCurrent)"

  override fun fromJson(reader: JsonReader): Rating.RatingCurrent {
    var overall: Float? = 0f
    // components starts as null. Unlike overall, it may stay null after reading, because a JSON
    // null is accepted for it.
    var components: Rating.RatingCurrentComponent? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          overall = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overall", "overall", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null still clears bit 1, so the model receives null instead of its
          // declared default.
          components = nullableRatingCurrentComponentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. If only overall was read, the mask is
    // 0xfffffffe, and the reflective constructor gives components its declared default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters are present
      return Rating.RatingCurrent(
          overall = overall as Float,
          components = components
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Rating.RatingCurrent> =
          this.constructorRef ?: Rating.RatingCurrent::class.java.getDeclaredConstructor(java.lang.Float.TYPE,
          Rating.RatingCurrentComponent::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          overall,
          components,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Rating.RatingCurrent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overall")
    floatAdapter.toJson(writer, value_.overall)
    writer.name("components")
    // A null components is passed on to the writer, and the writer's null settings decide whether
    // the key is emitted or dropped.
    nullableRatingCurrentComponentAdapter.toJson(writer, value_.components)
    writer.endObject()
  }
}
