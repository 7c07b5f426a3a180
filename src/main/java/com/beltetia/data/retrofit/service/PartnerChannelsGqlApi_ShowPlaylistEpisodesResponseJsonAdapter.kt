/*
 * Converts between a ShowPlaylistEpisodesResponse and a JSON object with a PartnerChannel under
 * partner_channel, the same JSON shape PartnerResponse uses but yielding a different type. The
 * constructor gets a PartnerChannel adapter from Moshi. fromJson reads keys in any order, and
 * toJson writes the one key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.partner.PartnerChannel

class PartnerChannelsGqlApi_ShowPlaylistEpisodesResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PartnerChannelsGqlApi.ShowPlaylistEpisodesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partner_channel")

    private val partnerChannelAdapter: JsonAdapter<PartnerChannel> =
            moshi.adapter(PartnerChannel::class.java, emptySet(), "partnerChannel")

    override fun fromJson(reader: JsonReader): PartnerChannelsGqlApi.ShowPlaylistEpisodesResponse {
        var partnerChannel: PartnerChannel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 means partner_channel; -1 covers every other key, so unknown fields are tolerated
            // rather than causing a failure.
            when (reader.selectName(options)) {
                0 -> partnerChannel = partnerChannelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("partnerChannel", "partner_channel", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end without a non-null channel means the key never appeared, so
        // missingProperty reports both partnerChannel and partner_channel.
        return partnerChannel?.let {
                    PartnerChannelsGqlApi.ShowPlaylistEpisodesResponse(partnerChannel = it)
                } ?: throw Util.missingProperty("partnerChannel", "partner_channel", reader)
    }

    override fun toJson(writer: JsonWriter, value: PartnerChannelsGqlApi.ShowPlaylistEpisodesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partner_channel")
        partnerChannelAdapter.toJson(writer, value.partnerChannel)
        writer.endObject()
    }

    /**
     * Returns a label naming the response type; 98 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(98) {
        append("GeneratedJsonAdapter(").append("PartnerChannelsGqlApi.ShowPlaylistEpisodesResponse")
                .append(')')
    }
}
