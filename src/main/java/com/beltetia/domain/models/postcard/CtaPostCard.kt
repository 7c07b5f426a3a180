/*
 * Declares a PostCard whose mutable data payload defaults to null and holds a nullable title plus
 * a CtaAction read from the "card_action" key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class CtaPostCard(
        @property:Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title") val title: String?,
            @Json(name = "card_action")
            val action: CtaAction?
    )

}
