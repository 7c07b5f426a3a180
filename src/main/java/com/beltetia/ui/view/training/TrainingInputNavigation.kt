/*
 * Shows the two-step training entry flow. A Hilt-provided TrainingInputViewModel owns all state,
 * and this composable draws the input or review screen for uiState.step and passes every user
 * action back to it. System back and the review's edit button both call onBackPressed, so the view
 * model decides step changes.
 */
package com.beltetia.ui.view.training

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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

    // Keyed on Unit, so collection starts once and lasts while this composable stays composed.
    // Finish calls onComplete, and ShowError is received but does nothing here.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest { event ->
            when (event) {
                is TrainingEvent.Finish -> onComplete()
                is TrainingEvent.ShowError -> Unit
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
                physicalEffortLevels = uiState.physicalEffortLevels,
                selectedPhysicalEffortRank = uiState.selectedPhysicalRank,
                reflectionText = uiState.reflectionText,
                minutesPlayed = uiState.minutesPlayed,
                minutesPlayedOptions = viewModel.minutesPlayedOptions,
                canContinue = uiState.canSubmit,
                isLoading = uiState.isLoading,
                onBackClick = viewModel::onBackPressed,
                onMinutesPlayedSelected = { viewModel.onMinutesPlayedSelected(it) },
                onPhysicalEffortSelected = { viewModel.onPhysicalEffortSelected(it) },
                onReflectionTextChanged = viewModel::onReflectionTextChanged,
                onVoiceUsed = viewModel::onVoiceUsed,
                onNextClick = viewModel::onNext,
            )
        }

        TrainingStep.REVIEW -> {
            TrainingReviewStep(
                minutesPlayed = uiState.minutesPlayed ?: 0,
                selectedEffortLevel = uiState.selectedPhysicalEffortLevel?.primaryLabel,
                totalActivityMinutes = uiState.totalActivityMinutes,
                onEditClick = viewModel::onBackPressed,
                onCompleteClick = viewModel::onSubmit,
            )
        }
    }
}
