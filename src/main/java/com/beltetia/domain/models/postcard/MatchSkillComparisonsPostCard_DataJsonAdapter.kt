/*
 * Converts MatchSkillComparisonsPostCard.Data to and from a JSON object with a single skills key.
 * The list itself goes to an adapter for List<SkillValue>, which relies on the SkillValue adapter
 * for each element. Other keys are skipped on read, and a missing or null skills key gives Data
 * with skills set to null.
 */
package com.beltetia.domain.models.postcard

import com.beltetia.base.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.postcard.MatchSkillComparisonsPostCard.Data
import com.beltetia.domain.models.postcard.MatchSkillComparisonsPostCard.SkillValue

class MatchSkillComparisonsPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchSkillComparisonsPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("skills")

    /**
     * The adapter is requested for the parameterized type List<SkillValue> built with
     * Types.newParameterizedType, so the element type reaches Moshi despite generic erasure.
     */
    private val nullableListOfSkillValueAdapter: JsonAdapter<List<SkillValue>?> =
            MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, SkillValue::class.java),
            "skills", "adapter(...)")

    override fun toString(): String = "GeneratedJsonAdapter(MatchSkillComparisonsPostCard.Data)"

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var skills: List<SkillValue>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> skills = nullableListOfSkillValueAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Data is always created, even from an empty object {}, which gives skills null.
        return Data(
                skills = skills
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("skills")
        nullableListOfSkillValueAdapter.toJson(writer, value_.skills)
        writer.endObject()
    }

}
