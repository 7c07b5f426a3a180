/*
 * Holds a voting overview decoded from JSON by Moshi-generated adapters, which map the snake_case
 * keys to properties, and passed between Android components as a Parcelable. The nested VotedUser
 * pairs a user with a vote count and two flags, and gives each entry an id through Identifiable.
 */
package com.beltetia.domain.models.vote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.user.User
import kotlinx.android.parcel.Parcelize
import java.io.Serializable
import java.util.Date
import kotlin.jvm.JvmField

/**
 * Every property has a default, so a missing JSON key yields false or null instead of failing the
 * decode.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class MotMVotingOverview(
    @Json(name = "is_open")
    var isOpen: Boolean = false,
    @Json(name = "closes_at")
    val closesAt: Date? = null,
    @Json(name = "voted_users")
    val votedUsers: List<VotedUser>? = null,
    @Json(name = "received_votes_but_not_on_lineup")
    val receivedVotesButNotOnLineup: List<User>? = null,
    @Json(name = "received_votes_but_not_voted")
    val receivedVotesButNotVoted: List<User>? = null,
    @Json(name = "background_image_url")
    val backgroundImageUrl: String? = null,
    @Json(name = "brand_impression_tracking")
    val brandImpression: BrandImpression? = null,
) : Serializable, Parcelable {

    /**
     * The JvmField vars expose plain public fields to Java; an absent votes key stays null,
     * distinct from zero.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class VotedUser(
        @JvmField
        @Json(name = "user")
        var user: User? = null,
        @JvmField
        @Json(name = "votes")
        var votes: Int? = null,
        @JvmField
        @Json(name = "received_votes_but_not_on_lineup")
        var receivedVotesButNotOnLineup: Boolean = false,
        @JvmField
        @Json(name = "received_votes_but_not_voted")
        var receivedVotesButNotVoted: Boolean = false
    ) : Parcelable, Identifiable {
        /**
         * Without a user, the id comes from the data-class hashCode of all four fields, so equal
         * entries share an id and changing any var changes it.
         */
        override val idAsString: String
            get() = user?.idAsString ?: hashCode().toString()
    }
}
