/*
 * Gives the Explainer nested in PlayerShield the same two-key JSON mapping as the top-level
 * Explainer adapter; PlayerShieldJsonAdapter uses it for its explanation key. fromJson tracks seen
 * keys in a two-bit mask and falls back to the cached default-argument constructor when either key
 * is missing. toJson always writes both keys.
 */
package com.beltetia.domain.models.shield

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlayerShield_ExplainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayerShield.Explainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title_text", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "titleText")

  /**
   * Filled on the first fromJson call that misses a key and reused after that; volatile makes the
   * cached value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<PlayerShield.Explainer>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PlayerShield.Explainer").append(')') }

  override fun fromJson(reader: JsonReader): PlayerShield.Explainer {
    var titleText: String? = null
    var description: String? = null

    // Bit 0 clears for title_text and bit 1 for description; an empty object {} leaves the mask at
    // -1, so both fields take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          titleText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending, so it is skipped first, then its value, whatever
          // its shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlayerShield.Explainer(
          titleText = titleText,
          description = description
      )
    }
    // getDeclaredConstructor throws NoSuchMethodException if the class lacks a constructor of
    // exactly this shape: String, String, int, marker.
    val localConstructor: Constructor<PlayerShield.Explainer> = this.constructorRef ?:
        PlayerShield.Explainer::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        titleText,
        description,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlayerShield.Explainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
