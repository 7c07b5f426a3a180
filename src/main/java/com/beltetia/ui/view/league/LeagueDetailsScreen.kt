/*
 * Builds the league details screen: a back-arrow top bar over a black background and, once a
 * league is loaded, a pull-to-refresh list of header, highlights, teams and recent matches. The
 * public overload gets its state from the view model, reports the shown league to the tracker and
 * passes everything to the internal overload. The internal overload chooses between loading, error
 * and content from the state alone, so previews can drive it directly. Each list section is an
 * extension on LazyListScope, and a section adds no items when its data is empty. The navigation
 * lambdas only pass ids or slugs upward; navigation itself happens in the caller.
 */
package com.beltetia.ui.view.league

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.HighlightsCarousel
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.TeamListRow
import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.competitionShown
import com.beltetia.ui.view.TrackOnce
import com.beltetia.ui.view.play.ErrorState
import com.beltetia.ui.view.play.MatchCardSmall
import com.beltetia.ui.view.play.MatchUiModel

/**
 * Stateless form of the screen, which renders whatever LeagueDetailsUiState it is given. Every
 * callback defaults to a no-op, so previews only need to supply state and onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LeagueDetailsScreen(
    state: LeagueDetailsUiState,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    toTeam: (String) -> Unit = {},
    toMatch: (String) -> Unit = {},
    toPost: (String) -> Unit = {},
    toLeaguePosts: (String) -> Unit = {},
    toLeagueTeams: (String) -> Unit = {},
    toLeagueMatches: (String) -> Unit = {},
) {
    // Only the Scaffold's bottom padding is applied below, so content is drawn under the
    // transparent top bar. The header adds the status bar inset itself to make up for this.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                            contentDescription = null,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            )
        },
        containerColor = Color.Black,
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = padding.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart,
        ) {
            // The league is read once into a local value so the null checks and the final branch
            // see the same value and the compiler can smart-cast it to non-null.
            val league = state.league
            // Loading counts only while no league exists. If isLoading is true and a league is
            // already present, the third branch runs and the flag becomes the pull-to-refresh
            // indicator, so a refresh never replaces the content with a spinner.
            if (state.isLoading && league == null) {
                DefaultLoadingState()
            } else if (state.errorMessage != null && league == null) {
                // The error is shown only when there is no league to fall back on. An error during
                // a refresh keeps the previous content on screen. If nothing is loading, there is
                // no error and there is no league, no branch matches and the box stays blank.
                ErrorState(
                    state.errorMessage,
                    onRefresh,
                    Modifier.fillMaxSize(),
                )
            } else if (league != null) {
                // The same isLoading flag is passed as isRefreshing, so the pull indicator follows
                // the view model's loading state.
                ContentState(
                    league = league,
                    isRefreshing = state.isLoading,
                    onRefresh = onRefresh,
                    toTeam = toTeam,
                    toMatch = toMatch,
                    toPost = toPost,
                    toLeaguePosts = toLeaguePosts,
                    toLeagueTeams = toLeagueTeams,
                    toLeagueMatches = toLeagueMatches,
                )
            }
        }
    }
}

/**
 * Entry point for navigation, with the view model supplied by Hilt by default. Refresh is sent to
 * the view model, and the other callbacks pass through unchanged.
 */
@Composable
fun LeagueDetailsScreen(
    onBack: () -> Unit,
    toTeam: (String) -> Unit = {},
    toMatch: (String) -> Unit = {},
    toPost: (String) -> Unit = {},
    toLeaguePosts: (String) -> Unit = {},
    toLeagueTeams: (String) -> Unit = {},
    toLeagueMatches: (String) -> Unit = {},
    viewModel: LeagueDetailsViewModel = hiltViewModel(),
) {
    // Collecting the StateFlow as Compose state makes every emission recompose the screen below.
    val state by viewModel.uiState.collectAsState()
    // TrackOnce is keyed on the current league, and its lambda reports the competition id together
    // with the source stored on the view model's route.
    TrackOnce(state.league) { league ->
        Tracker.competitionShown(league.id, viewModel.route.source)
    }
    LeagueDetailsScreen(
        state = state,
        onBack = onBack,
        onRefresh = { viewModel.refresh() },
        toTeam = toTeam,
        toMatch = toMatch,
        toPost = toPost,
        toLeaguePosts = toLeaguePosts,
        toLeagueTeams = toLeagueTeams,
        toLeagueMatches = toLeagueMatches,
    )
}

/**
 * Draws the loaded league inside a pull-to-refresh container. The sections are added in a fixed
 * order, and each one can leave itself out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentState(
    league: LeagueDetailsUiModel,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    toTeam: (String) -> Unit,
    toMatch: (String) -> Unit,
    toPost: (String) -> Unit,
    toLeaguePosts: (String) -> Unit,
    toLeagueTeams: (String) -> Unit,
    toLeagueMatches: (String) -> Unit,
) {
    // The top inset is read here because the Scaffold's top padding is discarded. Without it, the
    // league name would sit under the status bar.
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Section order sets the on-screen order. Because empty sections add nothing, a league
        // with no highlights starts its teams section right after the header.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            headerSection(league, Modifier.padding(top = statusBarPadding))
            highlightsSection(league, toPost, toLeaguePosts)
            teamsSection(league, toTeam, toLeagueTeams)
            recentMatchesSection(league, toMatch, toLeagueMatches)
            // A trailing spacer leaves room below the last card when scrolled to the end.
            item { Spacer(modifier = Modifier.height(32.dp)) }
        }
    }
}

/**
 * Adds the header as a single list item. The caller's status bar padding is placed before
 * background in the chain, so the inset area is left unpainted and shows the black container. The
 * inner padding then gives 16dp on top (8 + 8) and 8dp on the bottom.
 */
private fun LazyListScope.headerSection(
    league: LeagueDetailsUiModel,
    modifier: Modifier,
) {
    item {
        Column(
            modifier = modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxWidth()
                .padding(horizontal = 48.dp)
                .padding(vertical = 8.dp)
                .padding(top = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = league.name,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
            )

            // The region line and the age-group badge are each drawn only when their value is
            // non-null, and the column's 8dp spacing adjusts to match.
            league.regionName?.let { region ->
                Text(
                    text = region,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }

            // The badge is a small rounded chip with a darker surface color behind the label.
            league.ageGroupBadge?.let { badge ->
                Box(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainerHigh,
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                ) {
                    Text(
                        text = badge,
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.SemiBold,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}

/**
 * Adds a header item and a carousel item only when the league has highlights.
 */
private fun LazyListScope.highlightsSection(
    league: LeagueDetailsUiModel,
    toPost: (String) -> Unit,
    toLeaguePosts: (String) -> Unit,
) {
    if (league.highlights.isEmpty()) {
        return
    }
    item {
        SectionHeader(
            title = stringResource(R.string.league_details_highlights_header),
            modifier = Modifier.padding(top = 16.dp),
            action = if (league.hasMorePosts) {
                SectionAction(
                    text = stringResource(R.string.league_details_show_more_button),
                    onClick = { toLeaguePosts(league.id) },
                )
            } else {
                null
            },
        )
    }
    // Unlike teams and matches, the whole highlights list goes to the carousel with no limit of
    // three.
    item { HighlightsCarousel(league.highlights, toPost) }
}

/**
 * Adds a teams header and one card of team rows, or nothing when the team list is empty.
 */
private fun LazyListScope.teamsSection(
    league: LeagueDetailsUiModel,
    toTeam: (String) -> Unit,
    toLeagueTeams: (String) -> Unit,
) {
    if (league.teams.isEmpty()) {
        return
    }
    item {
        SectionHeader(
            title = stringResource(R.string.league_details_teams_header),
            modifier = Modifier.padding(top = 16.dp),
            action = if (league.hasMoreTeams) {
                SectionAction(
                    text = stringResource(R.string.league_details_show_more_button),
                    onClick = { toLeagueTeams(league.id) },
                )
            } else {
                null
            },
        )
    }
    // take(3) is evaluated again for each row, so the divider limit always matches the rows
    // actually drawn. For example, with five teams the last index is 2, so rows 0 and 1 get
    // dividers. With one team the last index is 0, so no divider is drawn.
    item {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            shape = MaterialTheme.shapes.medium,
        ) {
            // Only the first three teams are shown; the last row has no divider.
            league.teams.take(3).forEachIndexed { index, team ->
                TeamListRow(
                    teamName = team.name,
                    teamSubtitle = null,
                    teamBadgeUrl = team.logoUrl,
                    showDivider = index < league.teams.take(3).lastIndex,
                    onRowClick = { toTeam(team.slug) },
                )
            }
        }
    }
}

/**
 * Adds a recent-matches header and one card of up to three matches, or nothing when there are no
 * recent matches.
 */
private fun LazyListScope.recentMatchesSection(
    league: LeagueDetailsUiModel,
    toMatch: (String) -> Unit,
    toLeagueMatches: (String) -> Unit,
) {
    if (league.recentMatches.isEmpty()) {
        return
    }
    item {
        SectionHeader(
            title = stringResource(R.string.league_details_recent_matches_header),
            modifier = Modifier.padding(top = 16.dp),
            action = if (league.hasMoreMatches) {
                SectionAction(
                    text = stringResource(R.string.league_details_show_more_button),
                    onClick = { toLeagueMatches(league.id) },
                )
            } else {
                null
            },
        )
    }
    item {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            shape = MaterialTheme.shapes.medium,
        ) {
            // Only the first three matches are shown, separated by thin dividers.
            league.recentMatches.take(3).forEachIndexed { index, match ->
                MatchCardSmall(
                    match,
                    Modifier
                        .clickable { toMatch(match.slug) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
                // The same rule as the team rows applies here. For two matches the last index is
                // 1, so a single divider is drawn between them.
                if (index < league.recentMatches.take(3).lastIndex) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(MaterialTheme.colorScheme.outlineVariant),
                    )
                }
            }
        }
    }
}

/**
 * Sample league with three highlights, three teams and three matches, passed positionally, so
 * every section and both "show more" flags are exercised in previews.
 */
internal fun previewLeagueModel(): LeagueDetailsUiModel =
    LeagueDetailsUiModel(
        "2",
        "league-123",
        "Serie 1",
        "Jylland",
        "U17",
        listOf(
            ActivityStreamPostUiModel("post-1", null, null, null, null, null),
            ActivityStreamPostUiModel("post-2", null, null, null, null, null),
            ActivityStreamPostUiModel("post-3", null, null, null, null, null),
        ),
        listOf(
            LeagueTeamUiModel("team-1", "FC Midtjylland U17", null),
            LeagueTeamUiModel("team-2", "AGF U17", null),
            LeagueTeamUiModel("team-3", "Silkeborg IF U17", null),
        ),
        listOf(
            MatchUiModel("match-1", "", "fc-midtjylland", "agf", "FC Midtjylland", "AGF", 2, 1, null, null, null, null, "Serie 1", null, null),
            MatchUiModel("match-2", "", "silkeborg", "aalborg", "Silkeborg IF", "AaB", 0, 0, null, null, null, null, "Serie 1", null, null),
            MatchUiModel("match-3", "", "viborg", "randers", "Viborg FF", "Randers FC", 3, 2, null, null, null, null, "Serie 1", null, null),
        ),
        true,
        true,
    )

/**
 * Preview of the content branch, with a loaded league and the default loading and error values.
 */
@Preview(showBackground = true)
@Composable
private fun LeagueDetailsContentPreview() {
    BeltetiaTheme(true) {
        LeagueDetailsScreen(
            state = LeagueDetailsUiState(league = previewLeagueModel()),
            onBack = {},
        )
    }
}

/**
 * Preview of the loading branch: isLoading is true and there is no league, so the spinner shows.
 */
@Preview(showBackground = true)
@Composable
private fun LeagueDetailsLoadingPreview() {
    BeltetiaTheme(true) {
        LeagueDetailsScreen(
            state = LeagueDetailsUiState(isLoading = true),
            onBack = {},
        )
    }
}

/**
 * Preview of the error branch: an error message with no league shows ErrorState wired to the no-op
 * refresh.
 */
@Preview(showBackground = true)
@Composable
private fun LeagueDetailsErrorPreview() {
    BeltetiaTheme(true) {
        LeagueDetailsScreen(
            state = LeagueDetailsUiState(errorMessage = "Error"),
            onBack = {},
        )
    }
}

/**
 * Preview of the screen built from LeagueDetailsUiState's default values, which decide which of
 * the three branches, if any, is drawn.
 */
@Preview(showBackground = true)
@Composable
private fun LeagueDetailsEmptyPreview() {
    BeltetiaTheme(true) {
        LeagueDetailsScreen(
            state = LeagueDetailsUiState(),
            onBack = {},
        )
    }
}
