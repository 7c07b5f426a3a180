/*
 * Holds one composable lambda that renders TrainingActivityRow with fixed sample data, a no-op
 * lambda and 16 dp padding.
 */
package com.beltetia.ui.view.training

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas for TrainingActivityRow.
internal object ComposableSingletonsTrainingActivityRow {
  /**
   * The sample leaves reflectionText null and sets createdAt to the current time, so the shown
   * date differs on each run.
   */
  internal val `lambda-1099039543`: @Composable () -> Unit = {
    val previewData = SportActivityUiModel(
      id = "1",
      trainingType = TrainingType.TEAM_TRAINING.apiValue,
      minutes = 75,
      physicalEffortLabel = "Good",
      reflectionText = null,
      createdAt = java.util.Date()
    )
    TrainingActivityRow(
      previewData,
      {},
      Modifier.padding(16.dp)
    )
  }
}
