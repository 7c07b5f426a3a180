/*
 * Previews MediaThumbnail with null as its first positional argument and an empty click handler,
 * so it renders without that value.
 */
package com.beltetia.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun PreviewMediaThumbnail() {
  MediaThumbnail(
    null,
    onClick = {},
  )
}
