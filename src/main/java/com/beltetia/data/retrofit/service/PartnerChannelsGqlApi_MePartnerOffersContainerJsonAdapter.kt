/*
 * Maps {"partner_channel_offers": {...}} to PartnerChannelsGqlApi.MePartnerOffersContainer. The
 * nested page is decoded and encoded by Moshi's PartnerChannelOffersPage adapter. The page is
 * required: fromJson throws a JsonDataException for a null value or an absent key, so every
 * container it builds holds a page. Other keys are skipped, and toJson writes only this one key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartnerChannelsGqlApi_MePartnerOffersContainerJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerChannelsGqlApi.MePartnerOffersContainer>() {
    /**
     * Index 0 is the only match; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partner_channel_offers")
    /**
     * The third argument is the Kotlin property name, which Moshi uses when reporting a failure to
     * find an adapter.
     */
    private val partnerChannelOffersPageAdapter: JsonAdapter<PartnerChannelsGqlApi.PartnerChannelOffersPage> =
            moshi.adapter(PartnerChannelsGqlApi.PartnerChannelOffersPage::class.java, emptySet(), "partnerChannelOffers")


    override fun fromJson(reader: JsonReader): PartnerChannelsGqlApi.MePartnerOffersContainer {
        var partnerChannelOffers: PartnerChannelsGqlApi.PartnerChannelOffersPage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    partnerChannelOffers = partnerChannelOffersPageAdapter.fromJson(reader)
                    if (partnerChannelOffers == null) {
                        // The error names both partnerChannelOffers and partner_channel_offers, so
                        // a failure can be traced to the JSON key.
                        throw Util.unexpectedNull("partnerChannelOffers", "partner_channel_offers", reader)
                    }
                }
                -1 -> { // Unknown name, skip it.
                    // Both calls are needed, because an unmatched name stays unread after
                    // selectName.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the key never appeared, partnerChannelOffers is still null and missingProperty
        // throws. A repeated key keeps only its last value.
        return PartnerChannelsGqlApi.MePartnerOffersContainer(
                partnerChannelOffers = partnerChannelOffers
                    ?: throw Util.missingProperty("partnerChannelOffers", "partner_channel_offers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnerChannelsGqlApi.MePartnerOffersContainer?) {
        if (value_ == null) {
            // Only a null container is refused here; wrapping this adapter in nullSafe() writes
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partner_channel_offers")
        partnerChannelOffersPageAdapter.toJson(writer, value_.partnerChannelOffers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnerChannelsGqlApi.MePartnerOffersContainer)"
}
