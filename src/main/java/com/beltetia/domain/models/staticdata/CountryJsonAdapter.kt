/*
 * Converts Country to and from a JSON object with five keys, handing each value to a per-type
 * Moshi adapter. While reading, fromJson records which properties with defaults were present in a
 * bitmask. If all were present it calls the constructor directly; otherwise it calls the defaults
 * constructor through reflection and caches that constructor. toJson writes the same five keys in
 * a fixed order.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryJsonAdapter(moshi: Moshi): JsonAdapter<Country>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so the order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "active", "name",
      "localized_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "localizedName")

  /**
   * Looked up only the first time the defaults path runs; volatile so that a thread sees a
   * reference another thread has stored.
   */
  @Volatile
  private var constructorRef: Constructor<Country>? = null

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): Country {
    // Starts at 0 rather than null, so the non-null assertion on the direct path cannot fail and
    // the reflective path always has an Int to pass.
    var local_id: Int? = 0
    var local_code: String? = null
    var local_active: Boolean? = null
    var local_name: String? = null
    var local_localizedName: String? = null
    // Every bit starts set; a set bit tells the defaults constructor to use the default for that
    // parameter, and bit 0 belongs to id.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          local_id = intAdapter.fromJson(reader)
          // A JSON null for id is an error, while a missing id key only leaves the default in
          // place.
          if (local_id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }

          // Clears bit 0: -1 becomes 0xfffffffe, the exact value that the check after the loop
          // compares against.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          local_code = stringAdapter.fromJson(reader)
          if (local_code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        2 -> {
          // The nullable adapter lets an explicit null through, and a missing key also leaves
          // active null.
          local_active = nullableBooleanAdapter.fromJson(reader)
        }
        3 -> {
          local_name = stringAdapter.fromJson(reader)
          if (local_name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        4 -> {
          local_localizedName = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()

    // Equal only when id was read; code and name have no defaults, so a missing one throws on
    // either path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Country(
          id = local_id!!,
          code = local_code ?: throw Util.missingProperty("code", "code", reader),
          active = local_active,
          name = local_name ?: throw Util.missingProperty("name", "name", reader),
          localizedName = local_localizedName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (may use DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor < Country > = this.constructorRef ?: Country::class.java.
      getDeclaredConstructor(Int::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask is passed through unchanged, so with id absent bit 0 is still set and the
      // constructor applies its default instead of the 0 passed here.
      return localConstructor.newInstance(
          local_id,
          local_code ?: throw Util.missingProperty("code", "code", reader),
          local_active,
          local_name ?: throw Util.missingProperty("name", "name", reader),
          local_localizedName,
          mask0,
          null
      )
    }
  }

  /**
   * A null Country is rejected, while null active or localizedName values go to the nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: Country?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("code")
    stringAdapter.toJson(writer, value_.code)

    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("localized_name")
    nullableStringAdapter.toJson(writer, value_.localizedName)

    writer.endObject()
  }

  /**
   * The capacity of 39 is only a starting size for the builder.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Country").append(')') }
}
