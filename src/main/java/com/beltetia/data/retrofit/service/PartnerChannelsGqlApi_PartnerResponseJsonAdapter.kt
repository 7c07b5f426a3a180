/*
 * Converts between a PartnerResponse and a JSON object carrying a PartnerChannel under
 * partner_channel. The constructor gets a PartnerChannel adapter from Moshi once. fromJson scans
 * the keys, keeps the channel and skips everything else, and toJson writes the single key back.
 * The channel is required when reading.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.partner.PartnerChannel

class PartnerChannelsGqlApi_PartnerResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PartnerChannelsGqlApi.PartnerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partner_channel")

    private val partnerChannelAdapter: JsonAdapter<PartnerChannel> =
            moshi.adapter(PartnerChannel::class.java, emptySet(), "partnerChannel")

    override fun fromJson(reader: JsonReader): PartnerChannelsGqlApi.PartnerResponse {
        var partnerChannel: PartnerChannel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A partner_channel key with a JSON null value throws here; a repeated key keeps
                // the last channel.
                0 -> partnerChannel = partnerChannelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("partnerChannel", "partner_channel", reader)
                -1 -> {
                    // Skipping both the name and the value keeps unrelated fields from derailing
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return partnerChannel?.let {
            PartnerChannelsGqlApi.PartnerResponse(partnerChannel = it)
        } ?: throw Util.missingProperty("partnerChannel", "partner_channel", reader)
    }

    /**
     * This method throws on a null value, so callers writing optional responses need nullSafe() on
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value: PartnerChannelsGqlApi.PartnerResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partner_channel")
        partnerChannelAdapter.toJson(writer, value.partnerChannel)
        writer.endObject()
    }

    override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(").append("PartnerChannelsGqlApi.PartnerResponse").append(')')
    }
}
