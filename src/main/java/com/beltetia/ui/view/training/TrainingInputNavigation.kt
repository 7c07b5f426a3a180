/*
 * Shows the two-step training entry flow. A Hilt-provided TrainingInputViewModel owns all state,
 * and this composable draws the input or review screen for uiState.step and passes every user
 * action back to it. System back and the review's edit button both call onBackPressed, so the view
 * model decides step changes.
 */
package com.beltetia.ui.view.training

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.beltetia.ui.view.training.screens.TrainingInputStep
import com.beltetia.ui.view.training.screens.TrainingReviewStep

import kotlinx.coroutines.flow.collectLatest

/**
 * Navigation component for the training input flow.
 */
@Composable
fun TrainingInputNavigation(
    onComplete: () -> Unit = {},
) {
    val viewModel: TrainingInputViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once and lasts while this composable stays composed.
    // Finish calls onComplete, and ShowError shows its message in a toast.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest { event ->
            when (event) {
                is TrainingEvent.Finish -> onComplete()
                is TrainingEvent.ShowError ->
                    Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    BackHandler {
        viewModel.onBackPressed()
    }

    when (uiState.step) {
        TrainingStep.INPUT -> {
            // The minutes options come straight from the view model, not from uiState. canSubmit
            // sets whether Next can be used.
            TrainingInputStep(
                allPhysicalLevels = uiState.physicalEffortLevels,
                selectedOrderPhysicalLevel = uiState.selectedPhysicalRank,
                textFieldInput = uiState.reflectionText,
                selectedMinutes = uiState.minutesPlayed,
                minuteOptions = viewModel.minutesPlayedOptions,
                isFilled = uiState.canSubmit,
                isSaving = uiState.isLoading,
                onCloseClick = viewModel::onBackPressed,
                onMinutesChanged = { viewModel.onMinutesPlayedSelected(it) },
                onPhysicalEffortLevelChanged = { viewModel.onPhysicalEffortSelected(it) },
                onReflectionsChanged = viewModel::onReflectionTextChanged,
                onCategoryClick = viewModel::onVoiceUsed,
                onNextClicked = viewModel::onNext,
            )
        }

        TrainingStep.REVIEW -> {
            TrainingReviewStep(
                minutes = uiState.minutesPlayed ?: 0,
                physicalFeel = uiState.selectedPhysicalEffortLevel?.primaryLabel,
                extraMinutes = uiState.totalActivityMinutes,
                onBackClick = viewModel::onBackPressed,
                onPostClick = viewModel::onSubmit,
            )
        }
    }
}
