/*
 * Previews DataSummaryEntry in a padded column that pairs an entry given a label and a text value
 * with one whose value is a block holding a DataSummaryContribution. The two column builders
 * differ only in which contribution helper they call, and both helpers make the same call, so both
 * Surface-wrapped previews render alike.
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
private fun entryColumn() {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        DataSummaryEntry("Position", "CM")

        // The trailing block form passes composable content instead of a string as the entry's
        // value.
        DataSummaryEntry("Contribution") { contributionEntryPreviewAlt() }
    }
}

@Composable
private fun contributionEntryColumnAlt() {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        DataSummaryEntry("Position", "CM")

        DataSummaryEntry("Contribution") { contributionEntryPreview() }
    }
}

@Composable
private fun contributionEntryPreview() {
    DataSummaryContribution(1, 2)
}

@Composable
private fun contributionEntryPreviewAlt() {
    DataSummaryContribution(1, 2)
}

@Preview
@Composable
private fun surfaceEntryColumn() {
    // Each preview calls the builder whose name does not match its own, and the output is the same
    // either way.
    Surface { contributionEntryColumnAlt() }
}

@Preview
@Composable
private fun surfaceEntryColumnAlt() {
    Surface { entryColumn() }
}
