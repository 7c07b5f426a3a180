/*
 * Moshi adapter that maps TrainingGqlApi.DetailableData to and from a JSON object with one key,
 * training_type, whose string value may be missing.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrainingGqlApi_DetailableDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TrainingGqlApi.DetailableData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "training_type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "trainingType")

    override fun fromJson(reader: JsonReader): TrainingGqlApi.DetailableData {
        // Left null if training_type never appears, so {} gives DetailableData(trainingType =
        // null).
        var trainingType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> trainingType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys such as {"id":1} are skipped name first and then value, because
                    // selectName leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrainingGqlApi.DetailableData(
                trainingType = trainingType
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrainingGqlApi.DetailableData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        // For a non-null value, toJson always writes training_type and passes even a null
        // trainingType to the string adapter.
        writer.name("training_type")
        nullableStringAdapter.toJson(writer, value_.trainingType)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(TrainingGqlApi.DetailableData)"
}
