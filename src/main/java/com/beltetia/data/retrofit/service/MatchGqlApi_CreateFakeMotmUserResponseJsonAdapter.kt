/*
 * Maps MatchGqlApi.CreateFakeMotmUserResponse to and from a JSON object with the keys
 * "create_fake_motm_user" and "error". Each key is read by its own nullable delegate, the first
 * for the nested MotmUser object and the second for a list of strings, so either may be absent or
 * null without failing. toJson writes both keys in the same order, passing null fields straight to
 * the delegates.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MatchGqlApi_CreateFakeMotmUserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchGqlApi.CreateFakeMotmUserResponse>() {
  /**
   * The order here fixes the selectName indices, so 0 is "create_fake_motm_user" and 1 is "error".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("create_fake_motm_user", "error")

  private val nullableMotmUserAdapter: JsonAdapter<MatchGqlApi.CreateFakeMotmUserResponse.MotmUser?> =
      moshi.adapter(MatchGqlApi.CreateFakeMotmUserResponse.MotmUser::class.java, setOf(),
      "motmUser")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "errors")

  override fun fromJson(reader: JsonReader): MatchGqlApi.CreateFakeMotmUserResponse {
    var motmUser: MatchGqlApi.CreateFakeMotmUserResponse.MotmUser? = null
    var errors: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(this.options)) {
        0 -> {
          motmUser = this.nullableMotmUserAdapter.fromJson(reader)
        }
        1 -> {
          errors = this.nullableListOfStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose keys never appeared are still null here and are passed on as null.
    return MatchGqlApi.CreateFakeMotmUserResponse(motmUser, errors)
  }

  override fun toJson(writer: JsonWriter, value_: MatchGqlApi.CreateFakeMotmUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("create_fake_motm_user")
    this.nullableMotmUserAdapter.toJson(writer, value_.motmUser)
    writer.name("error")
    this.nullableListOfStringAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(")
      append("MatchGqlApi.CreateFakeMotmUserResponse")
      append(')')
    }
}
