/*
 * Groups a match's score, team, club, opposing team and MotmVoteResult voting, and trims the
 * voting results to the first three.
 */
package com.beltetia.domain.models.team

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.moshi.SerializeNulls
import com.beltetia.domain.models.vote.MotmVoteResult
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Data object for the match result section.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@SerializeNulls
data class MatchResult(
      @Json(name = "score")
      @SerializeNulls
      var score: Int? = null,
      @Json(name = "team")
      var team: Team? = null,
      @Json(name = "club")
      var club: Club? = null,
      @Json(name = "opponent_team")
      var opponentTeam: Team? = null,
      @Json(name = "motm_voting")
      val motmVoting: MotmVoteResult? = null
) : Serializable, Parcelable {

    /**
     * Returns only the top three voting results.
     *
     * @return list of user results.
     */
    fun getVotingResult(): List<MotmVoteResult.UserResult> {
        // A null motmVoting yields an empty list; toMutableList makes a fresh list, so trimming
        // leaves the vote result itself untouched.
        val votingResultList = motmVoting?.sortedResults()?.toMutableList() ?: return emptyList()

        // Removes entries from the end and keeps the first three in sortedResults order; with five
        // results, indices 4 and then 3 are removed, and two results stay as they are.
        while (votingResultList.size > 3) {
            votingResultList.removeAt(votingResultList.size - 1)
        }

        return votingResultList
    }
}
