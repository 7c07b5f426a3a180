/*
 * Declares a card element whose data holds an optional list of title-and-subtitle pairs, null by
 * default; Moshi adapters are generated for both classes.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.TitleAndSubtitle
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class TwoColumnTitleSubtitleElement : Element<TwoColumnTitleSubtitleElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "values") val values: List<TitleAndSubtitle>? = null, ) : ElementData()
}
