/*
 * Three dialog steps that each carry the team, readable through the shared team property whatever
 * the step.
 */
package com.beltetia.ui.view.you.teamhistory

sealed interface LeaveTeamDialogState {
    val team: TeamHistoryTeamUiModel

    data class Step1(override val team: TeamHistoryTeamUiModel) : LeaveTeamDialogState
    data class Step2(override val team: TeamHistoryTeamUiModel) : LeaveTeamDialogState
    data class Step3(override val team: TeamHistoryTeamUiModel) : LeaveTeamDialogState
}
