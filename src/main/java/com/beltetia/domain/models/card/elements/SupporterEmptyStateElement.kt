/*
 * Defines an Element whose data payload holds five optional JSON fields: two texts, a background
 * image URL, a button theme string and a CtaAction.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class SupporterEmptyStateElement : Element<SupporterEmptyStateElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title") val title: String?,
            @Json(name = "subtitle") val subtitle: String?,
            @Json(name = "background_image_url") val backgroundImageUrl: String?,
            @Json(name = "button_theme") val buttonTheme: String?,
            @Json(name = "cta_action") val ctaAction: CtaAction?
    ) : ElementData()
}
