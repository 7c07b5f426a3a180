/*
 * Maps UserGraphQLAPI.UserFeedResponse to and from a JSON object keyed by user_profile, whose
 * value goes through the UserWithFeed adapter taken from Moshi. Any other keys are read past and
 * dropped, and the response is built once the object is closed.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserGraphQLAPI_UserFeedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGraphQLAPI.UserFeedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_profile")

  private val nullableUserWithFeedAdapter: JsonAdapter<UserGraphQLAPI.UserFeedResponse.UserWithFeed?> =
      moshi.adapter(UserGraphQLAPI.UserFeedResponse.UserWithFeed::class.java, emptySet(), "userProfile")

  override fun toString(): String = "GeneratedJsonAdapter(UserGraphQLAPI.UserFeedResponse)"

  override fun fromJson(reader: JsonReader): UserGraphQLAPI.UserFeedResponse {
    var result0: UserGraphQLAPI.UserFeedResponse.UserWithFeed? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated user_profile overwrites the earlier value. If it never appears, userProfile
        // is null.
        0 -> result0 = nullableUserWithFeedAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserGraphQLAPI.UserFeedResponse(userProfile = result0)
  }

  /**
   * Refuses a null response. user_profile is always named, and the nested adapter writes its
   * value.
   */
  override fun toJson(writer: JsonWriter, value_: UserGraphQLAPI.UserFeedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_profile")
    nullableUserWithFeedAdapter.toJson(writer, value_.userProfile)
    writer.endObject()
  }
}
