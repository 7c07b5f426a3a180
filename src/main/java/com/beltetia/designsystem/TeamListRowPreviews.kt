/*
 * Android Studio previews that render TeamListRow with sample teams, null badge URLs and no-op
 * click handlers, either stacked in a column or alone.
 */
package com.beltetia.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun teamListRowsPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sets showMedal to true so the medal variant can be compared with the row below, which
        // leaves it at its default.
        TeamListRow(
            teamName = "FC Copenhagen U19",
            teamSubtitle = "Division 1",
            teamBadgeUrl = null,
            showMedal = true,
            onRowClick = {}
        )
        TeamListRow(
            teamName = "Brøndby IF U17",
            teamSubtitle = "Division 2",
            teamBadgeUrl = null,
            onRowClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun teamListRowPreview() {
    // Passes ageGroup instead of showMedal, showing that parameter on its own.
    TeamListRow(
        teamName = "FC Copenhagen U19",
        teamSubtitle = "Division 1",
        teamBadgeUrl = null,
        ageGroup = "U19",
        onRowClick = {}
    )
}
