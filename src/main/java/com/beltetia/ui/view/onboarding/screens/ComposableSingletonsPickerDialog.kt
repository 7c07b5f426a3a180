/*
 * Private composables and no-op callbacks for picker dialogs: an empty slot, a Cancel label, and a
 * position picker with a fixed option list whose callbacks do nothing.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private fun emptyUnitAction(): Unit {
}

@Composable
private fun renderEmptyPlaceholder() {
}

@Composable
private fun RowScope.renderCancelText() {
    // Uses the platform's built-in cancel string, so the label is localized without an app
    // resource.
    Text(stringResource(android.R.string.cancel))
}

@Composable
private fun renderPositionPicker() {
    PickerDialog(
        "Position",
        listOf("Goalkeeper", "Centre Back", "Left Back", "Right Back", "Left Wing-Back", "Centre Mid", "Striker"),
        2,
        ::emptyIndexAction,
        ::emptyUnitAction,
    )
}

/**
 * Takes the picked index and ignores it.
 */
private fun emptyIndexAction(index: Int): Unit {
}
