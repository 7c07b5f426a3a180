/*
 * Converts PositionGroup to and from a JSON object with the keys id, localized_name and name.
 * While reading, it records in a bitmask which of the defaulted fields were present. If both were
 * present, it calls the ordinary constructor. Otherwise it passes the mask to the defaults
 * constructor, found once through reflection and then cached, so that missing values take their
 * declared defaults.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PositionGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PositionGroup>() {
  /**
   * The order of these keys fixes the indices that selectName returns below: 0 for id, 1 for
   * localized_name and 2 for name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "localized_name", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "localizedName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<PositionGroup>? = null

  override fun fromJson(reader: JsonReader): PositionGroup {
    var localizedName: String? = null
    var name: String? = null
    var id: Int? = 0
    reader.beginObject()
    // All bits start set; clearing bit 0 marks id as read and clearing bit 1 marks localized_name
    // as read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id is rejected even though the field has a default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          localizedName = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // name has no default and therefore no mask bit; its absence is caught after the loop
          // with missingProperty.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means that exactly bits 0 and 1 are cleared. JSON with only id and name leaves
    // mask0 at -2, so it takes the reflective path and localizedName defaults to null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PositionGroup(
          id = id!!,
          localizedName = localizedName,
          name = name ?: throw Util.missingProperty("name", "name", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker
      // param)
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?: PositionGroup::class.java.getDeclaredConstructor(
          Int::class.java,
          String::class.java,
          String::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with defaults, so the
      // placeholder id of 0 passed here is ignored when id was absent.
      return localConstructorRef.newInstance(
          id,
          localizedName,
          name ?: throw Util.missingProperty("name", "name", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PositionGroup?) {
    // A null value is not written as JSON null here; callers wrap the adapter with nullSafe to
    // allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("localized_name")
    nullableStringAdapter.toJson(writer, value_.localizedName)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(")
      append("PositionGroup")
      append(')')
  }
}
