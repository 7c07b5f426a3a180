/*
 * Builds a match-input summary from a MatchInputSummaryUiModel as up to two rows inside a
 * DataSummary. The first row shows the sideline reason, or else the physical feel, when either is
 * set. The second row appears only when no sideline reason is present.
 */
package com.beltetia.ui.view.match.inputv3.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.beltetia.designsystem.datasummary.DataSummary
import com.beltetia.designsystem.datasummary.DataSummaryContribution
import com.beltetia.designsystem.datasummary.DataSummaryEntry
import com.beltetia.designsystem.datasummary.DataSummaryRow
import com.beltetia.ui.R
import com.beltetia.ui.view.play.MatchInputSummaryUiModel

@Composable
fun MatchInputDataSummary(
    model: MatchInputSummaryUiModel,
    modifier: Modifier = Modifier,
) {
    DataSummary(modifier = modifier) {
        // Fila 1: motivo de baja o estado físico (si aplica)
        val physicalText = model.sidelinePlayerReason ?: model.physicalFeel
        if (physicalText != null) {
            // The label follows the same order as physicalText, so a reason of "Injured" with a
            // feel of "Good" shows "Injured" under the sideline label.
            val physicalLabel = if (model.sidelinePlayerReason != null) {
                stringResource(R.string.match_details_match_input_sideline_label)
            } else {
                stringResource(R.string.match_details_match_input_physical_feel_label)
            }
            DataSummaryRow {
                DataSummaryEntry(
                    label = physicalLabel,
                    value = physicalText,
                )
            }
        }

        // Fila 2: Posición, contribución y minutos (solo sin motivo de baja)
        if (model.sidelinePlayerReason == null) {
            // A sidelined player never gets this row, so their summary holds only the reason.
            // Otherwise the row always ends with a minutes entry, even when minutesPlayed is 0.
            DataSummaryRow {
                // Posición
                if (model.position != null) {
                    // When position is null, no position entry is added and the row starts with
                    // contribution or minutes.
                    DataSummaryEntry(
                        label = stringResource(R.string.match_details_match_input_position_label),
                        value = model.position,
                    )
                }

                // Contribution (opcional)
                if (model.goals > 0 || model.assists > 0) {
                    // Shown when either count is positive. With 1 goal and 0 assists it appears,
                    // and with 0 and 0 it is left out.
                    DataSummaryEntry(
                        label = stringResource(R.string.match_details_match_input_contribution_label),
                    ) {
                        DataSummaryContribution(
                            goals = model.goals,
                            assists = model.assists,
                        )
                    }
                }

                // Minutos con icono bolt
                DataSummaryEntry(
                    label = stringResource(R.string.match_details_match_input_minutes_label),
                    value = model.minutesPlayed.toString(),
                    iconLabel = Icons.Default.Bolt,
                )
            }
        }
    }
}
