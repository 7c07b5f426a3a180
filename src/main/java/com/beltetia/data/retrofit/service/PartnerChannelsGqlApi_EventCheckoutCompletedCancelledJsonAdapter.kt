/*
 * Converts between JSON and PartnerChannelsGqlApi.EventCheckoutCompletedCancelled, whose only
 * property, success, is stored under the JSON key partner_channel_event_checkout_cancelled.
 * Reading and writing both pass the nested value to a GqlSuccess adapter that the Moshi instance
 * supplies at construction, so this class only handles the wrapping object.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.beltetia.data.result.GqlSuccess

internal class PartnerChannelsGqlApi_EventCheckoutCompletedCancelledJsonAdapter(moshi: Moshi)
    : JsonAdapter<PartnerChannelsGqlApi.EventCheckoutCompletedCancelled>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("partner_channel_event_checkout_cancelled")

  private val gqlSuccessAdapter: JsonAdapter<GqlSuccess> = moshi.adapter(GqlSuccess::class.java,
      emptySet(), "success")

  public override fun fromJson(reader: JsonReader):
      PartnerChannelsGqlApi.EventCheckoutCompletedCancelled {
    var success: GqlSuccess? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName checks the key against options and returns 0 for
      // partner_channel_event_checkout_cancelled or -1 for any other key. If the key appears
      // twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> success = gqlSuccessAdapter.fromJson(reader) ?: throw unexpectedNull("success",
            "partner_channel_event_checkout_cancelled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} gets here with success still null and throws missingProperty. An explicit
    // null value was already rejected in the loop by unexpectedNull.
    return PartnerChannelsGqlApi.EventCheckoutCompletedCancelled(
        success = success ?: throw missingProperty("success", "partner_channel_event_checkout_cancelled",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PartnerChannelsGqlApi.EventCheckoutCompletedCancelled?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partner_channel_event_checkout_cancelled")
    gqlSuccessAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(PartnerChannelsGqlApi.EventCheckoutCompletedCancelled)"
}
