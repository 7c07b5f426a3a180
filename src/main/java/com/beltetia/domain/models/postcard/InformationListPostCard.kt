/*
 * Describes a post card whose payload is a list of information entries, each with a title,
 * optional subtitle, link and logo, mapped from snake_case JSON keys through Moshi annotations;
 * the card's shared fields come from PostCard and are filled in separately.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InformationListPostCard(
    @Json(name = "data") val data: Data?
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "informations") val informations: List<Entry>?
    )

    /**
     * Only titleText has no default, so callers must always pass it, even though it may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Entry(
        @Json(name = "title_text") val titleText: String?,
        @Json(name = "subtitle_text") val subtitleText: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "url_type") val urlType: UrlType? = null,
        @Json(name = "logo_url") val logoUrl: String? = null,
        @Json(name = "logo_type") val logoType: LogoType? = null
    )

    enum class UrlType {
        @Json(name = "external") EXTERNAL,
        @Json(name = "deep_link") DEEP_LINK,
        @Json(name = "map") MAP
    }

    enum class LogoType {
        @Json(name = "partner_channel") PARTNER_CHANNEL,
        @Json(name = "icon") ICON,
    }
}
