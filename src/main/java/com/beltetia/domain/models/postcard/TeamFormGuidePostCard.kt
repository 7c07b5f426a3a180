/*
 * Declares a post card whose payload sits under the JSON key data, holding a club logo URL, title,
 * subtitle and a list of match forms, all nullable.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.MatchForm

/**
 * Moshi builds adapters for this class and Data from these annotations; an absent data key leaves
 * data null.
 */
@JsonClass(generateAdapter = true)
data class TeamFormGuidePostCard (
        @property:Json(name = "data")
        var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data (
            @Json(name = "club_logo_url")
            val clubLogoUrl: String?,

            @Json(name = "title")
            val title: String?,

            @Json(name = "subtitle")
            val subtitle: String?,

            @Json(name = "form_guide")
            val formGuide: List<MatchForm>? = null
    )
}
