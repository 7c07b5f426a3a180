/*
 * Reads and writes Partner as a JSON object with one optional "type" key, using Moshi's enum
 * adapter for the value and skipping any other key. Parsing follows the same mask scheme as the
 * channel adapter, with a single bit for the one constructor field.
 */
package com.beltetia.domain.models.partner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnerJsonAdapter(moshi: Moshi) : JsonAdapter<Partner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val nullableTypeAdapter: JsonAdapter<Partner.Type?> = moshi.adapter(Partner.Type::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<Partner>? = null

  override fun fromJson(reader: JsonReader): Partner {
    var type: Partner.Type? = null
    reader.beginObject()
    // Bit 0 is cleared once "type" is read, and other keys leave it set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // The key was seen, so the constructor is called directly, even if the value was a JSON null.
    if (mask0 == 0xfffffffe.toInt()) {
      return Partner(
          type = type
      )
    }
    // The key was absent, so the reflective default-argument constructor is called with mask -1,
    // which applies the declared default of null for type.
    val localConstructor: Constructor<Partner> = this.constructorRef ?:
        Partner::class.java.getDeclaredConstructor(Partner.Type::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Partner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Partner").append(')') }
}
