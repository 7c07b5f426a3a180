/*
 * Converts ImpressionTracking objects to and from JSON objects with the keys type, id, timestamp
 * and source. fromJson accepts the keys in any order and clears one mask bit for each defaulted
 * property it reads. It then builds the object with the plain constructor, or, if a defaulted
 * property was missing, with a reflectively found constructor that fills in defaults for the bits
 * still set. That constructor is cached in a shared field after its first lookup. toJson writes
 * all four keys in a fixed order.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImpressionTrackingJsonAdapter(moshi: Moshi) :
  JsonAdapter<ImpressionTracking>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("type", "id", "timestamp", "source")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<ImpressionTracking>? = null

  override fun fromJson(reader: JsonReader): ImpressionTracking {
    reader.beginObject()
    // Starts with every bit set. Bits 0, 1 and 3 stand for type, id and source. Timestamp has no
    // bit, so when it is absent it simply stays null.
    var mask0 = -1
    var type: String? = null
    var id: String? = null
    var timestamp: String? = null
    var source: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null type fails here with unexpectedNull. An absent type is not an error
          // and falls through to its default.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> timestamp = nullableStringAdapter.fromJson(reader)
        3 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property that has a default value was read, so the primary constructor is enough.
    if (mask0 == 0xfffffff4.toInt()) {
      return ImpressionTracking(
          type = type as String,
          id = id as String,
          timestamp = timestamp,
          source = source
      )
    } else {
      // Concurrent first calls may each look up the constructor. The volatile write makes the
      // stored one visible to later calls.
      val localConstructor: Constructor<ImpressionTracking> = this.constructorRef
          ?: ImpressionTracking::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask travels as the Int argument to mark which parameters take defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(type, id, timestamp, source, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ImpressionTracking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  /**
   * The capacity of 40 matches the exact length of GeneratedJsonAdapter(ImpressionTracking).
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ImpressionTracking").append(')')
  }
}
