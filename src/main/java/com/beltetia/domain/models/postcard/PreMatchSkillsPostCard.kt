/*
 * Defines a post card whose optional data payload Moshi reads and writes under the @Json key
 * names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.MatchSkills

@JsonClass(generateAdapter = true)
class PreMatchSkillsPostCard(
        @Json(name = "data") var data: Data? = null
) : PostCard() {

    /**
     * Missing keys fall back to empty strings and false; negativeTitle is read from negated_title.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "positive_title") val positiveTitle: String = "",
        @Json(name = "negated_title") val negativeTitle: String = "",
        @Json(name = "subtitle") val subtitle: String = "",
        @Json(name = "full_card") val full: Boolean = false,
        @Json(name = "pro") val pro: Boolean = false,
        @Json(name = "skills") val skills: MatchSkills?
    )
}
