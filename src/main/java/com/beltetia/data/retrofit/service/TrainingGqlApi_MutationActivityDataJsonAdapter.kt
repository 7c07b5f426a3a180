/*
 * Moshi adapter for TrainingGqlApi.MutationActivityData that reads and writes its hashid from the
 * JSON key of the same name. MutationSuccessData's adapter asks moshi for an adapter of this type
 * to decode its sport_activity value.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrainingGqlApi_MutationActivityDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TrainingGqlApi.MutationActivityData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "hashid"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "hashid")

    override fun fromJson(reader: JsonReader): TrainingGqlApi.MutationActivityData {
        // Null unless hashid appears. If the key repeats, the last value read wins, because each
        // match overwrites this variable.
        var hashid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hashid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped along with its whole value, even a nested one, so
                    // the loop can reach endObject.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrainingGqlApi.MutationActivityData(
                hashid = hashid
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrainingGqlApi.MutationActivityData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("hashid")
        nullableStringAdapter.toJson(writer, value_.hashid)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(TrainingGqlApi.MutationActivityData)"
}
