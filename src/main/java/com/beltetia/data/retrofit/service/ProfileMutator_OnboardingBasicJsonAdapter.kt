/*
 * Converts a profile's first and last name between a two-key JSON object and
 * ProfileMutator.OnboardingBasic. Both names go through one shared String adapter, and either may
 * be missing. An empty object {} yields an OnboardingBasic with both names null.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileMutator_OnboardingBasicJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileMutator.OnboardingBasic>() {

  private val options: JsonReader.Options = JsonReader.Options.of("firstname",
      "lastname")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "firstname")

  override fun fromJson(reader: JsonReader): ProfileMutator.OnboardingBasic {
    var firstname: String? = null
    var lastname: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "firstname" and 1 is "lastname". Any other key is skipped together with its
      // value, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> firstname = nullableStringAdapter.fromJson(reader)
        1 -> lastname = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileMutator.OnboardingBasic(
        firstname = firstname,
        lastname = lastname
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileMutator.OnboardingBasic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.endObject()
  }

  /**
   * 52 = 21 for the prefix + 30 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ProfileMutator.OnboardingBasic")
      append(')') }
}
