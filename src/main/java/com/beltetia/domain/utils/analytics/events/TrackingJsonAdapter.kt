/*
 * Reads and writes Tracking as a JSON object with the keys event, display_context and properties,
 * using one Moshi adapter per field. While reading, a bit mask records which keys appeared. That
 * mask decides whether the primary constructor or Kotlin's defaults constructor builds the result.
 */
package com.beltetia.domain.utils.analytics.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackingJsonAdapter(moshi: Moshi) : JsonAdapter<Tracking>() {

  /**
   * The order of the keys here gives the indexes that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event",
      "display_context", "properties")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "eventName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayContext")

  private val nullableMapOfStringNullableAnyAdapter:
      JsonAdapter<Map<String, Any?>?> = moshi.adapter(
          Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
          emptySet(), "trackablePropertiesMap")

  /**
   * The constructor is looked up reflectively once and then reused; it is volatile so other
   * threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<Tracking>? = null

  override fun fromJson(reader: JsonReader): Tracking {
    // The mask starts with every bit set; bits 0, 1 and 2 are cleared when event, display_context
    // and properties are read.
    var mask0 = -1
    var eventName: String? = null
    var displayContext: String? = null
    var trackablePropertiesMap: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for event is rejected, though the key may be absent altogether.
          eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "event", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayContext = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          trackablePropertiesMap = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with all three keys present the mask is 0xfffffff8; with only event present it is
    // 0xfffffffe, so the other branch runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters needed by the primary constructor were present.
      return Tracking(
          eventName = eventName!!,
          displayContext = displayContext,
          trackablePropertiesMap = trackablePropertiesMap
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          Tracking::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Set mask bits tell the defaults constructor which parameters to replace with their
      // declared defaults, so a missing event becomes "null" and missing other fields stay null.
      return localConstructor.newInstance(
          eventName,
          displayContext,
          trackablePropertiesMap,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Tracking?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    stringAdapter.toJson(writer, value.eventName)
    writer.name("display_context")
    nullableStringAdapter.toJson(writer, value.displayContext)
    writer.name("properties")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.trackablePropertiesMap)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Tracking)"
}
