/*
 * Renders a team's details screen. A stateful entry point collects the view model's UI state, logs
 * a team-shown event, and hands the state and navigation callbacks to a stateless screen. The
 * stateless screen chooses loading, error or content from that state. It shares one
 * exit-until-collapsed scroll behavior between the collapsible header in the top bar and the
 * content list, so scrolling the list first shrinks and fades the header. The list is built by
 * section builders in a fixed order, and each adds nothing when its data is missing; every tap is
 * forwarded upward as an id or slug.
 */
package com.beltetia.ui.view.team

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.HighlightsCarousel
import com.beltetia.designsystem.MatchPlayersCard
import com.beltetia.designsystem.MatchResultRow
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.BeltetiaErrorState
import com.beltetia.designsystem.model.MatchTeamFormResult
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.teamShown
import com.beltetia.ui.view.TrackOnce
import com.beltetia.ui.view.play.MatchCardSmall
import java.util.Date
import java.util.Locale

/**
 * Stateful entry point that wires the view model to the stateless overload below. A default view
 * model comes from Hilt when none is passed, so callers can supply their own.
 */
@Composable
fun TeamDetailsScreen(
    onNavigateBack: () -> Unit,
    onNavigateToMatch: (String) -> Unit,
    onNavigateToPlayer: (String) -> Unit,
    onNavigateToPost: (String) -> Unit,
    onNavigateToClub: (String) -> Unit,
    onNavigateToCompetition: (String) -> Unit,
    onNavigateToTeamPosts: (String) -> Unit,
    onNavigateToTeamRoster: (String) -> Unit,
    onNavigateToSchedule: (String) -> Unit,
    onNavigateToTeam: (String) -> Unit,
    viewModel: TeamDetailsViewModel = hiltViewModel()
) {
    // Recomposes whenever the view model emits a new state, and every branch below reads from this
    // snapshot.
    val uiState by viewModel.uiState.collectAsState()

    // The block dereferences team fields without null checks, so it is only handed a non-null
    // team. The route's source is forwarded as the event source.
    TrackOnce(uiState.team) { team ->
        Tracker.teamShown(
            teamSlug = team.slug,
            isCurrentUserOnTeam = team.isCurrentUserOnTeam,
            source = viewModel.route.source
        )
    }

    // Parameter names differ between the two overloads (onNavigateToTeamRoster becomes
    // onTeamPlayersClick, for example), so the mapping is made by name. Pull to refresh and the
    // error retry both end in onPullToRefresh.
    TeamDetailsScreen(
        state = uiState,
        onBackClick = onNavigateBack,
        onRefresh = viewModel::onPullToRefresh,
        onTeamClick = onNavigateToTeam,
        onClubClick = onNavigateToClub,
        onCompetitionClick = onNavigateToCompetition,
        onMatchClick = onNavigateToMatch,
        onTeamScheduleClick = onNavigateToSchedule,
        onPostClick = onNavigateToPost,
        onTeamPostsClick = onNavigateToTeamPosts,
        onPlayerClick = onNavigateToPlayer,
        onTeamPlayersClick = onNavigateToTeamRoster
    )
}

/**
 * Stateless screen, also used directly by the previews. It creates the scroll behavior once and
 * passes the same instance to the header and the content. With separate instances, the list would
 * scroll without collapsing the header.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TeamDetailsScreen(
    state: TeamDetailsUiState,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onMatchClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onPostClick: (String) -> Unit,
    onClubClick: (String) -> Unit,
    onCompetitionClick: (String) -> Unit,
    onTeamPostsClick: (String) -> Unit,
    onTeamPlayersClick: (String) -> Unit,
    onTeamScheduleClick: (String) -> Unit,
    onTeamClick: (String) -> Unit,
) {
    // exitUntilCollapsed collapses the header as the list scrolls up, and expands it again only
    // once the list is back at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The edit action navigates through onTeamClick with the team slug, and does nothing while no
    // team is loaded.
    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        CollapsibleTeamHeader(model = state.team,
            onBackClick = onBackClick,
            onEditClick = { state.team?.slug?.let(onTeamClick) },
            scrollBehavior = scrollBehavior)
    }) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Read into a local so the smart cast to non-null holds in the branch that passes it
            // on.
            val team = state.team
            // Order matters: when loading and an error are both set with no team, loading wins.
            // Once a team exists, content is shown even during a refresh or after a failed one, so
            // stale data stays visible. With no team, not loading and no error, the box stays
            // empty.
            when {
                state.isLoading && team == null -> {
                    DefaultLoadingState()
                }

                state.errorMessage != null && team == null -> {
                    // Retry reuses onRefresh, so a failed first load is retried through the same
                    // path as pull to refresh.
                    BeltetiaErrorState(
                        description = state.errorMessage,
                        onButtonClick = onRefresh
                    )
                }

                team != null -> {
                    // isRefreshing maps to isLoading. A reload with a team already present
                    // therefore shows the pull-to-refresh indicator instead of the full-screen
                    // loader.
                    ContentState(
                        model = team,
                        isRefreshing = state.isLoading,
                        onRefresh = onRefresh,
                        onMatchClick = onMatchClick,
                        onPlayerClick = onPlayerClick,
                        onPostClick = onPostClick,
                        onClubClick = onClubClick,
                        onCompetitionClick = onCompetitionClick,
                        onTeamPostsClick = onTeamPostsClick,
                        onTeamPlayersClick = onTeamPlayersClick,
                        onTeamScheduleClick = onTeamScheduleClick,
                        scrollBehavior = scrollBehavior
                    )
                }
            }
        }
    }

}

/**
 * Collapsible header showing the team info, which shrinks and fades into a title as the content scrolls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CollapsibleTeamHeader(
    model: TeamDetailsUiModel?, onBackClick: () -> Unit, onEditClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior
) {
    val density = LocalDensity.current
    val expandedHeaderHeight = 64.dp
    // Natural, unclamped height of the team info in pixels. Zero means not yet measured, and every
    // use below checks for that.
    var headerTotalHeightPx by remember { mutableIntStateOf(0) }
    // Let the scroll behavior collapse the header by its full measured height
    SideEffect {
        // Runs after every successful composition, and until the height is known the scroll
        // behavior keeps its own limit. A limit of minus the full height makes collapsedFraction
        // reach 1 only after the whole header has been scrolled away. For example, 600 px gives a
        // limit of -600, and a 150 px scroll yields a fraction of 0.25.
        if (headerTotalHeightPx > 0) {
            val newLimit = -headerTotalHeightPx.toFloat()
            // Compared first so the state is written only when the value actually changes, not on
            // every composition.
            if (scrollBehavior.state.heightOffsetLimit != newLimit) scrollBehavior.state.heightOffsetLimit =
                newLimit
        }
    }
    // Keyed on the measured height so the derived state is rebuilt once that height is recorded.
    // Inside, it tracks collapsedFraction, so only this value is recomputed while scrolling.
    val headerOffsetDp: State<Dp> = remember(headerTotalHeightPx) {
        derivedStateOf {
            val total = headerTotalHeightPx.toFloat()
            val collapsedFraction = scrollBehavior.state.collapsedFraction
            // Visible height shrinks linearly with the collapse. With 600 px at density 3 (200 dp)
            // and a fraction of 0.25, 450 px becomes 150 dp; at a fraction of 1 it is 0 dp.
            with(density) { (total * (1f - collapsedFraction)).toDp() }
        }
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.surface
    ) {
        // Inset by the status bar, so both the info and the overlaid icons and title start below
        // it.
        Box(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            // Content below status bar
            TeamInfoSection(model = model,
                modifier = Modifier
                    .then(if (headerTotalHeightPx > 0) Modifier.height(headerOffsetDp.value) else Modifier)
                    .onSizeChanged {
                        // Only the first (expanded) height is recorded
                        if (headerTotalHeightPx == 0) {
                            // The height modifier sits before onSizeChanged in the chain, so later
                            // sizes report the clamped height. Recording only the first keeps the
                            // full height as the reference. TeamInfoSection draws nothing while
                            // the model is null, so the measurement happens on the first
                            // composition that has a team.
                            headerTotalHeightPx = it.height
                        }
                    }
                    .graphicsLayer {
                        // The info fades out in step with the collapse; at a fraction of 0.25 it
                        // is 75% opaque. Done in the graphics layer, so scrolling changes only
                        // drawing, not composition.
                        alpha = 1f - scrollBehavior.state.collapsedFraction
                    })

            // Top bar items for collapsed state
            IconButton(
                onClick = onBackClick, modifier = Modifier.align(Alignment.TopStart)
            ) {
            }
            // Centred in a 64 dp band at the top, with wrapContentHeight centring it vertically.
            // Its alpha is 0 at a fraction of 0.5 or less, 0.5 at 0.75 and 1 at 1, so the title
            // only appears once the info is more than half gone. It shows an empty string while
            // there is no team.
            Text(
                text = model?.name ?: "",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .height(expandedHeaderHeight)
                    .wrapContentHeight()
                    .graphicsLayer {
                        // Title fades in during the second half of the collapse
                        this.alpha = ((scrollBehavior.state.collapsedFraction - 0.5f) / 0.5f).coerceIn(0f, 1f)
                    },
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            // The edit action is shown only to members of the team; false or a null model hides
            // it.
            if (model?.isCurrentUserOnTeam == true) {
                IconButton(
                    onClick = onEditClick, modifier = Modifier.align(Alignment.TopEnd)
                ) {
                }
            }
        }
    }
}

/**
 * Wraps the sections in pull to refresh. It feeds the list's scroll into the header's nested
 * scroll connection, which lets the header consume scroll before the list moves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentState(
    model: TeamDetailsUiModel,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onMatchClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onPostClick: (String) -> Unit,
    onClubClick: (String) -> Unit,
    onCompetitionClick: (String) -> Unit,
    onTeamPostsClick: (String) -> Unit,
    onTeamPlayersClick: (String) -> Unit,
    onTeamScheduleClick: (String) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior
) {
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection)
        ) {
            // Sections are emitted in this order, and each may add zero items, so the list can be
            // nearly empty for a sparse team.
            competitionAndMatchSection(model, onCompetitionClick, onMatchClick, onTeamScheduleClick)
            clubOverviewSection(model, onClubClick)
            highlightsSection(model, onPostClick, onTeamPostsClick)
            playersSection(model, onPlayerClick, onTeamPlayersClick)

            // A zero-height item is always appended after the sections, so the list holds at least
            // one item even when every section adds nothing.
            item {
                Spacer(Modifier.height(0.dp))
            }
        }
    }
}

// Competition & Next match card
private fun LazyListScope.competitionAndMatchSection(
    team: TeamDetailsUiModel,
    toCompetition: (String) -> Unit,
    toMatch: (String) -> Unit,
    toTeamSchedule: (String) -> Unit
) {
    // The competition row needs either a league name or a non-empty form guide. If neither this
    // nor a next match exists, the whole card is omitted, including the schedule button.
    val showCompetition = team.leagueName != null || team.formGuide.isNotEmpty()
    val showMatchPreview = team.nextMatch != null
    if (!showCompetition && !showMatchPreview) return
    item {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
            ) {
                // Example: a league name, an empty form guide and no next match give a card with
                // the competition row, then the schedule button, and no divider between them.
                if (showCompetition) {
                    // Tapping navigates only when leagueId is present; otherwise the row still
                    // reacts to taps but does nothing.
                    CompetitionRow(
                        name = team.leagueName,
                        formGuide = team.formGuide,
                        onClick = { team.leagueId?.let(toCompetition) }
                    )
                    // This divider separates the competition and match blocks only when both are
                    // present.
                    if (showMatchPreview) HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                }

                if (showMatchPreview) {
                    MatchPreviewContent(
                        model = team.nextMatch!!,
                        onClick = toMatch
                    )
                    if (team.nextMatch != null) HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                }
                // The schedule button is part of every card that is shown, and navigates with the
                // team slug. The label is uppercased with Locale.ROOT so its casing doesn't vary
                // with the device locale.
                Text(
                    text = stringResource(R.string.team_details_schedule_button).uppercase(
                        Locale.ROOT
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { toTeamSchedule(team.slug) }
                        .padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

// Club Overview button
private fun LazyListScope.clubOverviewSection(
    team: TeamDetailsUiModel,
    toClub: (String) -> Unit
) {
    // No club id means no card. Inside the click lambda, the captured clubId is already non-null.
    val clubId = team.clubId ?: return
    item {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        ) {
            ClubOverviewRow(onClick = { toClub(clubId) })
        }
    }
}

// Highlights Section
private fun LazyListScope.highlightsSection(
    team: TeamDetailsUiModel,
    toPost: (String) -> Unit,
    toTeamPosts: (String) -> Unit
) {
    // The header and the carousel are separate list items, and both are skipped when there are no
    // highlights.
    val highlights = team.highlights
    if (highlights.isEmpty()) return
    item {
        // The show-more action appears only when hasMorePosts is true, and opens the team's posts
        // by slug.
        SectionHeader(
            title = stringResource(R.string.team_details_highlights_header).uppercase(
                Locale.ROOT
            ),
            modifier = Modifier.padding(top = 16.dp),
            action = if (team.hasMorePosts) SectionAction(
                text = stringResource(R.string.team_details_show_more_button),
                onClick = { toTeamPosts(team.slug) }
            ) else null
        )
    }
    // Carousel taps pass straight through to toPost.
    item { HighlightsCarousel(list = highlights, onClick = toPost) }
}

// Players section (roster)
private fun LazyListScope.playersSection(
    team: TeamDetailsUiModel,
    toUser: (String) -> Unit,
    toTeamPlayers: (String) -> Unit
) {
    // Same shape as the highlights section: an empty roster skips both items. The header's
    // show-more action depends on hasMorePlayers and opens the roster by team slug.
    if (team.players.isEmpty()) return
    item {
        SectionHeader(
            title = stringResource(R.string.team_details_roster_header).uppercase(
                Locale.ROOT
            ),
            subtitle = stringResource(R.string.team_details_players_header),
            modifier = Modifier.padding(top = 16.dp),
            action = if (team.hasMorePlayers) SectionAction(
                text = stringResource(R.string.match_details_action_show_more),
                onClick = { toTeamPlayers(team.slug) }
            ) else null
        )
    }
    // Card taps forward the player value given by the card unchanged to toUser.
    item {
        MatchPlayersCard(
            players = team.players,
            onPlayerSelected = toUser
        )
    }
}

/**
 * Team identity block, used as the expanding part of the header. The caller's modifier comes
 * first, so its height clamp and fade wrap this column's padding and spacing.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun TeamInfoSection(
    model: TeamDetailsUiModel?,
    modifier: Modifier = Modifier
) {
    // Emits nothing without a model, which keeps the header's height unmeasured until a team
    // arrives.
    model ?: return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With the 16 dp top padding and 12 dp item spacing, the first visible item starts 16 + 24
        // + 12 = 52 dp below the top of the block.
        Spacer(modifier = Modifier.height(24.dp))
        // The logo is a 64 dp box: clipped, filled, then padded 8 dp, so the image gets 48 dp
        // inside a filled rounded square. Without a URL it is omitted entirely and the spacing
        // closes up.
        model.logoUrl?.let { url ->
            GlideImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    .padding(8.dp),
                contentScale = ContentScale.Crop,
            )
        }

        Text(
            text = model.name,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold
        )

        // Region and age badge are optional, and an absent one takes no space.
        model.regionName?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // The badge is a small rounded pill on a container colour, sized by its text.
        model.ageGroupBadge?.let { badge ->
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerHigh,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp)
            ) {
                Text(
                    text = badge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * Full-width tappable row, with the label on the left and the chevron pushed to the far end by
 * SpaceBetween.
 */
@Composable
private fun ClubOverviewRow(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.team_details_club_overview_button).uppercase(Locale.ROOT),
            style = MaterialTheme.typography.labelMedium
        )
        // The chevron is decorative, with no content description, and drawn at half opacity.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
        )
    }
}

/**
 * Both parts are optional; the caller only uses this row when at least one exists. The weighted
 * column takes all width left after the chevron and the 12 dp gap, so long names wrap instead of
 * pushing the icon out.
 */
@Composable
private fun CompetitionRow(name: String?, formGuide: List<MatchTeamFormResult>, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            name?.let {
                Text(text = it, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
            }

            if (formGuide.isNotEmpty()) {
                MatchResultRow(formGuide)
            }
        }
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
        )
    }
}

/**
 * The whole block is one tap target that passes the match slug.
 */
@Composable
private fun MatchPreviewContent(model: MatchPreviewUiModel, onClick: (String) -> Unit) {
    Column(modifier = Modifier
        .clickable { onClick(model.slug) },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top) {
        Text(
            text = stringResource(R.string.team_details_next_match_header).uppercase(Locale.ROOT),
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // Arguments are positional, so they must stay in MatchCardSmall's parameter order. Each
        // team gets its logo, its name and a null, and hideTime is passed last.
        MatchCardSmall(
            false,
            model.homeTeamLogoUrl,
            model.homeTeamName,
            null,
            model.awayTeamLogoUrl,
            model.awayTeamName,
            null,
            model.kickoffAt,
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            model.hideTime
        )
    }
}

/**
 * Error preview: with no team and a message, the error state with a retry is shown.
 */
@Preview(showBackground = true)
@Composable
private fun TeamDetailsScreenErrorPreview() {
    BeltetiaTheme(darkTheme = true) {
        TeamDetailsScreen(
            state = TeamDetailsUiState(team = null, isLoading = false, errorMessage = "Failed to load team"),
            onRefresh = {},
            onTeamClick = {},
            onClubClick = {},
            onCompetitionClick = {},
            onMatchClick = {},
            onPostClick = {},
            onPlayerClick = {},
            onTeamPlayersClick = {},
            onTeamPostsClick = {},
            onTeamScheduleClick = {},
            onBackClick = {}
        )
    }
}

/**
 * Only isLoading is set and the rest use the state's defaults, so the full-screen loader appears.
 */
@Preview(showBackground = true)
@Composable
private fun TeamDetailsScreenLoadingPreview() {
    BeltetiaTheme(true) {
        TeamDetailsScreen(state = TeamDetailsUiState(isLoading = true),
            onRefresh = {},
            onTeamClick = {},
            onClubClick = {},
            onCompetitionClick = {},
            onMatchClick = {},
            onPostClick = {},
            onPlayerClick = {},
            onTeamPlayersClick = {},
            onTeamPostsClick = {},
            onTeamScheduleClick = {},
            onBackClick = {})
    }
}
