/*
 * Models a vote result read from JSON: a list of `Results` entries, each holding the users who
 * share one vote count. `sortedResults` flattens the entries into one `UserResult` per user,
 * giving each user a `VoteRank` chosen by its entry's index. `UserVote` pairs a user with a chosen
 * rank, and `UserResult` compares by vote count. `VoteRank` carries a point value and is annotated
 * to fall back to `NONE`.
 */
package com.beltetia.domain.models.vote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.moshi.FallbackEnum
import com.beltetia.domain.models.user.User
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MotmVoteResult(
    @Json(name = "results") val results: List<Results>?
) : Serializable, Parcelable {

    /**
     * Defaults apply only when a key is absent from the JSON; an explicit JSON null leaves the
     * field null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Results(
        @Json(name = "users") val users: List<User>? = null,
        @Json(name = "number_of_votes") val numberOfVotes: Int? = 0
    ) : Serializable, Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class UserVote(
        @Json(name = "user") val user: User,
        @Json(name = "vote_type") var voteType: VoteRank = VoteRank.NONE
    ) : Identifiable, Parcelable {
        /**
         * The id comes only from the user, so two `UserVote`s for the same user share an id
         * whatever their `voteType`.
         */
        override val idAsString: String
            get() = user.slug
    }

    /**
     * The JSON names "first" and "second" map to `number` and `user`.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class UserResult(
        @Json(name = "first") val number: Number? = 0,
        @Json(name = "second") val user: User? = null,
        @Json(name = "vote_rank") val voteRank: VoteRank?
    ) : Comparable<UserResult>, Parcelable {

        /**
         * Compares only the vote count as an Int, with null counting as 0; a fractional `Number`
         * truncates, so 2.7 ties with 2, and two results with different users can compare equal.
         */
        override fun compareTo(other: UserResult): Int {
            return (this.number?.toInt() ?: 0).compareTo(other.number?.toInt() ?: 0)
        }
    }

    // Each result position maps to a rank (gold, silver, bronze); later positions get NONE.
    fun sortedResults(): MutableList<UserResult> {
        val array = mutableListOf<UserResult>()
        // A null `results` list yields an empty list rather than null.
        this.results?.let {
            // Output keeps entry order and then user order, with no sorting here; entries at
            // indexes 0 to 3 take `GOLD`, `SILVER`, `BRONZE` and `NONE` from `values()`, and index
            // 4 onward reaches `NONE` through the else branch.
            for (i in 0 until it.size) {
                // An entry with no users list is skipped; users in one entry share
                // its vote count and rank.
                it[i].users?.forEach { user ->
                    array.add(
                        UserResult(
                            number = it[i].numberOfVotes,
                            user = user,
                            voteRank = if (i < VoteRank.values().size) VoteRank.values()[i] else VoteRank.NONE
                        )
                    )

                }
            }
        }
        return array
    }

    /**
     * Declaration order matters, because `sortedResults` indexes `values()` by result position.
     */
    @FallbackEnum(name = "NONE")
    enum class VoteRank(var points: Int) {
        @Json(name = "gold") GOLD(3),
        @Json(name = "silver") SILVER(2),
        @Json(name = "bronze") BRONZE(1),
        @Json(name = "none") NONE(0),
    }
}
