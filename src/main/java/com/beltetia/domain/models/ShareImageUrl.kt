/*
 * Holds an optional share image link read from the JSON key image_link.
 */
package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareImageUrl(
  @Json(name = "image_link") val imageUrl: String?
)
