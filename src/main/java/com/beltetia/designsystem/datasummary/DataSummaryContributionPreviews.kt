/*
 * Renders DataSummaryContribution samples for the Compose preview pane. Two private builders lay
 * out the same three calls in a padded column, and each @Preview function wraps one builder in a
 * Surface so the samples draw on the theme's surface colour.
 */
package com.beltetia.designsystem.datasummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
private fun contributionColumnAlt() {
    // The argument pairs put a zero first, then a zero second, then neither zero, so all three
    // cases show in one preview.
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        DataSummaryContribution(3, 0)
        DataSummaryContribution(0, 2)
        DataSummaryContribution(1, 2)
    }
}

@Composable
private fun contributionColumn() {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        DataSummaryContribution(3, 0)
        DataSummaryContribution(0, 2)
        DataSummaryContribution(1, 2)
    }
}

@Preview
@Composable
private fun surfaceContributionPreview() {
    // Both previews render the same thing, since the two builders make identical calls.
    Surface { contributionColumnAlt() }
}

@Preview
@Composable
private fun surfaceContributionColumn() {
    Surface { contributionColumn() }
}
