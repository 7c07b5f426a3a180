/*
 * Declares a card element whose data holds only an optional title, read from the title_text key.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
class LargeInlineHeaderElement : Element<LargeInlineHeaderElement.Data>() {

  @Transient
  override var source: Origin = Origin.UNKNOWN
    set(value) {
      field = value
      data.detail_action?.source = value
    }

  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "title_text")
    val title: String? = null
  ) : ElementData()
}
