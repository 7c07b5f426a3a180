/*
 * Converts ProfileMutator.Personal to and from a flat JSON object of sixteen optional keys: name,
 * shirt number, birth date, body measurements, countries, foot, positions, boot, fandom ids and
 * free text. Four adapters are shared by type across the fields, and fromJson collects values in
 * locals before calling the constructor once. Three JSON keys differ from their property names:
 * dob maps to birthday, birthCountry and passportCountry map to the CountryCode properties, and
 * primaryFoot maps to primaryFootId. toJson writes the same JSON keys back, so the mapping
 * round-trips.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

public class ProfileMutator_PersonalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileMutator.Personal>() {
  /**
   * A name's position in this list is its index in the when below, for example dob is 3, weight is
   * 5 and freeText is 15. The list holds 16 names, and fromJson has 16 numbered branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname",
      "shirtNumber", "dob", "height", "weight", "birthCountry", "passportCountry", "primaryFoot",
      "primaryPositionId", "secondaryPositionId", "tertiaryPositionId", "bootId", "fandomClubId",
      "fandomBrandId", "freeText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstname")

  /**
   * This adapter serves both shirtNumber and height, and the name passed is only what Moshi
   * reports if the lookup fails.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shirtNumber")

  /**
   * The JSON form of dob comes from whatever Date adapter this Moshi instance resolves, since this
   * class adds no date format of its own.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "birthday")

  /**
   * Weight is the only Float field, and height goes through the Int adapter. So "weight": 72.5 is
   * read as 72.5, but "height": 180.5 fails because Moshi's int read rejects values that are not
   * exact ints.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "weight")

  public override fun fromJson(reader: JsonReader): ProfileMutator.Personal {
    var firstname: String? = null
    var lastname: String? = null
    var shirtNumber: Int? = null
    var birthday: Date? = null
    var height: Int? = null
    var weight: Float? = null
    var birthCountry: String? = null
    var passportCountry: String? = null
    var primaryFoot: String? = null
    var primaryPositionId: String? = null
    var secondaryPositionId: String? = null
    var tertiaryPositionId: String? = null
    var bootId: String? = null
    var fandomClubId: String? = null
    var fandomBrandId: String? = null
    var freeText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Every field is optional: absent keys and explicit nulls both leave the local null, and a
      // key seen twice keeps its later value.
      when (reader.selectName(options)) {
        0 -> firstname = nullableStringAdapter.fromJson(reader)
        1 -> lastname = nullableStringAdapter.fromJson(reader)
        2 -> shirtNumber = nullableIntAdapter.fromJson(reader)
        3 -> birthday = nullableDateAdapter.fromJson(reader)
        4 -> height = nullableIntAdapter.fromJson(reader)
        5 -> weight = nullableFloatAdapter.fromJson(reader)
        6 -> birthCountry = nullableStringAdapter.fromJson(reader)
        7 -> passportCountry = nullableStringAdapter.fromJson(reader)
        8 -> primaryFoot = nullableStringAdapter.fromJson(reader)
        9 -> primaryPositionId = nullableStringAdapter.fromJson(reader)
        10 -> secondaryPositionId = nullableStringAdapter.fromJson(reader)
        11 -> tertiaryPositionId = nullableStringAdapter.fromJson(reader)
        12 -> bootId = nullableStringAdapter.fromJson(reader)
        13 -> fandomClubId = nullableStringAdapter.fromJson(reader)
        14 -> fandomBrandId = nullableStringAdapter.fromJson(reader)
        15 -> freeText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Here the locals named after JSON keys are passed to the renamed properties, for example
    // birthCountry goes to birthCountryCode.
    return ProfileMutator.Personal(
        firstname = firstname,
        lastname = lastname,
        shirtNumber = shirtNumber,
        birthday = birthday,
        height = height,
        weight = weight,
        birthCountryCode = birthCountry,
        passportCountryCode = passportCountry,
        primaryFootId = primaryFoot,
        primaryPositionId = primaryPositionId,
        secondaryPositionId = secondaryPositionId,
        tertiaryPositionId = tertiaryPositionId,
        bootId = bootId,
        fandomClubId = fandomClubId,
        fandomBrandId = fandomBrandId,
        freeText = freeText
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProfileMutator.Personal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("shirtNumber")
    nullableIntAdapter.toJson(writer, value_.shirtNumber)
    // The birthday property is written under the JSON key dob, which matches index 3 on the read
    // side.
    writer.name("dob")
    nullableDateAdapter.toJson(writer, value_.birthday)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("weight")
    nullableFloatAdapter.toJson(writer, value_.weight)
    writer.name("birthCountry")
    nullableStringAdapter.toJson(writer, value_.birthCountryCode)
    writer.name("passportCountry")
    nullableStringAdapter.toJson(writer, value_.passportCountryCode)
    writer.name("primaryFoot")
    nullableStringAdapter.toJson(writer, value_.primaryFootId)
    writer.name("primaryPositionId")
    nullableStringAdapter.toJson(writer, value_.primaryPositionId)
    writer.name("secondaryPositionId")
    nullableStringAdapter.toJson(writer, value_.secondaryPositionId)
    writer.name("tertiaryPositionId")
    nullableStringAdapter.toJson(writer, value_.tertiaryPositionId)
    writer.name("bootId")
    nullableStringAdapter.toJson(writer, value_.bootId)
    writer.name("fandomClubId")
    nullableStringAdapter.toJson(writer, value_.fandomClubId)
    writer.name("fandomBrandId")
    nullableStringAdapter.toJson(writer, value_.fandomBrandId)
    writer.name("freeText")
    nullableStringAdapter.toJson(writer, value_.freeText)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProfileMutator.Personal").append(')') }
}
