/*
 * Declares a post card whose "data" key holds match skills and a locked flag, with both the card
 * and its nested Data marked for Moshi adapters through @JsonClass.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.MatchSkills

@JsonClass(generateAdapter = true)
data class MatchTrendingSkillsPostCard(
    @Json(name = "data") var data: Data? = null,
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "skills") var skills: MatchSkills?,
        @Json(name = "locked") val isLocked: Boolean
    )
}
