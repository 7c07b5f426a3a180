/*
 * Models a post card that carries an optional list of per-skill comparisons, each pairing an
 * integer skill id with an optional float difference, for the JSON adapters that follow.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchSkillComparisonsPostCard(
        @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "skills") var skills: List<SkillValue>?
    )

    @JsonClass(generateAdapter = true)
    data class SkillValue(
            @Json(name = "id") var id: Int,
            @Json(name = "diff") var diff: Float?
    )
}
