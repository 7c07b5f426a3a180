/*
 * Converts ProfileMutator.Contact to and from a flat JSON object of seven optional keys: five
 * string contact fields, a boolean siblingPlaying and a string siblingPlayingLevel. Reading
 * accepts any subset of the keys in any order and leaves missing or null ones as null. Writing
 * emits every key in a fixed order. Two adapters, one per value type, serve all the fields.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProfileMutator_ContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileMutator.Contact>() {
  /**
   * The order of the keys sets the indexes matched in fromJson, so inserting or reordering a name
   * here means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parentsEmail", "coachEmail",
      "parentsPhoneNumber", "contactEmail", "contactPhoneNumber", "siblingPlaying",
      "siblingPlayingLevel")

  /**
   * This one adapter serves all five string fields, and the name passed is used only in Moshi's
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "parentsEmail")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "siblingPlaying")

  public override fun fromJson(reader: JsonReader): ProfileMutator.Contact {
    var parentsEmail: String? = null
    var coachEmail: String? = null
    var parentsPhoneNumber: String? = null
    var contactEmail: String? = null
    var contactPhoneNumber: String? = null
    var siblingPlaying: Boolean? = null
    var siblingPlayingLevel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // No field is required, so an absent key and an explicit null both leave the local null, and
      // a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> parentsEmail = nullableStringAdapter.fromJson(reader)
        1 -> coachEmail = nullableStringAdapter.fromJson(reader)
        2 -> parentsPhoneNumber = nullableStringAdapter.fromJson(reader)
        3 -> contactEmail = nullableStringAdapter.fromJson(reader)
        4 -> contactPhoneNumber = nullableStringAdapter.fromJson(reader)
        5 -> siblingPlaying = nullableBooleanAdapter.fromJson(reader)
        6 -> siblingPlayingLevel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileMutator.Contact(
        parentsEmail = parentsEmail,
        coachEmail = coachEmail,
        parentsPhoneNumber = parentsPhoneNumber,
        contactEmail = contactEmail,
        contactPhoneNumber = contactPhoneNumber,
        siblingPlaying = siblingPlaying,
        siblingPlayingLevel = siblingPlayingLevel
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProfileMutator.Contact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go through the adapters, and whether their keys appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("parentsEmail")
    nullableStringAdapter.toJson(writer, value_.parentsEmail)
    writer.name("coachEmail")
    nullableStringAdapter.toJson(writer, value_.coachEmail)
    writer.name("parentsPhoneNumber")
    nullableStringAdapter.toJson(writer, value_.parentsPhoneNumber)
    writer.name("contactEmail")
    nullableStringAdapter.toJson(writer, value_.contactEmail)
    writer.name("contactPhoneNumber")
    nullableStringAdapter.toJson(writer, value_.contactPhoneNumber)
    writer.name("siblingPlaying")
    nullableBooleanAdapter.toJson(writer, value_.siblingPlaying)
    writer.name("siblingPlayingLevel")
    nullableStringAdapter.toJson(writer, value_.siblingPlayingLevel)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProfileMutator.Contact").append(')') }
}
