/*
 * Models a player entry shown in a card: Element supplies the element's own fields, and Data holds
 * the player's text, picture, rank, value, flags and optional action under snake_case JSON keys.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class PlayerElement : Element<PlayerElement.Data>() {
    /**
     * Every parameter has a default, so a key missing from the JSON gets that default; inForm is
     * the only nullable flag, and it defaults to false.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title_text") val titleText: String? = null,
            @Json(name = "subtitle_text") val subtitleText: String? = null,
            @Json(name = "profile_picture") val profilePicture: String? = null,
            @Json(name = "current_user") val isCurrentUser: Boolean = false,
            @Json(name = "rank") val rank: Int? = null,
            @Json(name = "value") val value: Int? = null,
            @Json(name = "cta_action") val ctaAction: CtaAction? = null,
            @Json(name = "in_form") val inForm: Boolean? = false
    ) : ElementData()
}
