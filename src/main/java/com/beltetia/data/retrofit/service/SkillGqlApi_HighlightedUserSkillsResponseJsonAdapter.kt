/*
 * Maps the GraphQL data payload {"user": {...}} to HighlightedUserSkillsResponse and back, handing
 * the nested object to whatever User adapter the Moshi instance provides. The user is required:
 * other keys are skipped, but reading fails if "user" is null or missing, and writing fails on a
 * null response.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User

class SkillGqlApi_HighlightedUserSkillsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SkillGqlApi.HighlightedUserSkillsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  override fun fromJson(reader: JsonReader): SkillGqlApi.HighlightedUserSkillsResponse {
    var user: User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null user is rejected at once, so after the loop user is null only when the key
          // never appeared.
          user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This runs only after the loop has consumed every name and value inside the object.
    reader.endObject()
    if (user == null) {
      throw Util.missingProperty("user", "user", reader)
    }
    return SkillGqlApi.HighlightedUserSkillsResponse(
        user
    )
  }

  override fun toJson(writer: JsonWriter, value_: SkillGqlApi.HighlightedUserSkillsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SkillGqlApi.HighlightedUserSkillsResponse)"
}
