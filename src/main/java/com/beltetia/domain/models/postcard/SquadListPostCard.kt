/*
 * Declares the squad list post card model, whose "data" object carries a title, a CTA action and a
 * list of owner entries. @JsonClass asks Moshi to generate adapters for the card and its Data.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.owner.OwnerListItem

@JsonClass(generateAdapter = true)
data class SquadListPostCard(
    @property:Json(name = "data") var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
        @Json(name = "cta_action") val ctaAction: CtaAction?,
        @Json(name = "entries") val entries: List<OwnerListItem>?
    )
}
