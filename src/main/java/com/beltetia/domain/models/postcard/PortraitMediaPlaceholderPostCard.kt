/*
 * Defines a post card holding optional Data with a nullable title, both marked for Moshi JSON
 * adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PortraitMediaPlaceholderPostCard(
  @Json(name = "data")
  val data: Data?
) : PostCard() {
  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "title")
    val title: String?
  )
}
