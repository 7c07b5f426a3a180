/*
 * Previews of UserListRow in three states: plain without a divider, clickable, and selected.
 */
package com.beltetia.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun userListRowPreviewPlain() {
    UserListRow(
        name = "John Doe",
        subtitle = "Midfielder at FC Copenhagen",
        showDivider = false,
    )
}

@Preview(showBackground = true)
@Composable
private fun userListRowPreviewClickable() {
    // Omits showDivider, so this row shows the default divider setting next to a no-op onClick.
    UserListRow(
        name = "John Doe",
        subtitle = "Midfielder at FC Copenhagen",
        onClick = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun userListRowPreviewSelected() {
    // Combines the selected state with no divider.
    UserListRow(
        name = "John Doe",
        subtitle = "Midfielder at FC Copenhagen",
        showDivider = false,
        isSelected = true,
    )
}
