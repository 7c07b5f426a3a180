/*
 * Declares a post card holding optional data, whose title, locked flag and style come from JSON,
 * with style falling back to PRIMARY when absent.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmallCtaPostCard(
    @property:Json(name = "data") var data: Data? = null
) : PostCard() {
  @JsonClass(generateAdapter = true)
  data class Data(
      @Json(name = "title") val title: String?,
      @Json(name = "locked") val locked: Boolean?,
      @Json(name = "style") val style: Style = Style.PRIMARY,
  )

  enum class Style {
    PRIMARY, SECONDARY
  }
}
