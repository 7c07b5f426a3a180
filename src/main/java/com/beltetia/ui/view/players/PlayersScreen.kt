/*
 * Shows a list of players for a team, club or match source. The public PlayersScreen collects the
 * view model's UI state and uses the source to pick its strings. It then hands both to the
 * internal PlayersScreen. That overload chooses one of four views: loading, error, empty or the
 * list. PlayersContent draws the list from the grouped players and calls back for refresh, the
 * next page or a tapped player's slug. Previews render fixed states inside the theme.
 */
package com.beltetia.ui.view.players

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.MatchPlayersCard
import com.beltetia.designsystem.PlayerListRow
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.view.play.ErrorState
import com.beltetia.ui.view.play.MatchEmptyContent

/**
 * Stateless form of the screen. Every callback defaults to a no-op, so previews can call it with
 * only a state and a title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PlayersScreen(
    state: PlayersUiState,
    title: String,
    emptyTitle: String = "",
    emptyMessage: String = "",
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onPlayerClick: (String) -> Unit = {},
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleLarge,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) { backButtonIcon() }
                },
            )
        },
    ) { contentPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
            // Branch order matters. Loading and error replace the whole screen only while there is
            // no content, so a refresh or a failed next page keeps the list on screen. For
            // example, isLoading true with hasContent true falls through to PlayersContent.
            // isEmpty is only checked after both.
            when {
                state.isLoading && !state.hasContent -> DefaultLoadingState()
                state.errorMessage != null && !state.hasContent -> ErrorState(
                    message = state.errorMessage,
                    onRetry = onRefresh,
                    modifier = Modifier.fillMaxSize(),
                )
                state.isEmpty -> MatchEmptyContent(
                    title = emptyTitle,
                    subtitle = emptyMessage,
                    modifier = Modifier.fillMaxSize(),
                )
                else -> PlayersContent(
                    state = state,
                    onRefresh = onRefresh,
                    onLoadMore = onLoadMore,
                    onPlayerClick = onPlayerClick,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PlayersContent(
    state: PlayersUiState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onPlayerClick: (String) -> Unit,
) {
    // Remembered here so scroll position and layout info persist across recompositions and can
    // drive the paging check below.
    val listState = rememberLazyListState()
    // Load more once the last visible item is within three of the end
    val shouldLoadMore by remember {
        // Reads layout info but only publishes a change when the boolean flips. With 20 items and
        // the last visible index 17, 17 >= 17 gives true. With no items, 0 >= -3 is also true.
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            (lastVisibleItem?.index ?: 0) >= listState.layoutInfo.totalItemsCount - 3
        }
    }

    // Keyed on the boolean, so onLoadMore fires once each time it turns true, including on first
    // composition. If it stays true after a page arrives, for example on a short list, no new call
    // happens until it turns false and back to true.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            onLoadMore()
        }
    }

    // The refresh spinner follows isRefreshing, not isLoading. A pull-to-refresh therefore keeps
    // the list instead of switching to the full-screen loader.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // A group with a header adds two lazy items: the header and one card holding all its
            // players. These counts feed totalItemsCount in the paging threshold above.
            state.groups.forEach { group ->
                if (group.header != null) {
                    item {
                        SectionHeader(
                            title = group.header,
                            modifier = Modifier.padding(top = 16.dp),
                        )
                    }
                    item {
                        MatchPlayersCard(
                            players = group.players,
                            onPlayerSelected = onPlayerClick,
                        )
                    }
                } else {
                    // Players in a group without a header get one lazy item each. The divider is
                    // left off the last row of each group.
                    items(group.players.size) { index ->
                        val model = group.players[index]
                        PlayerListRow(
                            player = model,
                            showDivider = index < group.players.lastIndex,
                            onClick = { onPlayerClick(model.slug) },
                        )
                    }
                }
            }

            // The loading indicator and the trailing spacer also count toward totalItemsCount, so
            // they shift the paging threshold.
            if (state.isLoadingMore) {
                item {
                    lazyLoadingIndicatorItem()
                }
            }

            item { lazyItemSpacer() }
        }
    }
}

/**
 * Entry point for navigation. It gets the view model from Hilt unless a caller passes one in.
 */
@Composable
fun PlayersScreen(
    onBackClick: () -> Unit,
    onPlayerClick: (String) -> Unit,
    model: PlayersViewModel = hiltViewModel(),
) {
    // Recomposes whenever uiState emits a new value.
    val state by model.uiState.collectAsState()
    // Each source type maps to its own top bar string. The two blocks that follow do the same for
    // the empty-state title and message.
    val title = when (model.source) {
        is PlayersSource.Team -> stringResource(R.string.team_players_topbar_title)
        is PlayersSource.Club -> stringResource(R.string.club_players_topbar_title)
        is PlayersSource.Match -> stringResource(R.string.match_players_topbbar_title)
    }
    val emptyTitle = when (model.source) {
        is PlayersSource.Team -> stringResource(R.string.team_players_empty_title)
        is PlayersSource.Club -> stringResource(R.string.club_players_empty_title)
        is PlayersSource.Match -> stringResource(R.string.match_players_empty_title)
    }
    val emptyMessage = when (model.source) {
        is PlayersSource.Team -> stringResource(R.string.team_players_empty_message)
        is PlayersSource.Club -> stringResource(R.string.club_players_empty_message)
        is PlayersSource.Match -> stringResource(R.string.match_players_empty_message)
    }
    // refresh and loadMore are wrapped in lambdas so the stateless screen sees only plain
    // callbacks.
    PlayersScreen(
        state = state,
        title = title,
        emptyTitle = emptyTitle,
        emptyMessage = emptyMessage,
        onBackClick = onBackClick,
        onRefresh = { model.refresh() },
        onLoadMore = { model.loadMore() },
        onPlayerClick = onPlayerClick,
    )
}

/**
 * Each preview wraps a helper composable in BeltetiaTheme with the same argument, one for each
 * screen state.
 */
@Preview(name = "Players Content", showBackground = true)
@Composable
private fun PlayersScreenPreview() {
    BeltetiaTheme(true) {
        playersPreviewUngrouped()
    }
}

@Preview(name = "Players Match Sections", showBackground = true)
@Composable
private fun PlayersScreenMatchPreview() {
    BeltetiaTheme(true) {
        matchPlayersPreview()
    }
}

@Preview(name = "Players Loading", showBackground = true)
@Composable
private fun PlayersScreenLoadingPreview() {
    BeltetiaTheme(true) {
        playersPreviewLoading()
    }
}

@Preview(name = "Players Error", showBackground = true)
@Composable
private fun PlayersScreenErrorPreview() {
    BeltetiaTheme(true) {
        failedPlayersPreview()
    }
}
