/*
 * Preview content for a team's recent form. Each result pairs a MatchTeamForm value with its
 * letter label, and each sample lists five results in the order they are drawn.
 */
package com.beltetia.designsystem

import androidx.compose.runtime.Composable
import com.beltetia.designsystem.model.MatchTeamForm
import com.beltetia.designsystem.model.MatchTeamFormResult

// Composable preview content for the team form rows.
internal val previewTeamFormRow: @Composable () -> Unit = {
    TeamFormRow(
        title = "FC Copenhagen",
        results =
        listOf(
            MatchTeamFormResult(MatchTeamForm.WIN, "W"),
            MatchTeamFormResult(MatchTeamForm.WIN, "W"),
            MatchTeamFormResult(MatchTeamForm.LOSS, "L"),
            MatchTeamFormResult(MatchTeamForm.DRAW, "D"),
            MatchTeamFormResult(MatchTeamForm.WIN, "W"),
            ),
        showDivider = false,
    )
}

/**
 * Unlike TeamFormRow above, this is called with the results alone and gets no title or showDivider
 * argument.
 */
internal val previewMatchResultRow: @Composable () -> Unit = {
    MatchResultRow(
        results =
        listOf(
            MatchTeamFormResult(MatchTeamForm.WIN, "W"),
            MatchTeamFormResult(MatchTeamForm.LOSS, "L"),
            MatchTeamFormResult(MatchTeamForm.DRAW, "D"),
            MatchTeamFormResult(MatchTeamForm.WIN, "W"),
            MatchTeamFormResult(MatchTeamForm.LOSS, "L"),
            ),
    )
}
