/*
 * Declares a header element whose payload is one optional title under the JSON key "title";
 * @JsonClass asks Moshi for an adapter for each type.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class SmallBoxedHeaderElement : Element<SmallBoxedHeaderElement.Data>() {
  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "title") val title: String? = null
  ) : ElementData()
}
