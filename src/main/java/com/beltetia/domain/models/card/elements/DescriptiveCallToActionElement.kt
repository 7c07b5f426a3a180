/*
 * Declares a card element whose payload is a Data holder: a title, a description read into
 * subtitleText, yes and no actions and a tracking slug, all nullable and mapped from snake_case
 * JSON keys by the Moshi adapters.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class DescriptiveCallToActionElement : Element<DescriptiveCallToActionElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text")
        var titleText: String? = null,
        @Json(name = "description")
        var subtitleText: String? = null,
        @Json(name = "yes_action")
        var yesAction: Action? = null,
        @Json(name = "no_action")
        var noAction: Action? = null,
        @Json(name = "tracking_slug")
        var trackingSlug: String? = null
    ) : ElementData()
}
