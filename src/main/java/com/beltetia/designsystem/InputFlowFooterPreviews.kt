/*
 * Previews InputFlowFooter in the IDE in two states: a disabled primary button alone, and an
 * enabled one with a secondary action. All click handlers are empty.
 */
package com.beltetia.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun PreviewContinueFooter() {
  // Leaving out the secondary label and handler shows the footer as it looks when those optional
  // arguments take their defaults.
  InputFlowFooter(
    primaryLabel = "Continue",
    isPrimaryEnabled = false,
    onPrimaryClick = {},
  )
}

@Preview(showBackground = true)
@Composable
private fun PreviewFooterWithSecondaryAction() {
  InputFlowFooter(
    primaryLabel = "Continue",
    isPrimaryEnabled = true,
    onPrimaryClick = {},
    secondaryLabel = "I did not play this match",
    onSecondaryClick = {},
  )
}
