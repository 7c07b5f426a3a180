/*
 * Converts MeGqlApi.RedeemCodeResponse to and from JSON, where the "claim_promo_code" key carries
 * a nested RedeemCode object decoded by a delegate adapter. The key is optional: if it is absent
 * or null, the response is built with a null response field.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MeGqlApi_RedeemCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MeGqlApi.RedeemCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("claim_promo_code")

  /**
   * The delegate is nullable, so a JSON null under "claim_promo_code" is accepted instead of
   * raising unexpectedNull.
   */
  private val nullableRedeemCodeAdapter: JsonAdapter<MeGqlApi.RedeemCodeResponse.RedeemCode?> =
      moshi.adapter(MeGqlApi.RedeemCodeResponse.RedeemCode::class.java, setOf(), "response")

  override fun fromJson(reader: JsonReader): MeGqlApi.RedeemCodeResponse {
    var response: MeGqlApi.RedeemCodeResponse.RedeemCode? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          response = this.nullableRedeemCodeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MeGqlApi.RedeemCodeResponse(response)
  }

  override fun toJson(writer: JsonWriter, value_: MeGqlApi.RedeemCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claim_promo_code")
    this.nullableRedeemCodeAdapter.toJson(writer, value_.response)
    writer.endObject()
  }

  /**
   * Capacity 49 is 21 characters for the prefix and opening parenthesis, 27 for the type name and
   * 1 for the closing one.
   */
  override fun toString(): String = buildString(49) {
      append('G')
      append("eneratedJsonAdapter")
      append('(')
      append("MeGqlApi.RedeemCodeResponse")
      append(')')
    }
}
