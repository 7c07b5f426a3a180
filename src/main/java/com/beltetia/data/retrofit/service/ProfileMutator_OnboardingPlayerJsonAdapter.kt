/*
 * Converts onboarding player details between JSON and ProfileMutator.OnboardingPlayer: shirt
 * number, birth date, preferred foot and position. Unlike the other adapters here its keys are
 * camelCase. Two keys differ from their property names: "dob" fills birthday and "primaryFoot"
 * fills primaryFootId. Reading and writing use the same key strings, so a value written here reads
 * back into the same fields.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class ProfileMutator_OnboardingPlayerJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileMutator.OnboardingPlayer>() {

  private val options: JsonReader.Options = JsonReader.Options.of("shirtNumber",
      "dob",
      "primaryFoot",
      "primaryPositionId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "shirtNumber")

  /**
   * The date text format is set by whichever Date adapter the Moshi instance supplies. Without one
   * registered, this lookup fails when the adapter is constructed.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, setOf(),
      "birthday")

  /**
   * Labelled for primaryFootId, but this delegate also reads and writes primaryPositionId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "primaryFootId")

  override fun fromJson(reader: JsonReader): ProfileMutator.OnboardingPlayer {
    var shirtNumber: Int? = null
    var birthday: Date? = null
    var primaryFootId: String? = null
    var primaryPositionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // shirtNumber must be a whole number that fits in an Int; a value such as 10.5 makes
        // reading fail.
        0 -> shirtNumber = nullableIntAdapter.fromJson(reader)
        1 -> birthday = nullableDateAdapter.fromJson(reader)
        2 -> primaryFootId = nullableStringAdapter.fromJson(reader)
        3 -> primaryPositionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileMutator.OnboardingPlayer(
        shirtNumber = shirtNumber,
        birthday = birthday,
        primaryFootId = primaryFootId,
        primaryPositionId = primaryPositionId
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileMutator.OnboardingPlayer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shirtNumber")
    nullableIntAdapter.toJson(writer, value_.shirtNumber)
    writer.name("dob")
    nullableDateAdapter.toJson(writer, value_.birthday)
    writer.name("primaryFoot")
    nullableStringAdapter.toJson(writer, value_.primaryFootId)
    writer.name("primaryPositionId")
    nullableStringAdapter.toJson(writer, value_.primaryPositionId)
    writer.endObject()
  }

  /**
   * 53 = 21 for the prefix + 31 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ProfileMutator.OnboardingPlayer")
      append(')') }
}
