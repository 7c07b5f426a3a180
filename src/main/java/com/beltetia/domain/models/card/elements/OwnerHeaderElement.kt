/*
 * Declares a card element whose Data holds a header's title, subtitle, owner, creation date, icon
 * and tracking, each read from its own snake_case JSON key; the element accepts a top divider
 * whatever sits above it.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Icon
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.utils.analytics.events.Tracking
import java.util.Date

@JsonClass(generateAdapter = true)
class OwnerHeaderElement : Element<OwnerHeaderElement.Data>() {

  /**
   * Every field defaults to null, so any of these keys may be missing from the JSON.
   */
  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "title_text") val title: String? = null,
    @Json(name = "subtitle_text") val subtitle: String? = null,
    @Json(name = "owner") val owner: Owner? = null,
    @Json(name = "created_at") val createdAt: Date? = null,
    @Json(name = "icon") val icon: Icon? = null,
    @Json(name = "tracking") val tracking: Tracking? = null
  ) : ElementData()

  override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean {
    return true
  }
}
