/*
 * Declares a card element type whose Data payload carries a title, a description, an opponent
 * team, a match date string and a CTA action, each mapped from the JSON key in its @Json
 * annotation. Every field is nullable with a null default, so a payload missing any key still
 * parses.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.team.Team

@JsonClass(generateAdapter = true)
class MatchCoachInviteCtaElement : Element<MatchCoachInviteCtaElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String? = null,

        @Json(name = "description")
        val description: String? = null,

        @Json(name = "opponent_team")
        val opponentTeam: Team? = null,

        @Json(name = "match_date")
        val matchDate: String? = null,

        @Json(name = "cta_action")
        val ctaAction: CtaAction? = null
    ) : ElementData()
}
