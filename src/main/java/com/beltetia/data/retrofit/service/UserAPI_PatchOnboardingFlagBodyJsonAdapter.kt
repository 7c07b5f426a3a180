/*
 * Converts UserAPI.PatchOnboardingFlagBody to and from {"profile": {...}}, passing the inner
 * object to the Profile adapter obtained from Moshi. Unlike the nullable fields in the other
 * response adapters, profile may be absent but never null.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAPI_PatchOnboardingFlagBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserAPI.PatchOnboardingFlagBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profile")

  /**
   * Typed as a non-null Profile, so a JSON null coming back from it is rejected in fromJson below.
   */
  private val profileAdapter: JsonAdapter<UserAPI.PatchOnboardingFlagBody.Profile> =
      moshi.adapter(UserAPI.PatchOnboardingFlagBody.Profile::class.java, emptySet(), "profile")

  override fun toString(): String = "GeneratedJsonAdapter(UserAPI.PatchOnboardingFlagBody)"

  override fun fromJson(reader: JsonReader): UserAPI.PatchOnboardingFlagBody {
    var result0: UserAPI.PatchOnboardingFlagBody.Profile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "profile": null throws here, naming both the property and its JSON key. A
        // missing key only leaves result0 null.
        0 -> result0 = profileAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("profile", "profile", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without a "profile" key the body keeps its default profile.
    return result0?.let { UserAPI.PatchOnboardingFlagBody(
        profile = it,
    ) } ?: UserAPI.PatchOnboardingFlagBody()
  }

  /**
   * profile is non-null on the body, so toJson always emits a full profile object.
   */
  override fun toJson(writer: JsonWriter, value_: UserAPI.PatchOnboardingFlagBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }
}
