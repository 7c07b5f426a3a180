/*
 * Flattens a match into display values and derives the past-match, score, postponed and teammate
 * flags from them.
 */
package com.beltetia.ui.view.play

import com.beltetia.domain.models.match.NewMatch
import java.util.Date

data class MatchUiModel(
    val slug: String,
    val currentUserSlug: String,
    val homeTeamSlug: String,
    val awayTeamSlug: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamScore: Int?,
    val awayTeamScore: Int?,
    val homeTeamLogoUrl: String?,
    val awayTeamLogoUrl: String?,
    val homeTeamColor: String?,
    val awayTeamColor: String?,
    val leagueName: String?,
    val kickoffAt: Date?,
    val hasDoneMi: Boolean?,
    val miPlayers: List<SimpleUserUiModel> = emptyList(),
    val size: Size = Size.SMALL,
    val userTeamSlug: String? = null,
    val hideTime: Boolean = false,
    val status: NewMatch.Status? = null,
) {
    /**
     * Computed once, when the model is built, against the current clock, so it stays fixed after
     * kickoff passes; a null kickoff counts as not past.
     */
    val isPastMatch = kickoffAt?.before(Date()) ?: false

    /**
     * A score is shown only when both sides have one; a single null gives false.
     */
    val hasScore: Boolean
        get() = homeTeamScore != null && awayTeamScore != null

    /**
     * Drops entries whose slug matches currentUserSlug, so a list holding only the current user
     * becomes empty.
     */
    val teammatesWhoDidMi = miPlayers.filterNot { it.slug == currentUserSlug }

    fun isPostponedOrCancelled(): Boolean =
        status == NewMatch.Status.POSTPONED ||
            status == NewMatch.Status.CANCELED

    enum class Size {
        SMALL,
        MEDIUM,
        LARGE
    }
}
