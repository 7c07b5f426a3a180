/*
 * Converts PhysicalEffort to and from JSON with the single key primary_label. A bit mask records
 * which properties the input supplied, so the Kotlin default applies to any that are absent.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhysicalEffortJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhysicalEffort>() {
  private val options: JsonReader.Options = JsonReader.Options.of("primary_label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "primaryLabel")

  @Volatile
  private var constructorRef: Constructor<PhysicalEffort>? = null

  override fun fromJson(reader: JsonReader): PhysicalEffort {
    var primaryLabel: String? = null
    // All bits set means nothing has been read yet. Clearing bit 0 marks primaryLabel as supplied,
    // even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          primaryLabel = nullableStringAdapter.fromJson(reader)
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
    // A mask with only bit 0 cleared, which is -2, means every property was present, so the plain
    // constructor runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return PhysicalEffort(
          primaryLabel = primaryLabel
      )
    }
    // Otherwise the synthetic defaults constructor is looked up by reflection once and cached.
    // Threads that race here only repeat the lookup.
    val constructor: Constructor<PhysicalEffort> = this.constructorRef ?:
        PhysicalEffort::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells that constructor to use the default for every property whose bit is still
    // set.
    return constructor.newInstance(
        primaryLabel,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhysicalEffort?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary_label")
    nullableStringAdapter.toJson(writer, value_.primaryLabel)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PhysicalEffort").append(')') }
}
