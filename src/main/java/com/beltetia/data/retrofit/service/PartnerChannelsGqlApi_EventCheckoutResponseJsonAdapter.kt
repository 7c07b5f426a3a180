/*
 * Reads and writes PartnerChannelsGqlApi.EventCheckoutResponse, which wraps a required
 * EventCheckoutPayload under the JSON key partner_channel_event_checkout. The nested object is
 * passed whole to the EventCheckoutPayload adapter that Moshi returns at construction. This class
 * only checks that the wrapper key is present and non-null.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PartnerChannelsGqlApi_EventCheckoutResponseJsonAdapter(moshi: Moshi)
    : JsonAdapter<PartnerChannelsGqlApi.EventCheckoutResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("partner_channel_event_checkout")

  private val eventCheckoutPayloadAdapter: JsonAdapter<PartnerChannelsGqlApi.EventCheckoutPayload>
      = moshi.adapter(PartnerChannelsGqlApi.EventCheckoutPayload::class.java, emptySet(), "checkout")

  public override fun fromJson(reader: JsonReader): PartnerChannelsGqlApi.EventCheckoutResponse {
    var checkout: PartnerChannelsGqlApi.EventCheckoutPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the payload adapter is rejected here with unexpectedNull, so checkout
        // is never null once it has been set.
        0 -> checkout = eventCheckoutPayloadAdapter.fromJson(reader) ?: throw
            unexpectedNull("checkout", "partner_channel_event_checkout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the partner_channel_event_checkout key, such as {"other": 1}, skips the
    // unknown key and then fails here with missingProperty.
    return PartnerChannelsGqlApi.EventCheckoutResponse(
        checkout = checkout ?: throw missingProperty("checkout", "partner_channel_event_checkout",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PartnerChannelsGqlApi.EventCheckoutResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partner_channel_event_checkout")
    eventCheckoutPayloadAdapter.toJson(writer, value_.checkout)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(PartnerChannelsGqlApi.EventCheckoutResponse)"
}
