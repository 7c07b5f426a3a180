/*
 * Reads and writes UserRole as a JSON object, handing each value to a Moshi adapter for its type.
 * While reading, a bitmask records which defaultable keys appeared. The object is then built
 * either directly or through the Kotlin defaults constructor.
 */
package com.beltetia.domain.models.role

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRoleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRole>() {

  /**
   * The option indexes 0 to 3 are the case labels in fromJson, so reordering these strings changes
   * which field each key fills.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "role_type", "localized_name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeName")

  private val nullableTypeAdapter: JsonAdapter<UserRole.Type?> = moshi.adapter(UserRole.Type::class.java,
      emptySet(), "roleType")

  /**
   * This is looked up on the first read that misses a key. Concurrent first reads may each look it
   * up.
   */
  @Volatile
  private var constructorRef: Constructor<UserRole>? = null

  override fun fromJson(reader: JsonReader): UserRole {
    // All bits start set. Reading id, name or localized_name clears bit 0, 1 or 3, even when the
    // value is JSON null.
    var mask0 = -1

    var id: Int? = null
    var typeName: String? = null
    var roleType: UserRole.Type? = null
    var localizedName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          typeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        // There is no mask bit here, because roleType has no default. A missing role_type simply
        // stays null.
        2 -> roleType = nullableTypeAdapter.fromJson(reader)
        3 -> {
          localizedName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // -12 is -1 with bits 0, 1 and 3 cleared. Example: if only id and role_type are present, the
    // mask is -2, so the branch below fills name and localized_name from their defaults.
    return if (mask0 == -12) {
      UserRole(
          id = id,
          typeName = typeName,
          roleType = roleType,
          localizedName = localizedName
      )
    } else {
      // The set bits in the mask argument tell this constructor which arguments to replace with
      // their defaults.
      val localConstructor: Constructor<UserRole> = this.constructorRef ?:
          UserRole::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
              UserRole.Type::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          typeName,
          roleType,
          localizedName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UserRole?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.typeName)
    writer.name("role_type")
    nullableTypeAdapter.toJson(writer, value.roleType)
    writer.name("localized_name")
    nullableStringAdapter.toJson(writer, value.localizedName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserRole)"
}
