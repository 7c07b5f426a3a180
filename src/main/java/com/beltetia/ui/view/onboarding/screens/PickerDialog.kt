/*
 * Shows a modal picker with a title, a scrolling list of string options no taller than 400 dp, and
 * a Cancel button. The option at selectedIndex is drawn in the primary color and semi-bold.
 * Tapping a row only reports its index through onSelected; the dialog never closes itself, so the
 * caller decides whether to hide it after a pick or on dismiss. The remembered list state is
 * shared between the scroll effect and the list, which lets the effect move the list.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import kotlin.math.max

@Composable
fun PickerDialog(
    title: String,
    options: List<String>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val listState = rememberLazyListState()

    // Scroll so the selected option shows with a few options above it
    LaunchedEffect(selectedIndex) {
        // A negative index, such as -1 for no current choice, leaves the scroll position alone,
        // and no row matches it, so nothing is highlighted.
        if (selectedIndex >= 0) {
            // For example, selectedIndex 10 scrolls to item 7, which leaves three rows above it.
            // For indices 0 to 2, max clamps the target to 0. The effect runs again only when
            // selectedIndex changes.
            listState.scrollToItem(max(0, selectedIndex - 3))
        }
    }

    // confirmButton is empty, so picking happens by tapping a row. Cancel, back and tapping
    // outside all call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.cancel))
            }
        },
        title = { Text(title, fontWeight = FontWeight.SemiBold) },
        text = {
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .heightIn(max = 400.dp),
            ) {
                // index is the position in options, the same index space that selectedIndex and
                // onSelected use.
                itemsIndexed(options) { index, option ->
                    val selected = index == selectedIndex
                    // Padding comes after clickable, so the 8 dp and 14 dp insets are part of the
                    // tap area across the full row width.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelected(index) }
                            .padding(
                                horizontal = 8.dp,
                                vertical = 14.dp,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = option,
                            color = if (selected) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                            fontWeight = if (selected) {
                                FontWeight.SemiBold
                            } else {
                                FontWeight.Normal
                            },
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    // Dividers appear only between rows. With three options they follow indices 0
                    // and 1 and none follows the last. An empty list draws no rows and no
                    // dividers.
                    if (index < options.lastIndex) {
                        HorizontalDivider(
                            color = MaterialTheme.colorScheme.outlineVariant,
                        )
                    }
                }
            }
        },
    )
}

@Preview
@Composable
private fun PickerDialogPreview() {
    BeltetiaTheme {
        // With selectedIndex 1, "Option 2" is highlighted and the scroll target is max(0, -2) = 0.
        PickerDialog(
            title = "Title",
            options = listOf("Option 1", "Option 2", "Option 3"),
            selectedIndex = 1,
            onSelected = {},
            onDismiss = {},
        )
    }
}
