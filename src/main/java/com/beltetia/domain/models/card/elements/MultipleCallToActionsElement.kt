/*
 * Declares a card element whose payload carries optional title and subtitle texts and an optional
 * list of call-to-action entries, read from snake_case JSON keys; both classes are marked for a
 * Moshi adapter.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class MultipleCallToActionsElement : Element<MultipleCallToActionsElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text") val titleText: String? = null,
        @Json(name = "subtitle_text") val subtitleText: String? = null,
        @Json(name = "call_to_actions") val callToActions: List<CtaAction>? = null
    ) : ElementData()
}
