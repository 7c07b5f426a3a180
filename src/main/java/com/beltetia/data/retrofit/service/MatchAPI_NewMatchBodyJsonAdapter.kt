/*
 * Reads and writes a NewMatchBody as a JSON object whose only known key is "match", and hands the
 * nested value to the NewMatch adapter. The match parameter has a default, so fromJson records in
 * a bit mask whether the key was seen. It then picks either the ordinary constructor or Kotlin's
 * default-argument constructor, which is found by reflection once and cached in constructorRef.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.NewMatch
import java.lang.reflect.Constructor

class MatchAPI_NewMatchBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchAPI.NewMatchBody>() {
  /**
   * Volatile so a constructor stored by one thread is seen by others; two first calls may each
   * look it up and store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<MatchAPI.NewMatchBody>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("match")

  private val nullableNewMatchAdapter: JsonAdapter<NewMatch> = moshi.adapter(NewMatch::class.java,
      emptySet(), "match")

  override fun toString(): String = "GeneratedJsonAdapter(MatchAPI.NewMatchBody)"

  override fun fromJson(reader: JsonReader): MatchAPI.NewMatchBody {
    var match: NewMatch? = null
    // Bit 0 stays set until "match" is read, and a set bit tells the default-argument constructor
    // to use the parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still clears bit 0, so null replaces the
          // default.
          match = nullableNewMatchAdapter.fromJson(reader)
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

    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are provided, invoke the constructor directly.
      MatchAPI.NewMatchBody(
          match = match
      )
    } else {
      // Reached only when "match" is absent: mask0 is still -1, so the constructor ignores the
      // null passed for match and applies its default.
      val localConstructor: Constructor<MatchAPI.NewMatchBody> = this.constructorRef ?:
          MatchAPI.NewMatchBody::class.java.getDeclaredConstructor(NewMatch::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Call the constructor with all non-optional values,
      localConstructor.newInstance(
          match,
          // optional values that are present,
          mask0,
          // DefaultConstructorMarker
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MatchAPI.NewMatchBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("match")
    nullableNewMatchAdapter.toJson(writer, value_.match)
    writer.endObject()
  }
}
