/*
 * Describes an invite card; the adapter Moshi creates for it requires subtitle, background_url,
 * landing_page_url and button_text, while title and is_new may be omitted.
 */
package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteSupporter(
        @Json(name = "title") var title: String? = null,
        @Json(name = "subtitle") var subtitle: String,
        @Json(name = "background_url") var backgroundUrl: String,
        @Json(name = "is_new") var isNew : Boolean = false,
        @Json(name = "landing_page_url") var landingPageUrl: String,
        @Json(name = "button_text") var buttonText: String
)
