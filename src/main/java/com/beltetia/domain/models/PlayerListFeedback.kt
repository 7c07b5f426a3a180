/*
 * Describes a response that groups players by position, each with a feedback status, alongside a
 * match result; Moshi builds the companion adapters from the @JsonClass annotations.
 */
package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.moshi.FallbackEnum
import com.beltetia.domain.models.user.User
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PlayerListFeedback(
    @Json(name = "position_groups") val positionGroups: List<PlayerFeedbackPositionGroup>,
    @Json(name = "match_result") val matchResultElement: MatchResultElement
) {

    @JsonClass(generateAdapter = true)
    data class PlayerFeedbackPositionGroup(
        @Json(name = "name") val name: String,
        @Json(name = "players") val players: List<PlayerMatchFeedback>
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class PlayerMatchFeedback(
        @Json(name = "user") val user: User,
        @Json(name = "feedback_status") val feedbackStatus: FeedbackStatus
    ) : Serializable

    @FallbackEnum(name = "NONE")
    enum class FeedbackStatus {
        @Json(name = "none") NONE,
        @Json(name = "seen") SEEN,
        @Json(name = "sent") SENT
    }
}
