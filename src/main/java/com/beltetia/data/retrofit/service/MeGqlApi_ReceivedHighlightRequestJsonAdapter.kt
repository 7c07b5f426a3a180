/*
 * Converts between MeGqlApi.ReceivedHighlightRequest and a JSON object whose only recognised key
 * is "receive_highlight_request", delegating the nested value to the NewRequestHighlight adapter.
 * The Kotlin property is called receivedHighlightRequest, so every error call passes both the
 * property name and the JSON name. fromJson loops over all keys, ignores unknown ones, and insists
 * the key be present and non-null; toJson writes that single key back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.requesthighlight.NewRequestHighlight

class MeGqlApi_ReceivedHighlightRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeGqlApi.ReceivedHighlightRequest>() {
    /**
     * The spelling here must match the wire format exactly, since selectName returns 0 only for
     * this key and treats every other name as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("receive_highlight_request")

    private val newRequestHighlightAdapter: JsonAdapter<NewRequestHighlight> =
        moshi.adapter(NewRequestHighlight::class.java, emptySet(),
            "receivedHighlightRequest")

    override fun fromJson(reader: JsonReader): MeGqlApi.ReceivedHighlightRequest {
        var receivedHighlightRequest: NewRequestHighlight? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the key throws at once rather than leaving the
                    // local unset, because the property is non-null.
                    receivedHighlightRequest = newRequestHighlightAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("receivedHighlightRequest",
                                    "receive_highlight_request", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject, so a missing key is detected once the reader
        // has passed the closing brace and the exception reports that position.
        return MeGqlApi.ReceivedHighlightRequest(
            receivedHighlightRequest = receivedHighlightRequest ?: throw
                    Util.missingProperty("receivedHighlightRequest",
                        "receive_highlight_request", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeGqlApi.ReceivedHighlightRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receive_highlight_request")
        newRequestHighlightAdapter.toJson(writer, value_.receivedHighlightRequest)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MeGqlApi.ReceivedHighlightRequest)"
}
