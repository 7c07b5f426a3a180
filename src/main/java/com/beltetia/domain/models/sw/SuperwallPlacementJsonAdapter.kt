/*
 * Converts SuperwallPlacement to and from JSON, where name is required and params is optional with
 * a constructor default. fromJson records in mask0 whether params appeared. It then calls the
 * normal constructor, or, when params was absent, a defaults constructor found by reflection and
 * cached in constructorRef.
 */
package com.beltetia.domain.models.sw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuperwallPlacementJsonAdapter(moshi: Moshi) : JsonAdapter<SuperwallPlacement>() {
  @Volatile
  private var constructorRef: Constructor<SuperwallPlacement>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, Any::class.java), emptySet(), "params")

  override fun fromJson(reader: JsonReader): SuperwallPlacement {
    var name: String? = null
    var params: Map<String, Any>? = null
    // All bits start set, which means every defaultable parameter takes its default; bit 1, value
    // 2, stands for params.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          params = nullableMapOfStringAnyAdapter.fromJson(reader)
          // params was present, so its default value must not be used.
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
    // Equality means params was read, even as JSON null, so the plain constructor receives it
    // directly: {"name":"a","params":null} leaves mask0 at -3 and takes this path.
    if (mask0 == 0xfffffffd.toInt()) {
      return SuperwallPlacement(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          params = params
      )
    }
    // Use the synthetic defaults constructor so missing params get their default value.
    val localConstructor: Constructor<SuperwallPlacement> = this.constructorRef
        ?: SuperwallPlacement::class.java.getDeclaredConstructor(String::class.java,
            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Reached only when params was absent; for example, {"name":"a"} leaves mask0 at -1, and the
    // set bit makes the constructor apply the null default. The trailing null fills the marker
    // slot. The constructor is stored in the volatile constructorRef, so later calls skip the
    // reflective lookup.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        params,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SuperwallPlacement?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("params")
    nullableMapOfStringAnyAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SuperwallPlacement").append(')')
    }
}
