/*
 * Converts PartnerChannelsGqlApi.EventCheckoutPayload, a set of four optional fields, to and from
 * a flat JSON object. Keys map by their position in options: client_secret to _clientSecret,
 * customer_id to customerId, ephemeral_key to ephemeralKey and gql_success to gqlSuccess. No field
 * is required, so a missing key or a JSON null leaves that property null rather than throwing.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.data.result.GqlSuccess

internal class PartnerChannelsGqlApi_EventCheckoutPayloadJsonAdapter(moshi: Moshi)
    : JsonAdapter<PartnerChannelsGqlApi.EventCheckoutPayload>() {

  private val options: JsonReader.Options = JsonReader.Options.of("client_secret", "customer_id",
      "ephemeral_key", "gql_success")

  /**
   * One nullable String adapter serves all three string fields, because they share the same type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_clientSecret")

  private val nullableGqlSuccessAdapter: JsonAdapter<GqlSuccess?> = moshi.adapter(GqlSuccess::class.java,
      emptySet(), "gqlSuccess")

  public override fun fromJson(reader: JsonReader): PartnerChannelsGqlApi.EventCheckoutPayload {
    var clientSecret: String? = null
    var customerId: String? = null
    var ephemeralKey: String? = null
    var gqlSuccess: GqlSuccess? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch index is the key's position in options. Reordering the key list without
      // renumbering these branches would send values into the wrong fields.
      when (reader.selectName(options)) {
        0 -> clientSecret = nullableStringAdapter.fromJson(reader)
        1 -> customerId = nullableStringAdapter.fromJson(reader)
        2 -> ephemeralKey = nullableStringAdapter.fromJson(reader)
        3 -> gqlSuccess = nullableGqlSuccessAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PartnerChannelsGqlApi.EventCheckoutPayload(
        _clientSecret = clientSecret,
        customerId = customerId,
        ephemeralKey = ephemeralKey,
        gqlSuccess = gqlSuccess
    )
  }

  override fun toJson(writer: JsonWriter, value_: PartnerChannelsGqlApi.EventCheckoutPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All four names are written on every call. Whether a null property appears as null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.name("client_secret")
    nullableStringAdapter.toJson(writer, value_._clientSecret)
    writer.name("customer_id")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("ephemeral_key")
    nullableStringAdapter.toJson(writer, value_.ephemeralKey)
    writer.name("gql_success")
    nullableGqlSuccessAdapter.toJson(writer, value_.gqlSuccess)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(PartnerChannelsGqlApi.EventCheckoutPayload)"
}
