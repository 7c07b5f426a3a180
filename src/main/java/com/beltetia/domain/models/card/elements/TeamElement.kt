/*
 * Declares a card element whose Data payload holds a title, subtitle, logo URL, users, gender and
 * a highlight flag, mapped from snake_case JSON keys through Moshi annotations.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Friends
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType

@JsonClass(generateAdapter = true)
class TeamElement : Element<TeamElement.Data>() {

  /**
   * Returns true for every element type above, including null.
   */
  override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean = true

  /**
   * Every field has a default, so an empty JSON object yields a Data with null fields and
   * highlight false.
   */
  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "logo_url")
    val logoUrl: String? = null,
    @Json(name = "users")
    val users: Friends? = null,
    @Json(name = "gender")
    val gender: Gender? = null,
    @Json(name = "highlight")
    val highlight: Boolean = false
  ) : ElementData()
}
