/*
 * Declares an Element whose data payload carries an optional title, subtitle, cta title and
 * CtaAction, each null when its JSON key is absent.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class NotFoundElement : Element<NotFoundElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String? = null,

        @Json(name = "subtitle")
        val subtitle: String? = null,

        @Json(name = "cta_title")
        val ctaTitle: String? = null,

        @Json(name = "cta_action")
        val ctaAction: CtaAction? = null
    ) : ElementData()
}
