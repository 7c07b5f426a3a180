/*
 * A post card for a form guide: its JSON "data" object wraps the list of TeamFormGuideElement.Data
 * entries, which Data's generated adapter reads.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.elements.TeamFormGuideElement

data class FormGuidePostCard(
    @Json(name = "data") val data: Data
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "entries") val entries: List<TeamFormGuideElement.Data>
    )
}
