/*
 * Holds the payload comparing two players side by side with match context, and derives a status
 * from the kickoff time. Moshi-generated adapters map the snake_case keys onto these nested
 * classes, and Parcelize lets the whole tree be passed as a Parcelable.
 */
package com.beltetia.domain.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.user.User
import java.util.Date
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ComparePlayers(
        @Json(name = "left")
        val left: ComparedUser,
        @Json(name = "right")
        val right: ComparedUser,
        @Json(name = "match_challenge_kickoff")
        var matchDate: Date?,
        @Json(name = "match_slug")
        var matchSlug: String?,
        @Json(name = "team_slug")
        var teamSlug: String?,
        @Json(name = "challenge_type")
        var challengeType: String?,
        @Json(name = "background_image_url")
        val backgroundImageUrl: String?,
        @Json(name = "brand_impression_tracking")
        val brandImpression: BrandImpression?
) : Parcelable {

    /**
     * Rating and topSkillIds have defaults, so a missing key gives null or an empty list, while
     * user and stats are required.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ComparedUser(
            @Json(name = "user")
            val user: User,
            @Json(name = "rating")
            val rating: Float? = null,
            @Json(name = "stats")
            val stats: Stats,
            @Json(name = "top_skill_ids")
            val topSkillIds: List<Int> = emptyList()
    ) : Parcelable {

        /**
         * Every count is nullable, so an absent or null value decodes as null, not zero.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Stats(
                @Json(name = "matches")
                val matches: Int?,
                @Json(name = "goals")
                val goals: Int?,
                @Json(name = "assists")
                val assists: Int?,
                @Json(name = "clean_sheets")
                val cleanSheets: Int?,
                @Json(name = "votes")
                val votes: Int?
        ) : Parcelable
    }
}

val ComparePlayers.status: String
    get() {
        val now = System.currentTimeMillis()
        // A null kickoff becomes 0L, which is always in the past.
        val before = matchDate?.time ?: 0L
        // Because the comparison is inclusive, a kickoff equal to the current millisecond already
        // reads "Done".
        return if (before <= now) "Done" else "Ongoing"
    }
