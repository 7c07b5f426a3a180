/*
 * Maps {"partner_channel_offer": {...}} to PartnerChannelsGqlApi.PartnerChannelOfferResponse,
 * using Moshi's PartnerChannelOffer adapter for the nested object in both directions. The offer is
 * required, so fromJson fails on a JSON null or an absent key. Unknown keys are skipped wherever
 * they appear, and toJson writes the single key back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.partner.PartnerChannelOffer

class PartnerChannelsGqlApi_PartnerChannelOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerChannelsGqlApi.PartnerChannelOfferResponse>() {
    /**
     * "partner_channel_offer" is index 0; every other name maps to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partner_channel_offer")
    /**
     * This adapter is resolved once at construction and reused, and the property name labels any
     * failure to find it.
     */
    private val partnerChannelOfferAdapter: JsonAdapter<PartnerChannelOffer> =
            moshi.adapter(PartnerChannelOffer::class.java, emptySet(), "partnerChannelOffer")

    override fun fromJson(reader: JsonReader): PartnerChannelsGqlApi.PartnerChannelOfferResponse {
        var partnerChannelOffer: PartnerChannelOffer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    partnerChannelOffer = partnerChannelOfferAdapter.fromJson(reader)
                    if (partnerChannelOffer == null) {
                        // Fails immediately on "partner_channel_offer": null instead of waiting
                        // until the object ends.
                        throw Util.unexpectedNull("partnerChannelOffer", "partner_channel_offer", reader)
                    }
                }
                -1 -> { // Unknown name, skip it.
                    // Skipping only the value would leave the unread name in place, so the name is
                    // skipped first.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key is absent, the variable stays null and missingProperty throws; if the key
        // repeats, the last value wins.
        return PartnerChannelsGqlApi.PartnerChannelOfferResponse(
                partnerChannelOffer = partnerChannelOffer
                    ?: throw Util.missingProperty("partnerChannelOffer", "partner_channel_offer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnerChannelsGqlApi.PartnerChannelOfferResponse?) {
        if (value_ == null) {
            // A null response has to be handled by a nullSafe() wrapper, because this adapter only
            // writes objects.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partner_channel_offer")
        partnerChannelOfferAdapter.toJson(writer, value_.partnerChannelOffer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnerChannelsGqlApi.PartnerChannelOfferResponse)"
}
