/*
 * Models a highlighted-skills card element whose data holds up to three skill cards, each pairing
 * a skill with a call-to-action; Moshi generates an adapter for each annotated class here.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.user.User

@JsonClass(generateAdapter = true)
class HighlightedSkillsElement : Element<HighlightedSkillsElement.Data>() {

    /**
     * Every property is nullable with a null default, so a missing key or explicit null leaves
     * that slot empty; the three slots are fixed fields, not a list.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "first_skill_card") var firstSkillCard: SkillCard? = null,
            @Json(name = "second_skill_card") var secondSkillCard: SkillCard? = null,
            @Json(name = "third_skill_card") var thirdSkillCard: SkillCard? = null
    ) : ElementData()

    @JsonClass(generateAdapter = true)
    data class SkillCard(
        @Json(name = "skill") var skill: Skill? = null,
        @Json(name = "cta_action") var ctaAction: CtaAction? = null
    )

    /**
     * Values are kept as sent; nothing here checks that endorsersTotalCount matches the size of
     * endorsers.
     */
    @JsonClass(generateAdapter = true)
    data class Skill(
            @Json(name = "videos_count") var videosCount: Int? = null,
            @Json(name = "name") var name: String? = null,
            @Json(name = "endorsers_total_count") var endorsersTotalCount: Int? = null,
            @Json(name = "endorsers") var endorsers: List<User>? = null,
            @Json(name = "thumbnail_url") var thumbnailUrl: String? = null,
            @Json(name = "endorsers_action") var endorsersAction: CtaAction? = null,
            @Json(name = "skill_action") var skillAction: CtaAction? = null
    )
}
