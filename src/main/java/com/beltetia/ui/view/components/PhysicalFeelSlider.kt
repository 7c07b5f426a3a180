/*
 * Renders a slider for choosing a physical effort level, with the chosen level's two labels shown
 * above it. The slider keeps its position in local state while it is dragged. Each drag updates
 * that state and redraws the labels. The caller is only told the new rank, as an Int, once the
 * drag ends.
 */
package com.beltetia.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.domain.models.staticdata.PhysicalEffortLevel

@Composable
fun PhysicalFeelSlider(
    list: List<PhysicalEffortLevel>,
    selectedRank: Int?,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list renders nothing, and the minOf and maxOf calls below never run on empty input.
    if (list.isEmpty()) return

    val min = list.minOf { it.rank }
    // With ranks 1 to 10, min is 1 and max is 10, so discreteSteps is 8 and the slider snaps to
    // the ten whole values 1 through 10.
    val max = list.maxOf { it.rank }
    // One discrete stop for every rank between min and max
    val discreteSteps = (max - min) - 1
    // Keying remember on selectedRank resets the position whenever the caller passes a different
    // rank. When it is null, the slider starts at the midpoint: for ranks 1 to 10 that is 5.5,
    // which truncates to rank 5.
    var sliderPosition by remember(selectedRank) {
        mutableFloatStateOf(selectedRank?.toFloat() ?: (min + max) / 2.0f)
    }
    // toInt truncates toward zero. If no level has the resulting rank, for example where the ranks
    // have gaps, both labels fall back to empty text.
    val selectedEffort = list.firstOrNull { it.rank == sliderPosition.toInt() }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = selectedEffort?.primaryLabel?.uppercase() ?: "",
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge.copy(
                fontWeight = FontWeight.Bold,
                fontSize = 35.sp,
                letterSpacing = 0.4.sp,
                lineHeight = 40.sp
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // minLines of 2 always reserves at least two lines, so the slider below keeps its place
        // when a shorter label is shown.
        Text(
            text = selectedEffort?.secondaryLabel ?: "",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            maxLines = 3,
            minLines = 2,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The onValueChange lambda only moves the local position. onValueChangeFinished hands the
        // truncated rank to the caller once per drag.
        Slider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            value = sliderPosition,
            valueRange = min.toFloat()..max.toFloat(),
            steps = discreteSteps,
            onValueChange = { sliderPosition = it },
            onValueChangeFinished = { onValueChange.invoke(sliderPosition.toInt()) },
            colors = SliderDefaults.colors(
                thumbColor = MaterialTheme.colorScheme.onBackground,
                activeTrackColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.32f),
                inactiveTrackColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.32f),
                activeTickColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f),
                inactiveTickColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.30f)
            )
        )

    }
}

/**
 * Builds ten levels ranked 1 to 10, with each label pair shared by two ranks. Rank 7 starts the
 * slider on "GOOD".
 */
@Preview
@Composable
private fun PhysicalFeelSliderPreview() {
    val effortLevels = (1..10).map { index ->
        PhysicalEffortLevel(
            rank = index,
            primaryLabel = when (index) {
                1, 2 -> "Exhausted"
                3, 4 -> "Tired"
                5, 6 -> "Normal"
                7, 8 -> "Good"
                else -> "Great"
            },
            secondaryLabel = when (index) {
                1, 2 -> "Very low energy"
                3, 4 -> "Below average"
                5, 6 -> "Average energy"
                7, 8 -> "Above average"
                else -> "Peak performance"
            }
        )
    }

    BeltetiaTheme {
        PhysicalFeelSlider(list = effortLevels, selectedRank = 7, onValueChange = {})
    }
}
