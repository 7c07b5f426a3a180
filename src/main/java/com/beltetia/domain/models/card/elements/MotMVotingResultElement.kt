/*
 * Models a MotM voting-result element as a Moshi-serializable Element. Its Data holds the match
 * slug, title, closing time and voting status, together with either a raw results list or a
 * prepared MotmVoteResult. getVoteResult chooses which of the two sources to expose.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.vote.MotmVoteResult
import java.util.Date

@JsonClass(generateAdapter = true)
class MotMVotingResultElement : Element<MotMVotingResultElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "match_slug")
        val matchSlug: String,
        @Json(name = "title_text")
        val titleText: String,
        @Json(name = "voting_closes_at")
        val votingClosesAt: Date,
        @Json(name = "is_voting_open")
        val isVotingOpen: Boolean,
        @Json(name = "results")
        val results: List<MotmVoteResult.Results>?,
        @Json(name = "motm_vote_result")
        val motmVoteResult: MotmVoteResult? = null,
        @Json(name = "number_of_votes_for_current_user")
        val numberOfVotesForCurrentUser: Int? = null
    ) : ElementData() {

        // Builds a result from the raw results list when no prepared result was sent
        fun getVoteResult(): MotmVoteResult? {
            // A prepared motmVoteResult takes precedence: when both are present, the raw results
            // list is ignored.
            return if (results != null && motmVoteResult == null) {
                MotmVoteResult(results)
            } else {
                // Returns null when neither results nor motmVoteResult was sent.
                motmVoteResult
            }
        }

        val isUserTopThree: Boolean
            get() = numberOfVotesForCurrentUser == null
    }
}
