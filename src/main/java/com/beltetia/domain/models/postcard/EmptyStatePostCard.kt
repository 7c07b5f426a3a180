/*
 * Declares the empty-state card and its title and subtitle payload, and @JsonClass asks Moshi
 * codegen to produce adapters for both classes.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyStatePostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") var title: String?,
        @Json(name = "subtitle") val subtitle: String?
    )
}
