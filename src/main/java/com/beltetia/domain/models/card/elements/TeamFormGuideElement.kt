/*
 * Models one team's form-guide row as a card element: the team's name, logo URL, rank, highlight
 * flag, recent match forms and an optional call to action. Data reaches Element through the data
 * property, and element_action is derived from the CTA whenever no action has been assigned.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.MatchForm
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class TeamFormGuideElement(data: Data) : Element<TeamFormGuideElement.Data>() {
    /**
     * Overrides the base element's data with a var, so the payload can be replaced after
     * construction.
     */
    override var data: Data = data

    /**
     * Absent keys take the constructor defaults, so an entry without "rank" has rank 0, and one
     * without "highlight" has highlight false. Each read of element_action builds a fresh Action
     * while the backing field stays null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @param:Json(name = "name") val name: String? = null,
        @param:Json(name = "logo_url") val logoUrl: String? = null,
        @param:Json(name = "rank") val rank: Int = 0,
        @param:Json(name = "highlight") val highlight: Boolean = false,
        @param:Json(name = "form_guide") val formGuide: List<MatchForm>? = null,
        @param:Json(name = "cta_action") val _ctaAction: CtaAction? = null,
    ) : ElementData() {
        // Falls back to an action built from the CTA when none was set explicitly
        override var element_action: Action? = null
            get() = field ?: _ctaAction?.let { Action(it.title, it.url, it.tracking) }
    }
}
