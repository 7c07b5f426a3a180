/*
 * Converts one player Input object between JSON and the model: optional minutes, reflection text
 * and a nested user read through the InputUser adapter that Moshi provides. fromJson collects
 * fields in any key order and ignores unknown keys. toJson emits minutes, reflection_text and user
 * in that order.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SportActivityAnnotation_InputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SportActivityAnnotation.Input>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minutes", "reflection_text", "user")

  /**
   * javaObjectType asks for a boxed Integer, so a JSON null maps to null instead of failing as a
   * primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minutes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "reflectionText")

  private val nullableInputUserAdapter:
      JsonAdapter<SportActivityAnnotation.InputUser?> = moshi.adapter(SportActivityAnnotation.InputUser::class.java,
      emptySet(), "user")

  override fun toString(): String = "GeneratedJsonAdapter(SportActivityAnnotation.Input)"

  override fun fromJson(reader: JsonReader): SportActivityAnnotation.Input {
    var minutes: Int? = null
    var reflectionText: String? = null
    var user: SportActivityAnnotation.InputUser? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minutes = nullableIntAdapter.fromJson(reader)
        1 -> reflectionText = nullableStringAdapter.fromJson(reader)
        // The delegate consumes the whole nested user value before the loop reads the next key.
        2 -> user = nullableInputUserAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field missing from the JSON reaches the constructor as the null it was initialised with.
    return SportActivityAnnotation.Input(
        minutes = minutes,
        reflectionText = reflectionText,
        user = user
        )
  }

  /**
   * As in the other adapters, a null Input is rejected here rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SportActivityAnnotation.Input?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minutes")
    nullableIntAdapter.toJson(writer, value_.minutes)
    writer.name("reflection_text")
    nullableStringAdapter.toJson(writer, value_.reflectionText)
    writer.name("user")
    nullableInputUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
