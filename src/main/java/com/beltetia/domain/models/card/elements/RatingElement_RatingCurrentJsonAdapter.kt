/*
 * Converts a RatingCurrent to and from a JSON object that holds a float overall and a nested
 * components object. The nested object is handled by the Moshi adapter for RatingCurrentComponent.
 * Reading records in a bitmask which of the two keys appeared. When both did, it builds the object
 * directly; otherwise it goes through the reflective default-argument constructor, which is cached
 * after the first lookup.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingElement_RatingCurrentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingElement.RatingCurrent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("overall", "components")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "overall")

  /**
   * This is resolved from Moshi, so it uses whatever adapter is registered for
   * RatingCurrentComponent, and it is typed nullable so components may be a JSON null.
   */
  private val nullableRatingCurrentComponentAdapter: JsonAdapter<RatingElement.RatingCurrentComponent?> =
      moshi.adapter(RatingElement.RatingCurrentComponent::class.java, emptySet(), "components")

  @Volatile
  private var constructorRef: Constructor<RatingElement.RatingCurrent>? = null

  override fun fromJson(reader: JsonReader): RatingElement.RatingCurrent {
    var overall: Float? = 0f
    var components: RatingElement.RatingCurrentComponent? = null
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
          overall = floatAdapter.fromJson(reader)
          if (overall == null) {
            throw Util.unexpectedNull("overall", "overall", reader)
          }
          // overall is non-null, so a JSON null throws before this bit is cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          components = nullableRatingCurrentComponentAdapter.fromJson(reader)
          // The bit is cleared even when the value read was null, so an explicit null replaces the
          // constructor's default instead of falling back to it.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The two fields use the low two bits, so reading both gives 0xfffffffc; a missing components
    // leaves 0xfffffffe and takes the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RatingElement.RatingCurrent(
          overall = overall!!,
          components = components
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RatingElement.RatingCurrent> =
          this.constructorRef ?:
          RatingElement.RatingCurrent::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
          RatingElement.RatingCurrentComponent::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          overall,
          components,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RatingElement.RatingCurrent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overall")
    floatAdapter.toJson(writer, value_.overall)
    writer.name("components")
    // A null components is passed to the nested adapter rather than having its key omitted at this
    // level.
    nullableRatingCurrentComponentAdapter.toJson(writer, value_.components)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("RatingElement.RatingCurrent")
      append(')')
    }
}
