/*
 * Converts between JSON and PlayGqlApi.PlayScreenResponse, the result type of all three PlayGqlApi
 * paging queries, whose single key me holds an optional MeResponse. Reading hands me to the
 * MeResponse adapter from Moshi, treats a missing key the same as null and skips any other key.
 * Writing emits the single key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "UNCHECKED_CAST",
)
public class PlayGqlApi_PlayScreenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayGqlApi.PlayScreenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("me")

    private val nullableMeResponseAdapter: JsonAdapter<PlayGqlApi.MeResponse?> =
            moshi.adapter(PlayGqlApi.MeResponse::class.java, emptySet(), "me")

    public override fun fromJson(reader: JsonReader): PlayGqlApi.PlayScreenResponse {
        var me: PlayGqlApi.MeResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Neither a missing nor a null me fails the parse, so code consuming the response
                // must handle a null me.
                0 -> me = nullableMeResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayGqlApi.PlayScreenResponse(
            me = me
        )
    }

    /**
     * A null response is rejected, while a null me inside it is passed on to the nested adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: PlayGqlApi.PlayScreenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("me")
        nullableMeResponseAdapter.toJson(writer, value_.me)
        writer.endObject()
    }

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("PlayGqlApi.PlayScreenResponse").append(')')
        }
}
