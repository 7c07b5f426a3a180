/*
 * Converts GooglePlayBillingPurchase to and from JSON with Moshi's streaming reader and writer.
 * Both fields share one String adapter, and key lookup uses a prebuilt Options table.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GooglePlayBillingPurchaseJsonAdapter(moshi: Moshi) : JsonAdapter<GooglePlayBillingPurchase>() {
    /**
     * Order matters: selectName returns 0 for subscription_id and 1 for purchase_token, matching
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscription_id", "purchase_token")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subscriptionId")

    override fun fromJson(reader: JsonReader): GooglePlayBillingPurchase {
        var subscriptionId: String? = null
        var purchaseToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and its name and value are skipped, so extra fields never
            // fail parsing. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> subscriptionId = this.nullableStringAdapter.fromJson(reader)
                1 -> purchaseToken = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys leave their variables null, so {"subscription_id":"a","x":1} yields
        // subscriptionId "a" and a null purchase_token.
        return GooglePlayBillingPurchase(
            subscriptionId = subscriptionId,
            purchase_token = purchaseToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: GooglePlayBillingPurchase?) {
        // A null purchase cannot be written; callers wanting null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in the same order, even when their values are null.
        writer.beginObject()
        writer.name("subscription_id")
        this.nullableStringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("purchase_token")
        this.nullableStringAdapter.toJson(writer, value_.purchase_token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GooglePlayBillingPurchase)"
}
