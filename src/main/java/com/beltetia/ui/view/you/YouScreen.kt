/*
 * Renders the You tab by collecting a Hilt-provided YouViewModel's state and handing it to a
 * stateless overload that lays it out in a Scaffold with a top bar and a body. The public
 * YouScreen records the tab view and wraps several navigation callbacks so the view model hears
 * about each tap before the caller navigates. YouScreenContent picks one of the empty, loading,
 * error or full states. The full state is a pull-to-refresh LazyColumn whose sections appear only
 * when their data is present. Previews feed canned YouUiState values straight into
 * YouScreenContent, bypassing the view model and the Scaffold.
 */
package com.beltetia.ui.view.you

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.InputActivityHero
import com.beltetia.designsystem.OpportunityCard
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.TeamListRow
import com.beltetia.designsystem.BeltetiaErrorState
import com.beltetia.designsystem.datasummary.DataSummary
import com.beltetia.designsystem.datasummary.DataSummaryContribution
import com.beltetia.designsystem.datasummary.DataSummaryEntry
import com.beltetia.designsystem.datasummary.DataSummaryRow
import com.beltetia.designsystem.model.OpportunityUiModel
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.domain.models.Origin
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.TrackOnce
import com.beltetia.ui.view.play.NoTeamEmptyState
import com.beltetia.ui.view.play.NonPlayerEmptyState
import com.beltetia.ui.view.play.PendingTeamJoinEmptyState
import com.beltetia.ui.youTabShown

/**
 * Stateful entry point; callers supply only navigation lambdas, while state, refresh and tap
 * reporting come from the view model, which defaults to the Hilt-scoped instance.
 */
@Composable
public fun YouScreen(
    origin: Origin,
    onBack: () -> Unit = {},
    onTopBarAction: () -> Unit = {},
    onProfile: (String) -> Unit = {},
    onTeam: (String) -> Unit = {},
    onShowAllTeams: (String) -> Unit = {},
    onShowMoreStats: (String) -> Unit = {},
    onShowMoreOpportunities: (String) -> Unit = {},
    onOpportunity: (String, String) -> Unit = { _, _ -> },
    onMatches: () -> Unit = {},
    onNoTeamAction: () -> Unit = {},
    onNonPlayerAction: () -> Unit = {},
    viewModel: YouViewModel = hiltViewModel(),
) {
    // Reports that the tab was shown, tagged with the origin the caller passed in, through
    // TrackOnce rather than directly in the composable body.
    TrackOnce { Tracker.youTabShown(origin) }
    // Reading through the delegated state makes this composable recompose whenever the view model
    // publishes a new YouUiState.
    val state by viewModel.uiState.collectAsState()
    // Calls the private overload; the show-all, show-more and matches lambdas call the view model
    // first and then the caller's callback, so the tap is reported even if navigation leaves this
    // screen. Support chat goes only to the view model and has no caller callback.
    YouScreen(
        state = state,
        onRefresh = { viewModel.refresh() },
        onBack = onBack,
        onTopBarAction = onTopBarAction,
        onProfile = onProfile,
        onTeam = onTeam,
        onShowAllTeams = { slug ->
            viewModel.onShowAllTeamsTapped()
            onShowAllTeams(slug)
        },
        onShowMoreStats = { slug ->
            viewModel.onShowMoreStatsTapped()
            onShowMoreStats(slug)
        },
        onShowMoreOpportunities = { slug ->
            viewModel.onShowMoreOpportunitiesTapped()
            onShowMoreOpportunities(slug)
        },
        onOpportunity = onOpportunity,
        onMatches = {
            viewModel.onMatchesNeedYourStatsTapped()
            onMatches()
        },
        onNoTeamAction = onNoTeamAction,
        onNonPlayerAction = onNonPlayerAction,
        onSupportChat = { viewModel.onViewSupportChat() },
    )
}

/**
 * Stateless overload that depends only on its arguments, so it can be driven by any YouUiState
 * without a view model.
 */
@Composable
private fun YouScreen(
    state: YouUiState,
    onRefresh: () -> Unit = {},
    onBack: () -> Unit = {},
    onTopBarAction: () -> Unit = {},
    onProfile: (String) -> Unit = {},
    onTeam: (String) -> Unit = {},
    onShowAllTeams: (String) -> Unit = {},
    onShowMoreStats: (String) -> Unit = {},
    onShowMoreOpportunities: (String) -> Unit = {},
    onOpportunity: (String, String) -> Unit = { _, _ -> },
    onMatches: () -> Unit = {},
    onNoTeamAction: () -> Unit = {},
    onNonPlayerAction: () -> Unit = {},
    onSupportChat: () -> Unit = {},
) {
    // The Scaffold's inner padding is passed to the content as a modifier so the body starts below
    // the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            YouTopBar(
                state = state,
                onBack = onBack,
                onTopBarAction = onTopBarAction,
                onProfile = onProfile,
            )
        },
    ) { innerPadding ->
        YouScreenContent(
            state = state,
            modifier = Modifier.padding(innerPadding),
            onRefresh = onRefresh,
            onTeam = onTeam,
            onShowAllTeams = onShowAllTeams,
            onShowMoreStats = onShowMoreStats,
            onShowMoreOpportunities = onShowMoreOpportunities,
            onOpportunity = onOpportunity,
            onMatches = onMatches,
            onNoTeamAction = onNoTeamAction,
            onNonPlayerAction = onNonPlayerAction,
            onSupportChat = onSupportChat,
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun YouTopBar(
    state: YouUiState,
    onBack: () -> Unit,
    onTopBarAction: () -> Unit,
    onProfile: (String) -> Unit,
) {
    // The top bar has an empty title; its navigation slot holds a row of two buttons and its
    // action slot holds the profile avatar.
    TopAppBar(
        title = {},
        navigationIcon = {
            Row {
                IconButton(onClick = onBack) {
                }
                IconButton(onClick = onTopBarAction) {
                }
            }
        },
        actions = {
            IconButton(onClick = { onProfile(state.userSlug) }) {
                // A 32dp circular avatar loaded from state.profilePictureUrl; the background is
                // drawn after the clip, so the surfaceVariant fill is circular and shows wherever
                // the image does not cover. Tapping the surrounding button opens the profile for
                // state.userSlug.
                GlideImage(
                    model = state.profilePictureUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.surfaceVariant),
                    contentScale = ContentScale.Crop,
                )
            }
        },
    )
}

/**
 * Chooses exactly one body for the current state; the branches are checked in order and the first
 * match wins.
 */
@Composable
private fun YouScreenContent(
    state: YouUiState,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit = {},
    onTeam: (String) -> Unit = {},
    onShowAllTeams: (String) -> Unit = {},
    onShowMoreStats: (String) -> Unit = {},
    onShowMoreOpportunities: (String) -> Unit = {},
    onOpportunity: (String, String) -> Unit = { _, _ -> },
    onMatches: () -> Unit = {},
    onNoTeamAction: () -> Unit = {},
    onNonPlayerAction: () -> Unit = {},
    onSupportChat: () -> Unit = {},
) {
    // The screenState checks come before isLoading and errorMessage, so a non-player, no-team or
    // pending-join user sees that empty state even while a load is running or after it failed.
    when {
        state.screenState is YouScreenState.NonPlayer -> {
            NonPlayerEmptyState(
                onNonPlayerAction,
                modifier,
            )
        }

        state.screenState is YouScreenState.NoTeam -> {
            NoTeamEmptyState(
                onNoTeamAction,
                modifier,
            )
        }

        state.screenState is YouScreenState.PendingTeamJoinRequest -> {
            PendingTeamJoinEmptyState(
                onSupportChat,
                modifier,
            )
        }

        // Loading with nothing yet to show is checked before the error, so such a state with both
        // isLoading true and an errorMessage shows the spinner, not the error.
        state.isLoading && state.stats == null && state.teams.isEmpty() &&
            state.opportunities.isEmpty() -> {
            DefaultLoadingState(
                modifier = modifier,
            )
        }

        // Retry reuses the same refresh callback as pull-to-refresh.
        state.errorMessage != null -> {
            BeltetiaErrorState(
                description = state.errorMessage,
                onButtonClick = onRefresh,
                modifier = modifier,
            )
        }

        else -> {
            // Reached only when no empty state applies, there is no error message, and either
            // nothing is loading or loaded content is being refreshed.
            YouContent(
                state = state,
                modifier = modifier,
                onRefresh = onRefresh,
                onTeam = onTeam,
                onShowAllTeams = onShowAllTeams,
                onShowMoreStats = onShowMoreStats,
                onShowMoreOpportunities = onShowMoreOpportunities,
                onOpportunity = onOpportunity,
                onMatches = onMatches,
            )
        }
    }
}

/**
 * Lays out the populated screen as a vertically scrolling list inside a pull-to-refresh container;
 * each section is a separate lazy item, spaced 24dp apart.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun YouContent(
    state: YouUiState,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit = {},
    onTeam: (String) -> Unit = {},
    onShowAllTeams: (String) -> Unit = {},
    onShowMoreStats: (String) -> Unit = {},
    onShowMoreOpportunities: (String) -> Unit = {},
    onOpportunity: (String, String) -> Unit = { _, _ -> },
    onMatches: () -> Unit = {},
) {
    // Pull-to-refresh calls the same onRefresh as the error state's retry button.
    PullToRefreshBox(
        isRefreshing = state.isLoading,
        onRefresh = onRefresh,
        modifier = modifier,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // The minutes hero is added only when stats exist; with null stats the list starts
            // with the next section that qualifies.
            state.stats?.let { stats ->
                val totalMinutesPlayed = stats.totalMinutesPlayed
                item {
                    InputActivityHero(
                        totalMinutes = totalMinutesPlayed,
                        label = stringResource(R.string.match_input_minutes_played_section_title),
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                }
            }

            // The banner appears only while at least one previous match lacks input; with zero
            // missing it is omitted entirely.
            if (state.matchesMissingInputCount > 0) {
                item {
                    MatchInputProgressBanner(
                        missing = state.matchesMissingInputCount,
                        total = state.totalPreviousMatchesCount,
                        onClick = onMatches,
                    )
                }
            }

            // The minutes progress card is added only when the state carries a progress model.
            state.minutesProgress?.let { progress ->
                item {
                    MinutesProgressCard(model = progress)
                }
            }

            // The teams section is skipped for an empty list, so its header and show-all action
            // disappear with it.
            if (state.teams.isNotEmpty()) {
                item {
                    TeamsSection(
                        list = state.teams,
                        slug = state.userSlug,
                        onTeam = onTeam,
                        onShowAll = onShowAllTeams,
                    )
                }
            }

            // The stats section is always added, even with null stats, because StatsSection itself
            // switches between the card and its empty state.
            item {
                StatsSection(
                    model = state.stats,
                    slug = state.userSlug,
                    onShowMore = onShowMoreStats,
                )
            }

            // The opportunities section is skipped when the list is empty.
            if (state.opportunities.isNotEmpty()) {
                item {
                    OpportunitiesSection(
                        list = state.opportunities,
                        slug = state.userSlug,
                        onShowMore = onShowMoreOpportunities,
                        onOpportunity = onOpportunity,
                    )
                }
            }
        }
    }
}

/**
 * Shows how many previous matches still need input as a ring plus a label; the whole card is one
 * click target that calls onClick.
 */
@Composable
private fun MatchInputProgressBanner(
    missing: Int,
    total: Int,
    onClick: () -> Unit,
) {
    // Share of previous matches that already have input.
    val progress = if (total > 0) (total - missing).toFloat() / total else 0f

    // Uses the primary container colour, and every child uses onPrimary so the content contrasts
    // with it.
    Card(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primary,
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // The progress lambda is read when the indicator draws. For example, total 10 and
                // missing 3 give (10 - 3) / 10 = 0.7, so the ring is 70% filled; the earlier total
                // > 0 guard keeps a zero total at an empty ring rather than dividing by zero.
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.size(40.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 4.dp,
                    trackColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.3f),
                )
            }

            // The label is a formatted string resource that receives the missing count, and its
            // weight of 1 takes all space between the ring and the arrow.
            Text(
                text = stringResource(R.string.you_missing_matches_input_label, missing),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )

            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.7f),
            )
        }
    }
}

/**
 * A header followed by a horizontally scrolling row of opportunity cards; the show-more action
 * needs a slug and is hidden when it is null.
 */
@Composable
private fun OpportunitiesSection(
    list: List<OpportunityUiModel>,
    slug: String?,
    onShowMore: (String) -> Unit,
    onOpportunity: (String, String) -> Unit,
) {
    // Each card spans the window width minus the side spacing.
    val itemWidth = with(LocalDensity.current) {
        // The window width is in pixels, so it is converted to dp with the current density before
        // 48dp is subtracted. For example, 1080 px at density 2.625 is about 411dp, giving cards
        // about 363dp wide. With 16dp start padding and 12dp spacing, a card ends 32dp from the
        // right edge, and the next card begins 20dp from it, leaving a 20dp sliver of that card
        // visible.
        LocalWindowInfo.current.containerSize.width.toDp()
    } - 48.dp

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            title = stringResource(R.string.you_opportunities_header_title),
            action = if (slug != null) {
                // The action is built only inside the null check, so the captured slug is non-null
                // when onShowMore runs.
                SectionAction(
                    text = stringResource(R.string.you_show_more_button),
                    onClick = { onShowMore(slug) },
                )
            } else {
                null
            },
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each card forwards its click straight to onOpportunity, which takes two strings;
            // this section adds no arguments of its own.
            items(list) { opportunity ->
                OpportunityCard(
                    model = opportunity,
                    onClick = { onOpportunity(opportunity.organizerSlug, opportunity.id) },
                    modifier = Modifier.width(itemWidth),
                )
            }
        }
    }
}

/**
 * Shows every team in a single card as stacked rows, with a header whose show-all action always
 * appears because the slug here is non-null.
 */
@Composable
private fun TeamsSection(
    list: List<YouTeamUiModel>,
    slug: String,
    onTeam: (String) -> Unit,
    onShowAll: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            title = stringResource(R.string.you_teams_header_title),
            action = SectionAction(
                text = stringResource(R.string.you_show_all_button),
                onClick = { onShowAll(slug) },
            ),
        )
        Card(
            modifier = Modifier.padding(horizontal = 16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
        ) {
            // A divider is drawn under every row except the last. For example, three teams give
            // dividers after indexes 0 and 1 but not 2, and a single team gets none.
            list.forEachIndexed { index, team ->
                TeamListRow(
                    teamName = team.name,
                    teamSubtitle = team.competition,
                    teamBadgeUrl = team.logoUrl,
                    ageGroup = team.badge,
                    showDivider = index < list.lastIndex,
                    onRowClick = { onTeam(team.slug) },
                )
            }
        }
    }
}

/**
 * Header plus either the stats card or an empty placeholder, depending on whether stats are
 * present.
 */
@Composable
private fun StatsSection(
    model: YouStatsUiModel?,
    slug: String?,
    onShowMore: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The show-more action needs both stats and a slug; if either is null the header has no
        // action.
        SectionHeader(
            title = stringResource(R.string.you_stats_header_title),
            subtitle = stringResource(R.string.you_teams_stats_subtitle),
            action = if (model != null && slug != null) {
                SectionAction(
                    text = stringResource(R.string.you_show_more_button),
                    onClick = { onShowMore(slug) },
                )
            } else {
                null
            },
        )

        // The null check here makes the model non-null inside StatsCard.
        if (model != null) {
            StatsCard(model)
        } else {
            StatsEmptyState()
        }
    }
}

@Composable
private fun StatsCard(
    model: YouStatsUiModel,
) {
    // Summarises the stats in rows of titled entries inside a surface-coloured card.
    Card(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
    ) {
        DataSummary(Modifier.padding(24.dp)) {
            // The contribution row is shown only if there is at least one goal or assist; a player
            // with 0 and 0 gets no contribution row at all.
            if (model.totalGoals > 0 || model.totalAssists > 0) {
                DataSummaryRow {
                    DataSummaryEntry(
                        label = stringResource(R.string.you_stats_total_contribution_label),
                    ) {
                        DataSummaryContribution(model.totalGoals, model.totalAssists)
                    }
                }
            }

            // The position and average-minutes entries always appear, side by side in one row.
            DataSummaryRow {
                DataSummaryEntry(
                    label = stringResource(R.string.you_stats_dominant_position_label),
                    value = model.dominantPosition ?: "-",
                )
                // The %02d format pads single-digit averages with a leading zero, so 5 appears as
                // 05 while 90 stays 90.
                DataSummaryEntry(
                    label = stringResource(R.string.you_stats_average_minutes_label),
                    value = String.format("%02d", model.averageMinutesPlayed),
                )
            }
        }
    }
}

/**
 * Placeholder card shown in the stats section when the state has no stats.
 */
@Composable
private fun StatsEmptyState() {
    Card(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
    }
}

/**
 * Preview of the populated body with default preview data; all callbacks use the no-op defaults.
 */
@Preview(showBackground = true)
@Composable
private fun YouScreenContentPreview() {
    BeltetiaTheme(true) {
        YouScreenContent(
            state = YouUiState.previewDefault(),
        )
    }
}

/**
 * Preview of the body with a state built by previewEmptyStats.
 */
@Preview(showBackground = true)
@Composable
private fun YouScreenEmptyStatsPreview() {
    BeltetiaTheme(true) {
        YouScreenContent(
            state = YouUiState.previewEmptyStats(),
        )
    }
}

/**
 * Preview of the state built by previewLoading, rendered through the same branch order as at
 * runtime.
 */
@Preview(showBackground = true)
@Composable
private fun YouScreenLoadingPreview() {
    BeltetiaTheme(true) {
        YouScreenContent(
            state = YouUiState.previewLoading(),
        )
    }
}

/**
 * Preview of the no-team empty state.
 */
@Preview(showBackground = true)
@Composable
private fun YouScreenNoTeamPreview() {
    BeltetiaTheme(true) {
        YouScreenContent(
            state = YouUiState.previewNoTeam(),
        )
    }
}

/**
 * Preview of the non-player empty state.
 */
@Preview(showBackground = true)
@Composable
private fun YouScreenNonPlayerPreview() {
    BeltetiaTheme(true) {
        YouScreenContent(
            state = YouUiState.previewNonPlayer(),
        )
    }
}
