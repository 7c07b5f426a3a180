/*
 * Shows the matches feed as a full-screen Material 3 scaffold. The public composable reads the
 * view model's state and passes it to a private stateless overload, along with the model's paging
 * and scroll callbacks. That overload draws a top bar whose navigation button calls onBack and
 * hands everything else to ActivityFeedScreenContent, so state flows down and user actions flow
 * back up as lambdas.
 */
package com.beltetia.ui.view.you

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.view.play.ActivityFeedScreenContent
import com.beltetia.ui.view.play.ActivityFeedUiState

@Composable
fun MatchesScreen(
    onBack: () -> Unit,
    onSearch: (String) -> Unit,
    model: MatchesViewModel = hiltViewModel(),
) {
    // collectAsState turns the model's state flow into Compose state, so each new value recomposes
    // this function and the overload below.
    val state by model.uiState.collectAsState()

    // The method references are bound to this model instance, so feed paging and scroll events go
    // straight to the view model.
    MatchesScreen(
        state = state,
        onBack = onBack,
        onLoadMore = model::loadMore,
        onLoadPrevious = model::loadPrevious,
        onScrollToConsumed = model::onScrollToConsumed,
        onSearch = onSearch,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MatchesScreen(
    state: ActivityFeedUiState,
    onBack: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onLoadPrevious: () -> Unit = {},
    onScrollToConsumed: () -> Unit = {},
    onSearch: (String) -> Unit = {},
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        content = {},
                        onClick = onBack,
                    )
                },
            )
        },
        content = { innerPadding ->
            ActivityFeedScreenContent(
                state = state,
                modifier = Modifier.padding(innerPadding),
                onLoadMore = onLoadMore,
                onLoadPrevious = onLoadPrevious,
                onScrollToConsumed = onScrollToConsumed,
                onMatchClick = onSearch,
            )
        },
    )
}

@Preview(showBackground = true)
@Composable
private fun MatchesScreenPreview() {
    BeltetiaTheme(true) {
    }
}

@Preview(showBackground = true)
@Composable
private fun MatchesScreenLoadingPreview() {
    BeltetiaTheme(true) {
    }
}
