/*
 * Declares the application header card element, whose payload carries an optional partner channel
 * name, partner channel logo URL and title, each read from its snake_case JSON key and null when
 * absent.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

class ApplicationHeaderElement : Element<ApplicationHeaderElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "partner_channel_name") val partnerChannelName: String? = null,
        @Json(name = "partner_channel_logo_url") val partnerChannelLogoUrl: String? = null,
        @Json(name = "title") val title: String? = null
    ) : ElementData()
}
