/*
 * Moshi adapter that reads and writes TrainingGqlApi.CreateTrainingResponse, whose single field
 * sits under the JSON key create_training. fromJson walks the object, hands that key's value to a
 * nested MutationSuccessData adapter and skips every other key. toJson writes the same key back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrainingGqlApi_CreateTrainingResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TrainingGqlApi.CreateTrainingResponse>() {
    /**
     * Index 0 in this list is the branch matched in fromJson, so adding a key means adding a
     * matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "create_training"
    )

    private val nullableMutationSuccessDataAdapter: JsonAdapter<TrainingGqlApi.MutationSuccessData?> =
            moshi.adapter<TrainingGqlApi.MutationSuccessData?>(TrainingGqlApi.MutationSuccessData::class.java, emptySet(), "createTraining")

    override fun fromJson(reader: JsonReader): TrainingGqlApi.CreateTrainingResponse {
        // Stays null when the key is absent, so a response without create_training still builds a
        // result.
        var createTraining: TrainingGqlApi.MutationSuccessData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createTraining = nullableMutationSuccessDataAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrainingGqlApi.CreateTrainingResponse(
                createTraining = createTraining
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrainingGqlApi.CreateTrainingResponse?) {
        // A null value writes nothing to writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("create_training")
        nullableMutationSuccessDataAdapter.toJson(writer, value_.createTraining)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(TrainingGqlApi.CreateTrainingResponse)"
}
