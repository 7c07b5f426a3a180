/*
 * Holds one partner channel offer variant read from JSON, where any missing key falls back to the
 * declared default: an empty string, a null url or unlocked.
 */
package com.beltetia.domain.models.partner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerChannelOfferVariant(
    @Json(name = "id") val id: String = "",
    @Json(name = "subscription_tier") val subscriptionTier: String = "",
    @Json(name = "subscription_tier_label") val subscriptionTierLabel: String = "",
    @Json(name = "value_description") val valueDescription: String = "",
    @Json(name = "url") val url: String? = null,
    @Json(name = "locked") val locked: Boolean = false,
)
