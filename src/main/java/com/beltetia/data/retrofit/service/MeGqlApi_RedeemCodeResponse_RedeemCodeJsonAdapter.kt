/*
 * Decodes and encodes MeGqlApi.RedeemCodeResponse.RedeemCode, a JSON object with "error",
 * "subscription" and "duration" keys. fromJson sends each known key to a nullable delegate
 * (String, Subscription and boxed Int) and skips the rest, so every field is optional; toJson
 * writes all three keys in that fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.membership.Subscription

class MeGqlApi_RedeemCodeResponse_RedeemCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<MeGqlApi.RedeemCodeResponse.RedeemCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "subscription", "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "error")

  private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
      moshi.adapter(Subscription::class.java, setOf(), "subscription")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which reads and writes JSON null,
   * whereas the primitive int adapter would reject it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "duration")

  override fun fromJson(reader: JsonReader): MeGqlApi.RedeemCodeResponse.RedeemCode {
    var error: String? = null
    var subscription: Subscription? = null
    // Each local starts null, so a key absent from the JSON reaches the constructor as null; for
    // example {"duration":30} gives error = null, subscription = null, duration = 30.
    var duration: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          error = this.nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          subscription = this.nullableSubscriptionAdapter.fromJson(reader)
        }
        2 -> {
          duration = this.nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MeGqlApi.RedeemCodeResponse.RedeemCode(error, subscription, duration)
  }

  override fun toJson(writer: JsonWriter, value_: MeGqlApi.RedeemCodeResponse.RedeemCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    this.nullableStringAdapter.toJson(writer, value_.error)
    writer.name("subscription")
    this.nullableSubscriptionAdapter.toJson(writer, value_.subscription)
    writer.name("duration")
    // How a null is emitted depends on the writer's serializeNulls setting: when it is off, the
    // pending name and the null are dropped together.
    this.nullableIntAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append('G')
      append("eneratedJsonAdapter")
      append('(')
      append("MeGqlApi.RedeemCodeResponse.RedeemCode")
      append(')')
    }
}
