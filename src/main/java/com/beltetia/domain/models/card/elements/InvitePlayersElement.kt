/*
 * Declares an element whose payload, Data, holds four nullable fields read from the JSON keys
 * title, subtitle, friends and cta_action; both classes ask Moshi for adapters.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Friends
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class InvitePlayersElement : Element<InvitePlayersElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String?,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "friends")
        val friends: Friends?,
        @Json(name = "cta_action")
        val ctaAction: CtaAction?
    ) : ElementData()
}
