/*
 * Post card wrapping an optional element card and fixed to the ELEMENT type; it takes its id from
 * the element card when none is set and pushes its theme down to that card.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.ElementCard

@JsonClass(generateAdapter = true)
data class ElementPostCard(
    @property:Json(name = "data") var data: Data? = null
) : PostCard(
    type = PostCardType.ELEMENT
) {

    /**
     * Only fills id when it is still null after PostCard's construction.
     */
    init {
        if (id == null) {
            id = data?.elementCard?.id
        }
    }


    /**
     * The initializer writes the backing field directly, so LIGHT is not propagated; only later
     * assignments convert and copy the theme onto elementCard.
     */
    override var theme: Theme = Theme.LIGHT
        get() = field
        set(value) {
            field = value
            val elementCardTheme = value.toElementCardTheme()
            data?.elementCard?.theme = elementCardTheme
        }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "element_card") val elementCard: ElementCard?
    )
}
