package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

/**
 * Model class containing the information of an empty state.
 *
 * The fields are:
 *
 * - [titleText]: the title text of the empty state.
 * - [subtitleText]: the subtitle text of the empty state.
 * - [ctaAction]: the optional action of the type [CtaAction].
 */
@JsonClass(generateAdapter = true)
data class EmptyState(
        @Json(name = "title_text") var titleText: String = "",
        @Json(name = "subtitle_text") var subtitleText: String = "",
        @Json(name = "cta_action") var ctaAction: CtaAction? = null
)
