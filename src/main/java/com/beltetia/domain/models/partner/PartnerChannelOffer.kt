/*
 * Models one partner-channel offer read from JSON. Each property is bound to a snake_case key, and
 * every property has a default, so any subset of keys can build an instance: an absent id becomes
 * an empty string, absent variants an empty list, and every other absent property stays null.
 */
package com.beltetia.domain.models.partner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.moshi.FallbackEnum
import java.util.Date

@JsonClass(generateAdapter = true)
data class PartnerChannelOffer(
    @Json(name = "id")
    val id: String = "",

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "localized_title")
    val localizedTitle: String? = null,

    @Json(name = "localized_description")
    val localizedDescription: String? = null,

    @Json(name = "localized_value_description")
    val localizedValueDescription: String? = null,

    @Json(name = "image_url")
    val imageUrl: String? = null,

    @Json(name = "starts_at")
    val startsAt: Date? = null,

    @Json(name = "ends_at")
    val endsAt: Date? = null,

    @Json(name = "state")
    val state: State? = null,

    @Json(name = "variants")
    val variants: List<PartnerChannelOfferVariant> = emptyList(),

    @Json(name = "partner_channel")
    val partnerChannel: PartnerChannelRef? = null,
) {
    /**
     * UNKNOWN is the only constant without a JSON name, and it is the one the fallback annotation
     * names.
     */
    @FallbackEnum(name = "UNKNOWN")
    enum class State {
        @Json(name = "available")
        AVAILABLE,

        @Json(name = "locked")
        LOCKED,

        @Json(name = "expired")
        EXPIRED,

        UNKNOWN,
    }
}
