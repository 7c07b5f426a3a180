/*
 * Reads and writes the Users model as a JSON object with one "users" key. It delegates the list
 * itself to a Moshi adapter for List<User>, which is resolved once when this adapter is built.
 * fromJson walks the object's fields and uses a bit mask to record whether "users" appeared. It
 * then builds the result with either the plain constructor or a defaults constructor that is found
 * by reflection and cached. toJson always writes the key, even when the list is null.
 */
package com.beltetia.data.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class UsersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Users>() {
  /**
   * Only "users" maps to index 0, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("users")

  private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "users")

  @Volatile
  private var constructorRef: Constructor<Users>? = null

  override fun fromJson(reader: JsonReader): Users {
    reader.beginObject()
    // All bits start set, and clearing bit 0 means "users" was read; an explicit JSON null still
    // clears it, which yields users = null rather than the default.
    var mask0 = -1
    var _users: List<User>? = null
    while (reader.hasNext()) {
       when (reader.selectName(options)) {
         0 -> {
           _users = nullableListOfUserAdapter.fromJson(reader)
           // Mark "users" as present.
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
    // When "users" was present the mask is exactly 0xfffffffe; when it was absent the mask stays
    // -1, and that set bit 0 tells the defaults constructor to fill users in.
    if (mask0 == 0xfffffffe.toInt()) {
      return Users(
          users = _users
      )
    } else {
      // Absent values are filled in by the constructor with default arguments.
      val localConstructor: Constructor<Users> = this.constructorRef
          ?: Users::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          _users,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Users?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    nullableListOfUserAdapter.toJson(writer, value_.users)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Users").append(')')
  }
}
