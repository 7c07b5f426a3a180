/*
 * Collects everything shown about one match: teams, scores, kickoff, players, form, goals, posts
 * and the user's own input. Values are fixed at construction. toMatchUiModel turns them into a
 * large match card. matchPlayers is computed once when the object is built, while the has-flags
 * and ownTeamMiPlayers are worked out again on every read.
 */
package com.beltetia.ui.view.play

import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.model.MatchTeamFormResult
import com.beltetia.designsystem.model.TeamPlayerUiModel
import com.beltetia.domain.models.match.NewMatch
import java.util.Date

data class MatchDetailsModel(
    val slug: String,
    val matchState: MatchState,
    val currentUserSlug: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamSlug: String,
    val awayTeamSlug: String,
    val homeTeamScore: Int?,
    val awayTeamScore: Int?,
    val homeTeamLogoUrl: String?,
    val awayTeamLogoUrl: String?,
    val homeTeamColor: String?,
    val awayTeamColor: String?,
    val leagueName: String?,
    val kickoffAt: Date?,
    val hideTime: Boolean = false,
    val status: NewMatch.Status? = null,
    val userTeamSlug: String?,
    val userIsParticipant: Boolean,
    val userIsHome: Boolean,
    val homePlayers: List<TeamPlayerUiModel>,
    val awayPlayers: List<TeamPlayerUiModel>,
    val homeMatchInputUsers: List<TeamPlayerUiModel>,
    val awayMatchInputUsers: List<TeamPlayerUiModel>,
    val homeTeamForm: List<MatchTeamFormResult>,
    val awayTeamForm: List<MatchTeamFormResult>,
    val goals: List<GoalUiModel>,
    val posts: List<ActivityStreamPostUiModel>,
    val lastH2H: MatchUiModel?,
    val userMatchInputSummary: MatchInputSummaryUiModel?
) {


    /**
     * Arguments are mostly positional, so their order must match MatchUiModel's constructor. Many
     * are Strings or nullable Strings, so a swapped home/away pair would still compile.
     */
    fun toMatchUiModel(): MatchUiModel {

        // The lone null fills the positional slot after kickoffAt; size is always LARGE here.
        return MatchUiModel(
            slug,
            currentUserSlug,
            homeTeamSlug,
            awayTeamSlug,
            homeTeamName,
            awayTeamName,
            homeTeamScore,
            awayTeamScore,
            homeTeamLogoUrl,
            awayTeamLogoUrl,
            homeTeamColor,
            awayTeamColor,
            leagueName,
            kickoffAt,
            null,
            size = MatchUiModel.Size.LARGE,
            userTeamSlug = userTeamSlug,
            hideTime = hideTime,
            status = status
        )
    }

    // First five players of both teams, home team first
    val matchPlayers: List<TeamPlayerUiModel> =
        (homePlayers + awayPlayers).take(5)

    val hasPosts: Boolean get() = posts.isNotEmpty()

    /**
     * True when either side has form results, so one empty side does not hide the section.
     */
    val hasTeamsForm: Boolean get() = homeTeamForm.isNotEmpty() || awayTeamForm.isNotEmpty()

    val hasGoals: Boolean get() = goals.isNotEmpty()

    val hasMatchInputPlayers: Boolean get() = homeMatchInputUsers.isNotEmpty() || awayMatchInputUsers.isNotEmpty()

    /**
     * matchPlayers takes home players before away players. With 3 home and 4 away it holds all 3
     * home and the first 2 away, so this is false only when both lists are empty.
     */
    val hasMatchPlayers: Boolean get() = matchPlayers.isNotEmpty()

    /**
     * Non-participants get an empty list whatever userIsHome says; participants get the input
     * users of their own side.
     */
    val ownTeamMiPlayers: List<TeamPlayerUiModel>
        get() = if (userIsParticipant) {
            if (userIsHome) homeMatchInputUsers else awayMatchInputUsers
        } else {
            emptyList()
        }
}
