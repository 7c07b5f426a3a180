/*
 * Holds a composable that renders the review step with fixed arguments and back and submit
 * callbacks that do nothing.
 */
package com.beltetia.ui.view.training.screens

import androidx.compose.runtime.Composable

internal val trainingReviewStepPreview: @Composable () -> Unit = {
    TrainingReviewStep(
        minutes = 300,
        physicalFeel = "Good",
        extraMinutes = 75,
        onBackClick = {},
        onPostClick = {},
    )
}
