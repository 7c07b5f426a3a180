/*
 * Reads and writes From as a JSON object whose user_id and type values are both strings. A bit
 * mask records whether type appeared. If it did, the two-argument constructor is called directly.
 * Otherwise Kotlin's default-arguments constructor is found by reflection, cached in
 * constructorRef, and passed the mask so that type gets its declared default.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntercomApiModels_Message_FromJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntercomApiModels.Message.From>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_id")

  /**
   * Volatile, so a constructor looked up by one thread is visible to others; two threads may both
   * look it up, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<IntercomApiModels.Message.From>? = null

  override fun toString(): String = "GeneratedJsonAdapter(IntercomApiModels.Message.From)"

  override fun fromJson(reader: JsonReader): IntercomApiModels.Message.From {
    // With all bits set, every defaultable parameter is still unset; bit 1 stands for type, the
    // second parameter.
    var mask0 = -1
    var user_id: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            user_id = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("user_id", "user_id", reader)
        }
        1 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
            // Clear the default bit for "type" since it was present.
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
    // This holds only after the type branch has cleared bit 1, so type is non-null here and the
    // cast succeeds; user_id has no bit and is checked for absence on both paths.
    if (mask0 == 0xfffffffd.toInt()) {
      return IntercomApiModels.Message.From(
          user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
          type as kotlin.String
      )
    } else {
      // Some parameters were missing, so use the defaults constructor.
      val localConstructor: Constructor<IntercomApiModels.Message.From> =
          this.constructorRef ?: IntercomApiModels.Message.From::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IntercomApiModels.Message.From?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.user_id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
