/*
 * Maps Tag to and from a JSON object with a nullable name and a list of User objects, and each
 * element goes through Moshi's User adapter. Tag is built with its no-argument constructor and the
 * parsed values are copied in afterwards, so any field missing from the JSON keeps the value the
 * constructor gave it.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IntercomApiModels_TagJsonAdapter(moshi: Moshi) : JsonAdapter<IntercomApiModels.Tag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "users")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val mutableListOfUserAdapter: JsonAdapter<MutableList<IntercomApiModels.User>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      IntercomApiModels.User::class.java), emptySet(), "users")

  override fun toString(): String = "GeneratedJsonAdapter(IntercomApiModels.Tag)"

  override fun fromJson(reader: JsonReader): IntercomApiModels.Tag {
    var name: String? = null
    // Tells an explicit JSON null for name, which overwrites the default with null, apart from an
    // absent name, which leaves the default in place.
    var nameSet: Boolean = false
    var users: MutableList<IntercomApiModels.User>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        1 -> {
          // Unlike name, users rejects an explicit null.
          users = mutableListOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IntercomApiModels.Tag().apply {
      this.name = if (nameSet) name else this.name
      // An absent users key leaves the constructor's list untouched.
      this.users = users ?: this.users
    }
  }

  override fun toJson(writer: JsonWriter, value_: IntercomApiModels.Tag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("users")
    mutableListOfUserAdapter.toJson(writer, value_.users)
    writer.endObject()
  }
}
