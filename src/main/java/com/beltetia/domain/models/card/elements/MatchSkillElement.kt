/*
 * Declares a card element whose payload, Data, holds four optional values that are each null by
 * default and map to the snake_case JSON keys skill_id, points, endorsers and endorsers_count.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class MatchSkillElement : Element<MatchSkillElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "skill_id") val skillId: Int? = null,
        @Json(name = "points") val points: Int? = null,
        @Json(name = "endorsers") val endorsers: List<String>? = null,
        @Json(name = "endorsers_count") val endorsersCount: Int? = null
    ) : ElementData()
}
