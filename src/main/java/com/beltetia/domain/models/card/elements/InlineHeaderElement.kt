/*
 * Element whose data holds an optional title text; setting source also copies the origin to the
 * data's detail action when one exists.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class InlineHeaderElement : Element<InlineHeaderElement.Data>() {

    /**
     * Transient, so Moshi skips it.
     */
    @Transient
    override var source: Origin = Origin.UNKNOWN
        set(value) {
            field = value
            data.detail_action?.source = value
        }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text")
        var titleText: String? = null
    ) : ElementData()
}
