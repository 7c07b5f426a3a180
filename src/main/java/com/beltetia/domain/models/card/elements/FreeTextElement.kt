/*
 * Declares a free-text card element whose Data payload carries optional text and hashtags. Moshi
 * reads and writes the element through FreeTextElementJsonAdapter.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.social.Hashtag

@JsonClass(generateAdapter = true)
class FreeTextElement : Element<FreeTextElement.Data>() {

    /**
     * Both properties default to null, so Data() can be built with no arguments.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "text") val text: String? = null,
        @Json(name = "hashtags") val hashtags: List<Hashtag>? = null
    ) : ElementData()
}
