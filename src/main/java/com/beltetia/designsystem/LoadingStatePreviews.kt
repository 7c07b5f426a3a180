/*
 * Renders DefaultLoadingState in the IDE preview, with no arguments, over a painted background.
 */
package com.beltetia.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun PreviewDefaultLoadingState() {
  DefaultLoadingState()
}
