/*
 * Reads and writes ClubAPI.MissingClubBody as a flat JSON object with five keys. A string adapter
 * handles the required name, a nullable Int adapter handles agegroup_id, and one shared nullable
 * string adapter handles gender, additional_info and country_code. On reading, name must be
 * present and non-null, while the other keys default to null and unknown keys are skipped. toJson
 * writes the keys in the same order as options.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubAPI_MissingClubBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubAPI.MissingClubBody>() {
    /**
     * The position here sets each selectName index: 0 name, 1 agegroup_id, 2 gender, 3
     * additional_info, 4 country_code. Reordering them means changing the when branches in
     * fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "agegroup_id", "gender",
        "additional_info", "country_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * javaObjectType requests the boxed Integer type, so a JSON null maps to null instead of
     * failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "agegroupId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "gender")

    override fun fromJson(reader: JsonReader): ClubAPI.MissingClubBody {
        var name: String? = null
        var agegroupId: Int? = null
        var gender: String? = null
        // Keys that are absent leave these null, which matches the null defaults of the
        // constructor.
        var additionalInfo: String? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A name key with a JSON null value fails here; a missing name key fails after the
                // loop through missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> agegroupId = nullableIntAdapter.fromJson(reader)
                2 -> gender = nullableStringAdapter.fromJson(reader)
                3 -> additionalInfo = nullableStringAdapter.fromJson(reader)
                4 -> countryCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClubAPI.MissingClubBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            agegroupId = agegroupId,
            gender = gender,
            additionalInfo = additionalInfo,
            countryCode = countryCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubAPI.MissingClubBody?) {
        // A null body is refused here; nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("agegroup_id")
        nullableIntAdapter.toJson(writer, value_.agegroupId)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("additional_info")
        nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubAPI.MissingClubBody)"
}
