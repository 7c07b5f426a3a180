/*
 * Moshi model pairing a nullable subscription id and purchase token, mapped to snake_case JSON
 * keys.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GooglePlayBillingPurchase(
    @Json(name = "subscription_id") val subscriptionId: String?,
    @Json(name = "purchase_token") val purchase_token: String?
)
