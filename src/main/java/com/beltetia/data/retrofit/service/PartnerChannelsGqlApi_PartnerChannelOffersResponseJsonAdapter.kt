/*
 * Converts between JSON and PartnerChannelsGqlApi.PartnerChannelOffersResponse, whose only key me
 * holds a MePartnerOffersContainer that a nested adapter from Moshi reads and writes. fromJson
 * requires me to be present and non-null and throws otherwise; it skips any other key. toJson
 * writes the single key back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "UNCHECKED_CAST",
)
public class PartnerChannelsGqlApi_PartnerChannelOffersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerChannelsGqlApi.PartnerChannelOffersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("me")

    private val mePartnerOffersContainerAdapter: JsonAdapter<PartnerChannelsGqlApi.MePartnerOffersContainer> =
            moshi.adapter(PartnerChannelsGqlApi.MePartnerOffersContainer::class.java, emptySet(),
            "me")

    public override fun fromJson(reader: JsonReader):
            PartnerChannelsGqlApi.PartnerChannelOffersResponse {
        var me: PartnerChannelsGqlApi.MePartnerOffersContainer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A me key that is present but null fails at once through unexpectedNull, which
                // names both the property and the JSON key.
                0 -> me = mePartnerOffersContainerAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("me", "me", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing me key fails here through missingProperty instead; with no default to fall
        // back on, no mask or reflective constructor is needed.
        return PartnerChannelsGqlApi.PartnerChannelOffersResponse(
            me = me ?: throw Util.missingProperty("me", "me", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: PartnerChannelsGqlApi.PartnerChannelOffersResponse?) {
        // A null response is rejected rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("me")
        mePartnerOffersContainerAdapter.toJson(writer, value_.me)
        writer.endObject()
    }

    /**
     * 72 is only an initial capacity hint for the builder.
     */
    public override fun toString(): String = buildString(72) {
            append("GeneratedJsonAdapter(").append("PartnerChannelsGqlApi.PartnerChannelOffersResponse").append(')')
        }
}
