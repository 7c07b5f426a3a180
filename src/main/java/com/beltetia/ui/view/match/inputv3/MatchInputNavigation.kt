/*
 * Runs the match input flow in Compose. MatchInputScaffold draws a top bar with a back button, the
 * step dots and a close button above the screen of the current step. The view model owns the step
 * history: back and close go to it, and it answers with a new current step or with events. Only
 * the summary is shown without a step of its own, after the view model reports that step 2 was
 * saved. Finish ends the flow through onFinish, with true when a match came back, and ConfirmExit
 * opens the exit dialog, whose two buttons save or discard before leaving.
 */
package com.beltetia.ui.view.match.inputv3

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.ui.view.match.inputv3.screens.DataCollectionScreen
import com.beltetia.ui.view.match.inputv3.screens.DidNotPlayScreen
import com.beltetia.ui.view.match.inputv3.screens.PersonalCheckinScreen
import com.beltetia.ui.view.match.inputv3.screens.SummaryMediaScreen

@Composable
fun MatchInputNavigation(
    viewModel: MatchInputViewModel = hiltViewModel(),
    onFinish: (success: Boolean) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    var showSummary by rememberSaveable { mutableStateOf(false) }
    var showExitDialog by rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current

    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                MatchInputEvent.NavigateToSummary -> showSummary = true
                is MatchInputEvent.Finish -> onFinish(event.match != null)
                is MatchInputEvent.ShowError ->
                    Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                MatchInputEvent.ConfirmExit -> showExitDialog = true
                MatchInputEvent.MatchUnavailable -> onFinish(false)
            }
        }
    }

    // Back from the summary returns to the last step; everywhere else the view model decides.
    val onBack: () -> Unit = {
        if (showSummary) showSummary = false else viewModel.onBackPressed()
    }
    BackHandler(onBack = onBack)

    val step = if (showSummary) MatchInputStep.SUMMARY_MEDIA else uiState.currentStep
    // Onboarding ends after step 2 and a match that was not played ends after the reason, so
    // those flows have two steps; the full flow ends with the summary as step 3.
    val totalSteps = if (viewModel.isOnboarding || step == MatchInputStep.DID_NOT_PLAY) 2 else 3
    val stepNumber = when (step) {
        MatchInputStep.PERSONAL_CHECKIN -> 1
        MatchInputStep.DATA_COLLECTION, MatchInputStep.DID_NOT_PLAY -> 2
        MatchInputStep.SUMMARY_MEDIA -> 3
    }

    MatchInputScaffold(
        stepNumber,
        totalSteps,
        showBackButton = step != MatchInputStep.PERSONAL_CHECKIN,
        showCloseButton = !viewModel.isOnboarding,
        onBackClick = onBack,
        onCloseClick = viewModel::onCloseRequested,
    ) {
        when (step) {
            MatchInputStep.PERSONAL_CHECKIN -> PersonalCheckinScreen(
                viewModel = viewModel,
                isOnboarding = viewModel.isOnboarding,
                onContinueClick = {},
                onDidNotPlayClick = {},
            )
            MatchInputStep.DATA_COLLECTION -> DataCollectionScreen(
                viewModel = viewModel,
                isOnboardingVariant = viewModel.isOnboarding,
                onNextStep = {},
            )
            MatchInputStep.DID_NOT_PLAY -> DidNotPlayScreen(model = viewModel, onSubmit = {})
            MatchInputStep.SUMMARY_MEDIA -> SummaryMediaScreen(model = viewModel, onNextClick = {})
        }
    }

    if (showExitDialog) {
        AlertDialog(
            onDismissRequest = { showExitDialog = false },
            title = ComposableSingletonsMatchInputNavigationKt.`lambda$1863379304`,
            text = ComposableSingletonsMatchInputNavigationKt.`lambda$-1466025175`,
            confirmButton = {
                TextButton(
                    onClick = {
                        showExitDialog = false
                        viewModel.onConfirmExit(saveBeforeExit = true)
                    },
                    content = ComposableSingletonsMatchInputNavigationKt.`lambda$1098277025`,
                )
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showExitDialog = false
                        viewModel.onConfirmExit(saveBeforeExit = false)
                    },
                    content = ComposableSingletonsMatchInputNavigationKt.`lambda$-1265564637`,
                )
            },
        )
    }
}

/**
 * Full-screen frame of one match input step: a top bar with the optional back and close buttons
 * and one dot per step, the dots up to currentStep drawn brighter, and the step content below it.
 */
@Composable
internal fun MatchInputScaffold(
    currentStep: Int,
    totalSteps: Int,
    showBackButton: Boolean = true,
    showCloseButton: Boolean = true,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
        ) {
            if (showBackButton) {
                IconButton(
                    onClick = onBackClick,
                    modifier = Modifier.align(Alignment.CenterStart),
                    content = ComposableSingletonsMatchInputNavigationKt.`lambda$77666153`,
                )
            }
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                repeat(totalSteps) { index ->
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(
                                color = MaterialTheme.colorScheme.onSurface.copy(
                                    alpha = if (index < currentStep) 0.6f else 0.3f,
                                ),
                                shape = CircleShape,
                            ),
                    )
                }
            }
            if (showCloseButton) {
                IconButton(
                    onClick = onCloseClick,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    content = ComposableSingletonsMatchInputNavigationKt.`lambda$247528562`,
                )
            }
        }
        Box(modifier = Modifier.weight(1f)) {
            content()
        }
    }
}
