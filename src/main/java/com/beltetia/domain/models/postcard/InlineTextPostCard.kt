/*
 * Describes a text-only feed card whose optional "data" object carries the text (read from the
 * JSON key "title"), an alert action, a call-to-action and an alignment of DEFAULT or CENTER.
 * Every field is nullable, and data defaults to null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class InlineTextPostCard(
    @property:Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val text: String?,
        @Json(name = "alert_action") val alertAction: AlertAction?,
        @Json(name = "cta_action") val ctaAction: CtaAction?,
        @Json(name = "alignment") val alignment: Alignment?
    )

    enum class Alignment {
        DEFAULT, CENTER
    }
}
