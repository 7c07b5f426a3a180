/*
 * Reads and writes Explainer as a JSON object with title_text and description keys. fromJson
 * records in a bit mask which keys were present. It then calls the constructor directly, or, when
 * a key was absent, it calls the Kotlin default-argument constructor, which it looks up once by
 * reflection and caches. toJson writes both keys in a fixed order.
 */
package com.beltetia.domain.models.shield

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExplainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Explainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title_text", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "titleText")

  @Volatile
  private var constructorRef: Constructor<Explainer>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Explainer").append(')') }

  override fun fromJson(reader: JsonReader): Explainer {
    var titleText: String? = null
    var description: String? = null

    // Every bit starts set; clearing bit 0 or bit 1 marks that key as seen, even when its value
    // was an explicit null.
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
          // selectName leaves an unmatched name unconsumed, so skipName must come before
          // skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Explainer(
          titleText = titleText,
          description = description
      )
    }
    // A set bit tells the default-argument constructor to use that parameter's declared default; a
    // body with only title_text passes mask 0xfffffffe, so description takes its default, and the
    // trailing null fills the marker parameter.
    val localConstructor: Constructor<Explainer> = this.constructorRef ?:
        Explainer::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        titleText,
        description,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Explainer?) {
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
