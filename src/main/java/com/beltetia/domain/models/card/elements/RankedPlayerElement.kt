/*
 * Defines a ranked player element whose payload is a Data record read from snake_case JSON keys.
 * Every Data field has a default value, so an object missing any key still yields an instance; for
 * example, rank and progression fall back to 0 and isCurrentUser to false.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class RankedPlayerElement : Element<RankedPlayerElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "title_text")
        val titleText: String? = null,

        @Json(name = "subtitle_text")
        val subtitleText: String? = null,

        @Json(name = "profile_picture")
        val profilePicture: String? = null,

        @Json(name = "is_current_user")
        val isCurrentUser: Boolean = false,

        @Json(name = "rank")
        val rank: Int = 0,

        @Json(name = "progression")
        val progression: Int = 0,

        @Json(name = "value")
        val value: String? = null,

        @Json(name = "in_form")
        val inForm: Boolean? = false,

    ) : ElementData()
}
