/*
 * Declares a post card whose optional data holds a title, subtitle, nullable call-to-action and
 * optional club logos, mapping snake_case JSON keys through @Json names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
class LockedMatchProgressPostCard(
  @Json(name = "data") var data: Data? = null
) : PostCard() {
  @JsonClass(generateAdapter = true)
  data class Data(val title: String, val subtitle: String, @Json(name = "cta_action") val ctaAction: CtaAction?,
                  val clubs: List<Club>? = null)

  data class Club(
      @Json(name = "logo_url") val logoUrl: String)
}
