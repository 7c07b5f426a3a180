/*
 * Holds composable lambdas that show InputActivityHero with sample values: on its own, inside a
 * Surface, or in a column with a button under it. In the counter variant a remembered integer
 * changes only when the button is pressed, and it is read only as a composition key.
 */
package com.beltetia.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val heroSurfaceLambda: @Composable () -> Unit = { heroSurfaceContent() }

@Composable
private fun heroSurfaceContent() {
    // The stored lambda is used as the Surface content, so the hero is drawn inside the Surface.
    Surface(content = heroMinutesPlayedLambda)
}

internal val heroSurfaceWrapperLambda: @Composable () -> Unit = { heroSurfaceWrapper() }

@Composable
private fun heroSurfaceWrapper() {
    Surface(content = heroMinutesLambda)
}

internal val heroMinutesLambda: @Composable () -> Unit = { heroMinutesContent() }

@Composable
private fun heroMinutesContent() {
    InputActivityHero(totalMinutes = 375, label = "Minutes played")
}

internal val heroMinutesPlayedLambda: @Composable () -> Unit = { heroMinutesPlayedContent() }

@Composable
private fun heroMinutesPlayedContent() {
    InputActivityHero(totalMinutes = 375, label = "Minutes played")
}

/**
 * Writes to snapshot state, so the composition that reads this counter is recomposed after the
 * change.
 */
private fun incrementMinutesPlayed(state: MutableIntState) {
    state.intValue++
}

// Composable for InputActivityHero in a Column (with Spacer and Button after)
internal val minutesPlayedCounterLambda: @Composable () -> Unit = { minutesPlayedCounter() }

@Composable
private fun minutesPlayedCounter() {
    // remember keeps the same state object across recompositions, so the count survives redraws.
    // Starting at 0, each press makes it 1, 2 and so on.
    val minutesPlayed = remember { mutableIntStateOf(0) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on the counter so that pressing the button recreates the hero
        key(minutesPlayed.intValue) {
            InputActivityHero(
                totalMinutes = 180,
                label = "Minutes played"
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The click lambda captures the remembered state object, so every press increments the
        // same counter.
        Button(onClick = { incrementMinutesPlayed(minutesPlayed) }, content = restartButtonLambda)
    }
}

/**
 * The RowScope receiver matches the Button content type, and it is passed on so Text is placed in
 * the button's row.
 */
internal val restartButtonLambda: @Composable RowScope.() -> Unit = { restartButtonLabel(this) }

@Composable
private fun restartButtonLabel(scope: RowScope) = with(scope) {
    Text("Restart")
}
