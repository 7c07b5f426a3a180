/*
 * Maps PartnerChannelsGqlApi.EventCheckoutCompletedResponse to and from a JSON object that holds
 * one key, partner_channel_event_checkout_completed. The GqlSuccess adapter taken from Moshi reads
 * and writes that key's value. fromJson scans the object's keys, keeps the matching one and
 * discards the rest, while toJson always writes exactly that one key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi.EventCheckoutCompletedResponse
import com.beltetia.data.result.GqlSuccess

internal class PartnerChannelsGqlApi_EventCheckoutCompletedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventCheckoutCompletedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partner_channel_event_checkout_completed")

    private val gqlSuccessAdapter: JsonAdapter<GqlSuccess> = moshi.adapter(GqlSuccess::class.java,
        emptySet(), "success")
    override fun fromJson(reader: JsonReader): EventCheckoutCompletedResponse {
        var success: GqlSuccess? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = gqlSuccessAdapter.fromJson(reader) ?: throw unexpectedNull("success",
                    "partner_channel_event_checkout_completed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched name, and skipValue then drops its value,
                    // including any nested object or array. The loop then resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EventCheckoutCompletedResponse(
            success = success ?: throw missingProperty("success", "partner_channel_event_checkout_completed",
                reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. Callers that need null support must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EventCheckoutCompletedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partner_channel_event_checkout_completed")
        gqlSuccessAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnerChannelsGqlApi.EventCheckoutCompletedResponse)"
}
