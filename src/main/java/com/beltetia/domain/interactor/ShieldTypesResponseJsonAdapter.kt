/*
 * Reads and writes ShieldTypesResponse as JSON through Moshi, delegating the list and the flag to
 * adapters built once in the constructor. fromJson records which keys it saw in a bitmask and uses
 * it to choose a constructor. toJson writes both keys in a fixed order.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.shield.ShieldType
import java.lang.reflect.Constructor

class ShieldTypesResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShieldTypesResponse>() {
  /**
   * Index order matches the when branches in fromJson: 0 is types and 1 is in_form.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("types", "in_form")

  private val nullableListOfShieldTypeAdapter: JsonAdapter<List<ShieldType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShieldType::class.java), emptySet(), "types")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inForm")

  @Volatile
  private var constructorRef: Constructor<ShieldTypesResponse>? = null

  override fun fromJson(reader: JsonReader): ShieldTypesResponse {
    var types: List<ShieldType>? = null
    var inForm: Boolean? = null
    // All bits start set; any bit still set at the end marks a parameter that takes its Kotlin
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        types = nullableListOfShieldTypeAdapter.fromJson(reader)
        mask = mask and 0x0000001.inv()}
      1 -> {
        // An explicit JSON null is kept and still clears the bit, so in_form: null yields null
        // rather than the default false.
        inForm = nullableBooleanAdapter.fromJson(reader)
        mask = mask and 0x0000002.inv()}
      -1 -> {
        reader.skipName()
        reader.skipValue()}
      }
    }
    reader.endObject()
    // All properties present: use the primary constructor, otherwise the defaults constructor
    return if (mask == -4) {
      // Clearing bits 0 and 1 of -1 gives -4, meaning both keys were read.
      ShieldTypesResponse(types, inForm)
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          ShieldTypesResponse::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
        // Example: with only types present the mask is -2, bit 1 stays set, and inForm gets false
        // from its default.
        constructorRef.newInstance(types, inForm, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShieldTypesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("types")
    nullableListOfShieldTypeAdapter.toJson(writer, value_.types)
    writer.name("in_form")
    nullableBooleanAdapter.toJson(writer, value_.inForm)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ShieldTypesResponse").append(')')
  }
}
