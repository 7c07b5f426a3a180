/*
 * Reads and writes a Response as a JSON object with one "response" member, handing the payload to
 * the Moshi adapter for the single type argument. fromJson records in a bitmask whether the member
 * appeared and picks a constructor from that, while toJson always writes the member. The
 * reflective defaults constructor is looked up once and reused.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<Response<T>>() {

  init {
    // Moshi passes the type arguments of Response<T>, and exactly one is needed for T; any other
    // count fails construction with IllegalArgumentException.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val nullableTNullableAnyAdapter: JsonAdapter<T> =
      moshi.adapter<T>(types[0], emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<Response<T>>? = null

  override fun fromJson(reader: JsonReader): Response<T> {
    var response: T? = null
    reader.beginObject()
    // Every bit set means every parameter still uses its default; reading "response" clears bit 0,
    // giving -2.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -2) {
      Response(
          response = response
      )
    } else {
      // Reached only when "response" was absent: the constructor taking a default mask is found
      // once and cached, and a race between threads only stores an equal constructor twice.
      var localConstructor: Constructor<Response<T>>? = this.constructorRef
      if (localConstructor == null) {
        @Suppress("UNCHECKED_CAST")
        localConstructor = Response::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<Response<T>>
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          response,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Response<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableTNullableAnyAdapter.toJson(writer, value_.response)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Response").append(')')
    }
}
