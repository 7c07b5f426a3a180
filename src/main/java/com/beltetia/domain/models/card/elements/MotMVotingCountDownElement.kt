/*
 * Declares a card element whose payload holds a match slug, title and subtitle text, the time
 * voting closes and the profile pictures of users who voted, with Moshi annotations mapping each
 * field to its snake_case JSON key.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.ProfilePicture
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import java.util.Date

@JsonClass(generateAdapter = true)
class MotMVotingCountDownElement : Element<MotMVotingCountDownElement.Data>() {
    /**
     * Every field is a non-null Kotlin property, so Moshi rejects a payload where any of these
     * keys is missing or holds null.
     */
    @JsonClass(generateAdapter = true)
    public data class Data(
            @Json(name = "match_slug")
            val matchSlug: String,
            @Json(name = "title_text")
            val titleText: String,
            @Json(name = "subtitle_text")
            val subtitleText: String,
            @Json(name = "voting_closes_at")
            val votingClosesAt: Date,
            @Json(name = "users_voted")
            val usersVoted: List<ProfilePicture>
    ) : ElementData()
}
