/*
 * Converts Rating.RatingPrevious to and from a JSON object with a single float key, overall; any
 * other keys are skipped on read. A one-bit mask records whether overall appeared, and that
 * decides which constructor builds the result.
 */
package com.beltetia.domain.models.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Rating_RatingPreviousJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rating.RatingPrevious>() {
  @Suppress("unused")

  private val options: JsonReader.Options = JsonReader.Options.of("overall")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "overall")

  @Volatile
  private var constructorRef: Constructor<Rating.RatingPrevious>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Rating.RatingPrevious)"

  override fun fromJson(reader: JsonReader): Rating.RatingPrevious {
    var overall: Float? = 0f
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for overall throws instead of falling back to the default. If the key
          // repeats, the last value wins.
          overall = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overall", "overall", reader)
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
    // 0xfffffffe means bit 0 was cleared, so overall was read. An empty object leaves the mask at
    // -1, and the reflective constructor then applies overall's declared default in place of the
    // 0f placeholder.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters are present
      return Rating.RatingPrevious(
          overall = overall as Float
      )
    } else {
      // The constructor lookup is cached in constructorRef, so the reflective search normally runs
      // once per adapter instance.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Rating.RatingPrevious> =
          this.constructorRef ?: Rating.RatingPrevious::class.java.getDeclaredConstructor(java.lang.Float.TYPE,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          overall,
          mask0,
          null
      )
    }
  }

  /**
   * A null model throws here; otherwise the overall key is always written.
   */
  override fun toJson(writer: JsonWriter, value_: Rating.RatingPrevious?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overall")
    floatAdapter.toJson(writer, value_.overall)
    writer.endObject()
  }
}
