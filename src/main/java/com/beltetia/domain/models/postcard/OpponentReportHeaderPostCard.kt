/*
 * Declares a post card whose JSON payload sits under a required data key, holding a club name,
 * formation text, a form guide list and an optional logo URL.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.MatchForm

@JsonClass(generateAdapter = true)
data class OpponentReportHeaderPostCard(
    @Json(name = "data") val data: Data
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "club_logo_url") val clubLogoUrl: String?,
        @Json(name = "club_name") val clubName: String,
        @Json(name = "formation_text") val formationText: String,
        @Json(name = "form_guide") val formGuide: List<MatchForm>
    )
}
