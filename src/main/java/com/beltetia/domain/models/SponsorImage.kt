/*
 * Holds a sponsor image URL and deep link that Moshi reads; only the sponsor name may be null.
 */
package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsorImage(
    @Json(name = "url") val url: String,
    @Json(name = "deep_link") val deepLink: String,
    @Json(name = "sponsor_name") val sponsorName: String?,
)
