/*
 * Reads and writes Region as JSON through Moshi, using the keys identifier, id, name and country.
 * Reading clears one mask bit per key seen. If all four keys were present, the normal constructor
 * runs. Otherwise a cached reflective call to the synthetic defaults constructor lets the missing
 * keys take Region's defaults, such as identifier 0 and country null. Unlike the other fields,
 * identifier is a non-null Int, so a JSON null there throws instead of being stored.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Region>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "id", "name",
      "country")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "identifier")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val nullableCountryAdapter: JsonAdapter<Country?> =
      moshi.adapter<Country?>(Country::class.java, emptySet(), "country")

  @Volatile
  private var constructorRef: Constructor<Region>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Region)"

  override fun fromJson(reader: JsonReader): Region {
    var mask = -1
    // Starts at 0 rather than null, so the value handed to the constructor's primitive int
    // parameter is never null; if the key is absent, its mask bit stays set and the constructor
    // default is used.
    var identifier: Int? = 0
    var id: String? = null
    var name: String? = null
    var country: Country? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          identifier = intAdapter.fromJson(reader)
          if (identifier == null) {
            // unexpectedNull builds a JsonDataException that names the property, the JSON key and
            // the reader's current path.
            throw Util.unexpectedNull("identifier", "identifier", reader)
          }
          mask = mask and 0xFFFFFFFE.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFD.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFB.toInt()
        }
        3 -> {
          country = nullableCountryAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFF7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Low four bits clear means all four keys were read. For example, reading only id and name
    // clears bits 1 and 2, giving 0xFFFFFFF9, so the reflective path fills identifier and country
    // from their defaults.
    return if (mask == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Region(
          identifier = identifier as Int,
          id = id,
          name = name,
          country = country
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Region> = this.constructorRef ?: Region::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Country::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null marker line up with the synthetic constructor's extra int and
      // marker parameters looked up above.
      localConstructor.newInstance(
          identifier,
          id,
          name,
          country,
          mask,
          null
      )
    }
  }

  /**
   * Always writes all four keys in options order; identifier goes through the non-null Int
   * adapter, while the other three may be null.
   */
  override fun toJson(writer: JsonWriter, value_: Region?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    intAdapter.toJson(writer, value_.identifier)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("country")
    nullableCountryAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
