/*
 * Names a partner channel by name and slug, both optional and null when absent.
 */
package com.beltetia.domain.models.partner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerChannelRef(
    @Json(name = "name") val name: String? = null,
    @Json(name = "slug") val slug: String? = null,
)
