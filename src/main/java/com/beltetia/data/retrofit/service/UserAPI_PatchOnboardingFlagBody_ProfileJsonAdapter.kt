/*
 * Reads and writes the Profile object inside the onboarding patch body, where onboarding_finished
 * is a required boolean. fromJson tracks the value in a nullable local so that absence and
 * explicit null can be told apart and reported with different errors.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Adapter for the nested Profile shape ({"onboarding_finished": bool}).
class UserAPI_PatchOnboardingFlagBody_ProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserAPI.PatchOnboardingFlagBody.Profile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onboarding_finished")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "onboardingFinished")

  override fun toString(): String = "GeneratedJsonAdapter(UserAPI.PatchOnboardingFlagBody.Profile)"

  override fun fromJson(reader: JsonReader): UserAPI.PatchOnboardingFlagBody.Profile {
    // Null here means not yet seen. A key seen with value null is rejected at once, so after the
    // loop null can only mean the key was missing.
    var result0: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result0 = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("onboardingFinished", "onboarding_finished", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"onboarding_finished": true} gives Profile(onboardingFinished = true), while {} reaches
    // missingProperty and throws.
    return UserAPI.PatchOnboardingFlagBody.Profile(
        onboardingFinished = result0 ?: throw Util.missingProperty("onboardingFinished", "onboarding_finished", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserAPI.PatchOnboardingFlagBody.Profile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onboarding_finished")
    booleanAdapter.toJson(writer, value_.onboardingFinished)
    writer.endObject()
  }
}
