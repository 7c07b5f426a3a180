/*
 * Models a post card whose optional data block holds a title and a trial count; Moshi generates
 * JSON adapters for the card and its block.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedTrialsPostCard(
    @property:Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
        @Json(name = "number_of_trials") val numberOfTrials: Int?
    )
}
