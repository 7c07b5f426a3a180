/*
 * Declares a card element whose data is an is_total flag and a list of labelled integer stats,
 * read through the @Json key names. Missing keys fall back to false, an empty list, "" and null.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType

@JsonClass(generateAdapter = true)
class CareerOverviewElement : Element<CareerOverviewElement.Data>() {

  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "is_total") var isTotal: Boolean = false,
    @Json(name = "stats") var stats: List<CareerStat> = listOf()
  ) : ElementData() {

    @JsonClass(generateAdapter = true)
    data class CareerStat(
      @Json(name = "label") var label: String? = "",
      @Json(name = "value") var value: Int? = null
    )
  }

  /**
   * Both methods return false for any neighbour, null included, so this element never gets
   * dividers.
   */
  override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean = false
  override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean = false
}
