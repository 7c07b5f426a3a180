/*
 * Wraps the Gallery found under the JSON key "media_gallery" of a response body.
 */
package com.beltetia.domain.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.media.Gallery

@JsonClass(generateAdapter = true)
data class GalleryResponse(
    @Json(name = "media_gallery") val gallery: Gallery
)
