/*
 * Models a card element whose payload carries an optional title, subtitle, coach player selection
 * and sharing info, each read from the snake_case JSON key given by its @Json name.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.card.elements.coach.playerselection.RemotePlayerSelection

@JsonClass(generateAdapter = true)
class CoachPlayerListElement : Element<CoachPlayerListElement.Data>() {

    /**
     * Every field is nullable and defaults to null, so a Data can be built when any of these keys
     * is missing from the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text")
        var titleText: String? = null,
        @Json(name = "subtitle_text")
        var subtitleText: String? = null,
        @Json(name = "coach_player_list")
        var coachPlayerList: RemotePlayerSelection? = null,
        @Json(name = "sharing")
        var sharing: Sharing? = null
    ) : ElementData()
}
