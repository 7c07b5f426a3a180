/*
 * Holds the immutable state that the match input screen renders: loading and error, the current
 * step, both teams' names, logos, colors and scores, and the player's check-in, position, minutes,
 * goals and sideline reason choices. Derived getters compute button enablement, the outcome from
 * the user's side and the chosen effort level from the stored fields, so those values are never
 * stored separately. toSummaryUiModel reduces the state to the summary model for one user,
 * identified by slug.
 */
package com.beltetia.ui.view.match.inputv3

import com.beltetia.domain.models.staticdata.PhysicalEffortLevel
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.staticdata.SidelineReasonOption
import com.beltetia.domain.models.user.User
import com.beltetia.ui.view.play.MatchInputSummaryUiModel

/**
 * Complete UI state for the Match Input v3 screen.
 */
data class MatchInputUiState(
    // Loading / error
    val isLoading: Boolean = false,
    val error: String? = null,

    // Current step
    val currentStep: MatchInputStep = MatchInputStep.PERSONAL_CHECKIN,

    // Match data
    val userIsHome: Boolean = true,
    val canChangeResult: Boolean = false,
    val showEditScore: Boolean = false,
    val showScoreOverrideDialog: Boolean = false,
    val homeTeamName: String = "",
    val homeTeamLogoUrl: String? = null,
    val homeTeamColor: String? = null,
    val homeTeamScore: Int? = null,
    val awayTeamName: String = "",
    val awayTeamLogoUrl: String? = null,
    val awayTeamColor: String? = null,
    val awayTeamScore: Int? = null,

    // Personal check-in (Page 1)
    val physicalEffortLevels: List<PhysicalEffortLevel> = emptyList(),
    val selectedPhysicalRank: Int? = null,
    val reflectionText: String = "",

    // Positions & minutes (Page 2)
    val positions: List<Position> = emptyList(),
    val selectedPosition: Position? = null,
    val isSubstitute: Boolean = false,
    val minutesPlayedOptions: List<Int> = emptyList(),
    val minutesPlayed: Int? = null,

    // Goals & assists
    val goalsList: List<GoalUiModel> = emptyList(),
    val confirmTakeDialog: ConfirmTakeDialogState? = null,

    // DNP
    val sidelineReasons: List<SidelineReasonOption> = emptyList(),
    val selectedDnpReason: SidelineReasonOption? = null,

    // Summary
    val totalActivityMinutes: Int? = null
) {
    /** Whether the "Continue" button on Page 1 is enabled */
    val canContinueStep1: Boolean
        get() = selectedPhysicalRank != null

    /** Whether the "Continue" button on Page 2 is enabled */
    val canContinueStep2: Boolean
        get() = homeTeamScore != null && awayTeamScore != null && minutesPlayed != null && selectedPosition != null

    /** Whether the DNP Submit button is enabled */
    val canSubmitDnp: Boolean
        get() = selectedDnpReason != null

    /** Whether the user's team won */
    val matchWon: Boolean?
        get() {
            // If either score is still unset, the outcome is unknown and null is returned rather
            // than false.
            val home = homeTeamScore ?: return null
            val away = awayTeamScore ?: return null
            // Compares from the user's side, and a draw gives false: 2–2 is false either way,
            // while home 1, away 3 with userIsHome false gives true.
            return if (userIsHome) home > away else away > home
        }

    /** Currently selected physical effort level */
    val selectedPhysicalEffortLevel: PhysicalEffortLevel?
        get() = physicalEffortLevels.find { it.rank == selectedPhysicalRank }

    /** Whether the "Change Result" option should show (result can change and score editing is not shown) */
    val showScoreOverrideOption: Boolean
        get() = canChangeResult && !showEditScore

    fun toSummaryUiModel(currentUserSlug: String): MatchInputSummaryUiModel {
        // Null when no rank is selected or when the selected rank matches no loaded effort level.
        val mood = selectedPhysicalEffortLevel?.primaryLabel
        val selPosition = selectedPosition?.localizedAbbreviation
        // Counts only goals whose scorer slug equals the given slug; goals with no scorer never
        // match.
        val goals = goalsList.count { it.goalScorer?.slug == currentUserSlug }
        // Counted separately from goals, so one entry can add to both counts when the user is both
        // scorer and assist provider.
        val assists = goalsList.count { it.assistProvider?.slug == currentUserSlug }
        // An unset minutes value appears as 0 in the summary.
        val minutes = minutesPlayed ?: 0
        // A blank or whitespace-only reflection becomes null, so the summary carries no text
        // instead of an empty string.
        val reflection = reflectionText.takeIf { it.isNotBlank() }

        return MatchInputSummaryUiModel(
            physicalFeel = mood,
            position = selPosition,
            goals = goals,
            assists = assists,
            minutesPlayed = minutes,
            reflection = reflection
        )
    }
}
