/*
 * Converts TitleAndValue to and from a JSON object, and both fields share one nullable string
 * adapter. While reading, a bit mask records which keys appeared. If both appeared, the primary
 * constructor is called. Otherwise the defaults constructor is looked up once by reflection and
 * cached, so absent fields take their declared defaults. Writing emits both keys in a fixed order.
 */
package com.beltetia.domain.models.about

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * val moshi = Moshi.Builder().build()
 * val jsonAdapter = TitleAndValueJsonAdapter(moshi)
 * ```
 */
internal class TitleAndValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TitleAndValue>() {
  /**
   * Index order here matches the when branches in fromJson: 0 is title, 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Volatile so a constructor cached on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TitleAndValue>? = null

  public override fun fromJson(reader: JsonReader): TitleAndValue {
    var title: String? = null
    var value: String? = null
    // Each bit still set marks a parameter that was not present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 records that title was present, even when its JSON value was null.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 (all bits set), clearing bits 0 and 1 leaves binary ...11111100, which is
    // -4, so this holds only when both keys appeared.
    if (mask0 == -4) {
      // All parameters were present
      return TitleAndValue(
          title = title,
          value = value
      )
    } else {
      // Let the synthetic default constructor fill in the missing parameters
      val localConstructor: Constructor<TitleAndValue> = this.constructorRef
          ?: TitleAndValue::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults; e.g. only title
      // present leaves -2, bit 1 still set, so value takes its default of null.
      return localConstructor.newInstance(
          title,
          value,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TitleAndValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TitleAndValue)"
}
