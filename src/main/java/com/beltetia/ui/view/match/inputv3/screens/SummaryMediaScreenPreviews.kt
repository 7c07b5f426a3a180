/*
 * Previews the summary content twice, and the two differ only in the integer argument, 375 versus
 * 90.
 */
package com.beltetia.ui.view.match.inputv3.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SummaryMediaMediaStandard() {
    SummaryContent(previewSummary(), 375) {}
}

@Preview
@Composable
private fun SummaryMediaSmallWidth() {
    SummaryContent(previewSummary(), 90) {}
}
