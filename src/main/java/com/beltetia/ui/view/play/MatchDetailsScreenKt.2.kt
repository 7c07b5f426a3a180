/*
 * Shows match details in Compose. The stateful overload takes a Hilt view model, collects its UI
 * state flow as Compose state and hands it, with the caller's navigation callbacks, to the
 * stateless overload. The stateless overload draws a scaffold whose top bar holds only a back
 * button, then chooses what to show inside a full-size surface from the current state. Only the
 * success state shows content.
 */
package com.beltetia.ui.view.play

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.tokens.Tokens

/**
 * Each state emission recomposes this function and passes the new state down, so callers supply
 * only navigation callbacks.
 */
@Composable
fun MatchDetailsScreen(
    onBackClick: () -> Unit,
    onItemClick: (String) -> Unit = { _ -> },
    onPairClick: (String, String) -> Unit = { _, _ -> },
    onPlayerClick: (String) -> Unit = { _ -> },
    onTeamClick: (String) -> Unit = { _ -> },
    onMatchClick: (String) -> Unit = { _ -> },
    onGoalClick: (String) -> Unit = { _ -> },
    onAssistClick: (String) -> Unit = { _ -> },
    onCardClick: (String) -> Unit = { _ -> },
    onSubstitutionClick: (String, String) -> Unit = { _, _ -> },
    onLineupClick: (String) -> Unit = { _ -> },
    viewModel: MatchDetailsViewModel = hiltViewModel()
) {
    // The delegate reads the latest value of the view model's state flow, so each new emission
    // triggers recomposition.
    val uiState by viewModel.uiState.collectAsState()

    // Try-again is bound to the view model's pull-to-refresh, so a retry reloads through the same
    // path as a manual refresh.
    MatchDetailsScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onTryAgainClick = viewModel::onPullToRefresh,
        onItemClick = onItemClick,
        onPairClick = onPairClick,
        onPlayerClick = onPlayerClick,
        onTeamClick = onTeamClick,
        onMatchClick = onMatchClick,
        onGoalClick = onGoalClick,
        onAssistClick = onAssistClick,
        onCardClick = onCardClick,
        onSubstitutionClick = onSubstitutionClick,
        onLineupClick = onLineupClick
    )
}

/**
 * Every callback defaults to a no-op, so previews and tests can call this with only a UI state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatchDetailsScreen(
    uiState: MatchDetailsUiState,
    onBackClick: () -> Unit = {},
    onTryAgainClick: () -> Unit = {},
    onItemClick: (String) -> Unit = { _ -> },
    onPairClick: (String, String) -> Unit = { _, _ -> },
    onPlayerClick: (String) -> Unit = { _ -> },
    onTeamClick: (String) -> Unit = { _ -> },
    onMatchClick: (String) -> Unit = { _ -> },
    onGoalClick: (String) -> Unit = { _ -> },
    onAssistClick: (String) -> Unit = { _ -> },
    onCardClick: (String) -> Unit = { _ -> },
    onSubstitutionClick: (String, String) -> Unit = { _, _ -> },
    onLineupClick: (String) -> Unit = { _ -> }
) {
    // The same token colours the scaffold and the inner surface, so both layers share one
    // background.
    val primaryBackground = Tokens.color.background.primary
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // AutoMirrored flips the arrow in right-to-left layouts. The content
                        // description is what screen readers announce for the button.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "arrow-left icon"
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                )
            )
        },
        containerColor = primaryBackground
    ) { paddingValues ->
        val primaryBackground = Tokens.color.background.primary

        // Only the scaffold's bottom padding is applied, so the content fills the area behind the
        // transparent top bar and the bar draws over it.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    bottom = paddingValues.calculateBottomPadding(),
                ),
            color = primaryBackground
        ) {
            // Any state other than success takes the empty branch, which leaves just the blank
            // background surface.
            when (uiState) {
                is MatchDetailsUiState.SuccessUiState -> {
                    // The back callback is also passed as backIconClick, so a back icon inside the
                    // content does the same as the top bar button.
                    MatchDetailsContent(
                        uiState = uiState,
                        backIconClick = onBackClick,
                        onItemClick = onItemClick,
                        onPairClick = onPairClick,
                        onPlayerClick = onPlayerClick,
                        onTeamClick = onTeamClick,
                        onMatchClick = onMatchClick,
                        onGoalClick = onGoalClick,
                        onAssistClick = onAssistClick,
                        onCardClick = onCardClick,
                        onSubstitutionClick = onSubstitutionClick,
                        onLineupClick = onLineupClick
                    )
                }

                else -> {
                }
            }
        }
    }
}
