/*
 * Models a post card whose data holds up to three skill cards, each pairing a skill with an
 * action. Moshi adapters are generated for every class here. Apart from the required data field,
 * every field is a nullable var that defaults to null, so absent keys leave fields null instead of
 * failing, and the values can still be changed after parsing.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.user.User

@JsonClass(generateAdapter = true)
data class HighlightedSkillsPostCard(
    @Json(name = "data") val data: Data
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "first_skill_card") var firstSkillCard: SkillCard? = null,
        @Json(name = "second_skill_card") var secondSkillCard: SkillCard? = null,
        @Json(name = "third_skill_card") var thirdSkillCard: SkillCard? = null
    ) : ElementData()

    @JsonClass(generateAdapter = true)
    data class Skill(
        @Json(name = "videos_count") var videosCount: Int? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "endorsers_total_count") var endorsersTotalCount: Int? = null,
        @Json(name = "endorsers") var endorsers: List<User>? = null,
        @Json(name = "thumbnail_url") var thumbnailUrl: String? = null,
        @Json(name = "endorsers_action") var endorsersAction: CtaAction? = null,
        @Json(name = "skill_action") var skillAction: CtaAction? = null,
        @Json(name = "media_item_status") var mediaItemStatus: MediaItem.Status? = null
    )

    @JsonClass(generateAdapter = true)
    data class SkillCard(
        @Json(name = "skill") var skill: Skill? = null,
        @Json(name = "cta_action") var ctaAction: CtaAction? = null
    )
}
