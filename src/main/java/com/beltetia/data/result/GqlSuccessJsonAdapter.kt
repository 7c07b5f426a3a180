/*
 * Moshi adapter that reads and writes GqlSuccess JSON objects with the fields success and error.
 * fromJson walks the object once, matching names against a prebuilt Options table, and records in
 * a bit mask which defaulted constructor parameters were present. When both were present it calls
 * the primary constructor. Otherwise it passes the mask to the Kotlin synthetic defaults
 * constructor, found reflectively and cached, so missing fields take their declared defaults.
 */
package com.beltetia.data.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.UserError
import java.lang.reflect.Constructor

public class GqlSuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GqlSuccess>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")


  private val nullableUserErrorAdapter: JsonAdapter<UserError?> =
      moshi.adapter(UserError::class.java, emptySet(), "error")


  /**
   * Volatile so a constructor cached by one thread becomes visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<GqlSuccess>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "GqlSuccess" + ")"

  override fun fromJson(reader: JsonReader): GqlSuccess {
    // Each bit still set to 1 marks a missing parameter: bit 0 is success and bit 1 is error.
    // Reading both clears them, so -1 and ~1 and ~2 gives 0xfffffffc.
    var mask0 = -1
    var success: Boolean? = false
    var error: UserError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for success throws here, because the constructor parameter is a
          // non-nullable Boolean.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          error = nullableUserErrorAdapter.fromJson(reader)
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
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GqlSuccess(
          success = success!!,
          error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GqlSuccess> = this.constructorRef ?:
          GqlSuccess::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          UserError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          success,
          error,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GqlSuccess?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    nullableUserErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
