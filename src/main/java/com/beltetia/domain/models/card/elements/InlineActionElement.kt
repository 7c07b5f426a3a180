/*
 * Defines an element that disallows dividers above and below whatever its neighbour is; its data
 * carries a title and an optional icon type.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType

@JsonClass(generateAdapter = true)
class InlineActionElement() : Element<InlineActionElement.Data>() {

  override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean {
    return false
  }
  override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean {
    return false
  }

  /**
   * title has no default and is required, while icon_type may be omitted because it falls back to
   * null.
   */
  @JsonClass(generateAdapter = true)
  data class Data(
      @Json(name = "title") var title: String,
      @Json(name = "icon_type") var iconType: String? = null
  ) : ElementData()
}
