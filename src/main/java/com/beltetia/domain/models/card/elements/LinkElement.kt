/*
 * Defines a link card element whose data holds a URL, optional display text and a tracking slug,
 * with the http and https scheme prefixes kept as constants.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class LinkElement : Element<LinkElement.Data>() {
    companion object {
        const val HTTP = "http://"
        const val HTTPS = "https://"
    }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "text")
        val _text: String? = null,
        @Json(name = "tracking_slug")
        val trackingSlug: String? = null
    ) : ElementData() {
        /**
         * Falls back to url when no text was given, so it is null only when both are.
         */
        val text
            get() = _text ?: url
    }
}
