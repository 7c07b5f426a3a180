/*
 * Moshi adapter for TrainingGqlApi.MutationSuccessData, the payload under create_training, which
 * holds a success flag and a nested sport_activity object. fromJson fills two locals as the keys
 * arrive in any order, delegates the nested object to a MutationActivityData adapter, and builds
 * the result after endObject. toJson writes both keys in a fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrainingGqlApi_MutationSuccessDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TrainingGqlApi.MutationSuccessData>() {
    /**
     * List order defines the indices: success is 0 and sport_activity is 1, matching the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "success",
            "sport_activity"
    )

    /**
     * javaObjectType asks for the boxed Boolean type, so the value can be held as Boolean?.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableMutationActivityDataAdapter:
            JsonAdapter<TrainingGqlApi.MutationActivityData?> =
                moshi.adapter<TrainingGqlApi.MutationActivityData?>(TrainingGqlApi.MutationActivityData::class.java, emptySet(), "sportActivity")

    override fun fromJson(reader: JsonReader): TrainingGqlApi.MutationSuccessData {
        var success: Boolean? = null
        // Each field is independent, so {"success":true} alone yields sportActivity = null.
        var sportActivity: TrainingGqlApi.MutationActivityData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = nullableBooleanAdapter.fromJson(reader)
                1 -> sportActivity = nullableMutationActivityDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrainingGqlApi.MutationSuccessData(
                success = success,
                sportActivity = sportActivity
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrainingGqlApi.MutationSuccessData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        // Both names are written even when their values are null.
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("sport_activity")
        nullableMutationActivityDataAdapter.toJson(writer, value_.sportActivity)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(TrainingGqlApi.MutationSuccessData)"
}
