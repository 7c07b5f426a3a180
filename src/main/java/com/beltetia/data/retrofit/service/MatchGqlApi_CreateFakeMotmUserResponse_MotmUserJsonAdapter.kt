/*
 * Reads and writes MatchGqlApi.CreateFakeMotmUserResponse.MotmUser, a JSON object whose only known
 * key, "fake_motm_user", holds a User decoded by a delegate adapter from the shared Moshi
 * instance. Other keys are skipped, and a missing or null user yields a MotmUser with a null user
 * rather than an error.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.user.User

class MatchGqlApi_CreateFakeMotmUserResponse_MotmUserJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchGqlApi.CreateFakeMotmUserResponse.MotmUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fake_motm_user")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, setOf(),
      "user")

  override fun fromJson(reader: JsonReader): MatchGqlApi.CreateFakeMotmUserResponse.MotmUser {
    var user: User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          user = this.nullableUserAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatchGqlApi.CreateFakeMotmUserResponse.MotmUser(user)
  }

  override fun toJson(writer: JsonWriter, value_: MatchGqlApi.CreateFakeMotmUserResponse.MotmUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fake_motm_user")
    this.nullableUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  /**
   * Capacity 69 is 21 characters for the prefix and opening parenthesis, 47 for the type name and
   * 1 for the closing one.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(")
      append("MatchGqlApi.CreateFakeMotmUserResponse.MotmUser")
      append(')')
    }
}
