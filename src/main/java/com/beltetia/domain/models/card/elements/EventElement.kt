/*
 * Declares an event card element whose Data payload carries a required name plus an optional image
 * URL, status text and partner channel, each defaulting to null.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.partner.PartnerChannel

@JsonClass(generateAdapter = true)
class EventElement : Element<EventElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        val name: String,
        @Json(name = "image_url") var imageUrl: String? = null,
        @Json(name = "status_text") var statusText: String? = null,
        @Json(name = "partner_channel") var partnerChannel: PartnerChannel? = null
    ) : ElementData()
}
