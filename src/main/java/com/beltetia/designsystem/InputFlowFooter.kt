/*
 * Footer of the input flows: a full-width primary button and, when given, a secondary text action
 * below it.
 */
package com.beltetia.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.tokens.Tokens

/**
 * The footer holds no state. The caller drives isPrimaryEnabled, and while it is false the button
 * shows Material 3's disabled look and ignores taps.
 */
@Composable
fun InputFlowFooter(
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPrimaryEnabled: Boolean = true,
    secondaryLabel: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    // The caller's modifier comes first. The children are then centred and spaced 8.dp apart,
    // inside 16.dp side padding and 12.dp top and bottom padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(
            onClick = onPrimaryClick,
            enabled = isPrimaryEnabled,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = primaryLabel, style = Tokens.typography.label.strong)
        }
        // Both secondaryLabel and onSecondaryClick must be non-null; passing only one of them
        // renders no secondary action at all.
        if (secondaryLabel != null && onSecondaryClick != null) {
            // It is full width like the primary button, so the two line up.
            TextButton(onClick = onSecondaryClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = secondaryLabel, style = Tokens.typography.label.base)
            }
        }
    }
}
