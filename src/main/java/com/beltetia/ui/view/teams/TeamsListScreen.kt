/*
 * Shows a paged list of teams for either a club or a league, with a back button, pull-to-refresh
 * and loading more rows on scroll. The public composable reads the view model's state and source
 * and picks the strings for that source. It then passes plain values and fixed callbacks to an
 * internal stateless overload, which the previews also call directly. That overload chooses
 * between loading, error, empty and list content. The list content watches the scroll position and
 * asks the model for the next page near the end, while back and team taps go to the caller.
 */
package com.beltetia.ui.view.teams

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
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
import com.beltetia.designsystem.TeamListRow
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.view.play.ErrorState
import com.beltetia.ui.view.play.MatchEmptyContent

@Composable
fun TeamsListScreen(
    onBackClick: () -> Unit,
    onTeamClick: (String) -> Unit,
    model: TeamsListViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this function each time the view model emits a new
    // TeamsListUiState.
    val state by model.uiState.collectAsState()
    // These when expressions have no else branch, so each new TeamsSource subtype needs a branch
    // in all three of them.
    val topBarTitle = when (model.source) {
        is TeamsSource.Club -> stringResource(R.string.club_teams_topbar_title)
        is TeamsSource.League -> stringResource(R.string.league_teams_topbar_title)
    }
    val emptyTitle = when (model.source) {
        is TeamsSource.Club -> stringResource(R.string.club_teams_empty_title)
        is TeamsSource.League -> stringResource(R.string.league_teams_empty_title)
    }
    val emptyMessage = when (model.source) {
        is TeamsSource.Club -> stringResource(R.string.club_teams_empty_message)
        is TeamsSource.League -> stringResource(R.string.league_teams_empty_message)
    }
    // Keying remember on model keeps the same lambda across recompositions, so the callbacks
    // passed down do not change unless the model does.
    val onRefresh = remember(model) { { model.refresh() } }
    val onLoadMore = remember(model) { { model.loadMore() } }

    // The view model stays out of the internal overload, so previews can drive it with a
    // hand-built state.
    TeamsListScreen(
        state = state,
        topBarTitle = topBarTitle,
        emptyTitle = emptyTitle,
        emptyMessage = emptyMessage,
        onBackClick = onBackClick,
        onRefresh = onRefresh,
        onLoadMore = onLoadMore,
        onTeamClick = onTeamClick,
    )
}

/**
 * The defaults let callers such as previews pass only a state and a title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TeamsListScreen(
    state: TeamsListUiState,
    topBarTitle: String,
    emptyTitle: String = "",
    emptyMessage: String = "",
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onTeamClick: (String) -> Unit = {},
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = topBarTitle,
                        style = MaterialTheme.typography.titleLarge,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Branch order matters: the full-screen loading and error views appear only while
            // hasContent is false. With teams already shown, isLoading or errorMessage falls
            // through, so the list stays visible.
            when {
                state.isLoading && !state.hasContent -> {
                    DefaultLoadingState()
                }

                state.errorMessage != null && !state.hasContent -> {
                    // The retry action in the error view reuses onRefresh, so a failed first load
                    // is retried the same way as a pull-to-refresh.
                    ErrorState(
                        state.errorMessage,
                        onRefresh,
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                // The empty view depends on the separate isEmpty flag, not on teams.size, and is
                // reached only after the loading and error cases are ruled out.
                state.isEmpty -> {
                    MatchEmptyContent(
                        emptyTitle,
                        emptyMessage,
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                else -> {
                    TeamsListContent(
                        state = state,
                        onRefresh = onRefresh,
                        onLoadMore = onLoadMore,
                        onTeamClick = onTeamClick,
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TeamsListContent(
    state: TeamsListUiState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onTeamClick: (String) -> Unit,
) {
    // This one list state drives both the scrolling and the load-more check below.
    val listState = rememberLazyListState()
    // True once the last visible item is within three items of the end of the list
    val shouldLoadMore by remember {
        // derivedStateOf is re-evaluated on layout changes but notifies readers only when the
        // Boolean flips, so scrolling alone does not recompose this function.
        derivedStateOf {
            // Example: with 20 items in total, a last visible index of 17 gives 17 >= 17, which is
            // true. The trailing spacer and any loading row count toward totalItemsCount. With
            // nothing visible, the index falls back to 0.
            val lastVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleItemIndex >= listState.layoutInfo.totalItemsCount - 3
        }
    }

    // Keyed on the Boolean, onLoadMore runs once each time shouldLoadMore turns true. If a new
    // page still leaves the end in view, the flag stays true and this effect makes no further
    // call.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            onLoadMore()
        }
    }

    // The refresh spinner follows state.isRefreshing, which is separate from the isLoading flag
    // used for the full-screen loader.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // Rows are built by index with no key, so a row is identified by its position in the
            // list.
            items(state.teams.size) { index ->
                val team = state.teams[index]
                TeamListRow(
                    teamName = team.name,
                    teamBadgeUrl = team.logoUrl,
                    teamSubtitle = team.leagueName,
                    ageGroup = team.ageGroupBadge,
                    showDivider = index < state.teams.lastIndex,
                    onRowClick = { onTeamClick(team.slug) },
                )
            }

            // The footer loader is added only while a further page is loading.
            if (state.isLoadingMore) {
                item {
                    DefaultLoadingState()
                }
            }

            // This trailing spacer is always present, so totalItemsCount is at least 1 even when
            // there are no teams.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Renders the full-screen loading branch: isLoading is true and the teams list is empty.
 */
@Preview(name = "Teams List Loading", showBackground = true)
@Composable
private fun TeamsListScreenLoadingPreview() {
    BeltetiaTheme(true) {
        TeamsListScreen(
            state = TeamsListUiState(
                isLoading = true,
                teams = emptyList(),
            ),
            topBarTitle = "Mitgliedsteams des Clubs",
            emptyTitle = "Noch keine Teams",
            emptyMessage = "In diesem Club sind aktuell keine Teams verfügbar.",
            onBackClick = {},
            onRefresh = {},
            onLoadMore = {},
            onTeamClick = {},
        )
    }
}

/**
 * Supplies two teams, so isEmpty is false and the list rows show; only the first row draws a
 * divider.
 */
@Preview(name = "Teams List Content", showBackground = true)
@Composable
private fun TeamsListScreenPreview() {
    BeltetiaTheme(true) {
        TeamsListScreen(
            state = TeamsListUiState(
                teams = listOf(
                    TeamItemUiModel(
                        slug = "u21-vienna-college",
                        name = "U21 Vienna College",
                        logoUrl = null,
                        leagueName = "Austrian Liga",
                        ageGroupBadge = "U21",
                    ),
                    TeamItemUiModel(
                        slug = "fc-harlekins-mounty-lions",
                        name = "FC Harlekins/Mounty Lions",
                        logoUrl = null,
                        leagueName = "Austrian Liga",
                        ageGroupBadge = "Ü18",
                    ),
                ),
            ),
            topBarTitle = "Mitgliedsteams des Clubs",
            emptyTitle = "Noch keine Teams",
            emptyMessage = "In diesem Club sind aktuell keine Teams verfügbar.",
            onBackClick = {},
            onRefresh = {},
            onLoadMore = {},
            onTeamClick = {},
        )
    }
}
