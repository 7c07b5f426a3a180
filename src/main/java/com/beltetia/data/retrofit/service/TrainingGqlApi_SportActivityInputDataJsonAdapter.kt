/*
 * Moshi adapter for TrainingGqlApi.SportActivityInputData, the user's own entries for an activity:
 * minutes, physical effort and reflection text. The two integer keys share one Int adapter, and
 * the text key uses a String adapter. fromJson collects values into locals and skips unknown keys,
 * and toJson writes all three keys in a fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrainingGqlApi_SportActivityInputDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TrainingGqlApi.SportActivityInputData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "minutes",
            "physical_effort",
            "reflection_text"
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer type to match Int?. The same adapter
     * serves both minutes and physical_effort.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "minutes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "reflectionText")

    override fun fromJson(reader: JsonReader): TrainingGqlApi.SportActivityInputData {
        var minutes: Int? = null
        var physicalEffort: Int? = null
        var reflectionText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minutes = nullableIntAdapter.fromJson(reader)
                1 -> physicalEffort = nullableIntAdapter.fromJson(reader)
                2 -> reflectionText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unlisted key such as "created_at" is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrainingGqlApi.SportActivityInputData(
                minutes = minutes,
                physicalEffort = physicalEffort,
                reflectionText = reflectionText
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrainingGqlApi.SportActivityInputData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("minutes")
        nullableIntAdapter.toJson(writer, value_.minutes)
        writer.name("physical_effort")
        nullableIntAdapter.toJson(writer, value_.physicalEffort)
        writer.name("reflection_text")
        nullableStringAdapter.toJson(writer, value_.reflectionText)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(TrainingGqlApi.SportActivityInputData)"
}
