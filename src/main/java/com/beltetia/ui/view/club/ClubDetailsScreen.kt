/*
 * Shows a club's details screen, driven by a view model's UI state. The stateful entry point
 * collects that state, reports a club-shown event through TrackOnce, and hands everything to a
 * stateless overload. The stateless overload picks one of three views: full-screen loading,
 * full-screen error, or content. Content is a pull-to-refresh lazy list. LazyListScope extension
 * functions build it section by section, and each section adds no items when its list is empty.
 * Navigation callbacks pass straight through to the caller with a club id, post id, player id or
 * team slug.
 */
package com.beltetia.ui.view.club

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltetia.designsystem.HighlightsCarousel
import com.beltetia.designsystem.MatchPlayersCard
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.TeamListRow
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.BeltetiaErrorState
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.clubShown
import com.beltetia.ui.view.TrackOnce

/**
 * Stateful entry point that binds the view model to the stateless screen below. The previews skip
 * it and call the stateless overload with hand-built state.
 */
@Composable
internal fun ClubDetailsScreen(
    onBackClick: () -> Unit,
    onTeamClick: (slug: String) -> Unit,
    onPlayerClick: (id: String) -> Unit,
    onPostClick: (postId: String) -> Unit,
    onClubPostsClick: (clubId: String) -> Unit,
    onClubTeamsClick: (clubId: String) -> Unit,
    onClubPlayersClick: (clubId: String) -> Unit,
    model: ClubDetailsViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this function whenever the view model emits a new state, so every
    // branch below sees the latest value.
    val state by model.uiState.collectAsState()
    // TrackOnce gets the club from the current state, and the lambda receives a club it reads
    // without null checks. It reports the club's id, its isMember flag and the source of the route
    // the screen was opened from.
    TrackOnce(state.club) { club ->
        Tracker.clubShown(
            club.id,
            club.isMember,
            model.route.source,
        )
    }

    // remember(model) keeps one refresh lambda for as long as the same view model is used, so the
    // stateless screen gets a stable onRefresh instead of a new lambda on every recomposition.
    ClubDetailsScreen(
        state = state,
        onBackClick = onBackClick,
        onRefresh = remember(model) { { model.refresh() } },
        onTeamClick = onTeamClick,
        onPlayerClick = onPlayerClick,
        onPostClick = onPostClick,
        onClubPostsClick = onClubPostsClick,
        onClubTeamsClick = onClubTeamsClick,
        onClubPlayersClick = onClubPlayersClick,
    )
}

/**
 * Stateless screen that decides from state alone what to draw. Callers and previews control every
 * input.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ClubDetailsScreen(
    state: ClubDetailsUiState,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onTeamClick: (slug: String) -> Unit,
    onPlayerClick: (id: String) -> Unit,
    onPostClick: (postId: String) -> Unit,
    onClubPostsClick: (clubId: String) -> Unit,
    onClubTeamsClick: (clubId: String) -> Unit,
    onClubPlayersClick: (clubId: String) -> Unit,
) {
    // Only the bottom scaffold padding is applied below, so content draws behind the transparent
    // top bar. The header makes up for this with the status bar inset.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                ),
            )
        },
    ) { scaffoldPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = scaffoldPadding.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart,
        ) {
            val club = state.club
            val error = state.errorMessage
            // Branch order matters. Loading and error take the whole screen only while no club is
            // held. Once a club exists, the content is shown even during a reload or after a
            // failed one. For example, isLoading true with a club present goes to the content,
            // whose pull indicator shows the reload. If the club is null and there is neither
            // loading nor an error, no branch matches and the box stays empty.
            when {
                state.isLoading && club == null -> DefaultLoadingState()
                error != null && club == null -> BeltetiaErrorState(error, onButtonClick = onRefresh)
                club != null -> {
                    ContentState(
                        model = club,
                        isLoading = state.isLoading,
                        onRefresh = onRefresh,
                        onTeamClick = onTeamClick,
                        onPlayerClick = onPlayerClick,
                        onPostClick = onPostClick,
                        onClubPostsClick = onClubPostsClick,
                        onClubTeamsClick = onClubTeamsClick,
                        onClubPlayersClick = onClubPlayersClick,
                    )
                }
            }
        }
    }
}

/**
 * Lays out the loaded club as one scrolling list inside a pull-to-refresh container.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentState(
    model: ClubDetailsUiModel,
    isLoading: Boolean,
    onRefresh: () -> Unit,
    onTeamClick: (slug: String) -> Unit,
    onPlayerClick: (id: String) -> Unit,
    onPostClick: (postId: String) -> Unit,
    onClubPostsClick: (clubId: String) -> Unit,
    onClubTeamsClick: (clubId: String) -> Unit,
    onClubPlayersClick: (clubId: String) -> Unit,
) {
    // The status bar height is read here because the scaffold's top padding is not used. It is
    // passed to the header so the logo and name start below the status bar.
    val statusInsets = WindowInsets.statusBars.asPaddingValues()
    // The refresh indicator follows isLoading directly, so it stays visible until the state
    // reports loading finished, whoever started the load.
    PullToRefreshBox(
        isRefreshing = isLoading,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
    ) {
        // The order of these calls fixes the order on screen: header, highlights, teams, players.
        // Each section call may add zero or two items.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            headerSection(
                club = model,
                modifier = Modifier
                    .padding(top = statusInsets.calculateTopPadding()),
            )
            highlightsSection(
                club = model,
                toPost = onPostClick,
                toClubPosts = onClubPostsClick,
            )
            teamsSection(
                club = model,
                toTeam = onTeamClick,
                toClubTeams = onClubTeamsClick,
            )
            playersSection(
                club = model,
                toUser = onPlayerClick,
                toClubPlayers = onClubPlayersClick,
            )
            // Adds a last, zero-size item after all sections.
            item { Spacer(Modifier) }
        }
    }
}

/**
 * Adds one item with the optional logo and the club name, centred.
 */
@OptIn(ExperimentalGlideComposeApi::class)
private fun LazyListScope.headerSection(
    club: ClubDetailsUiModel,
    modifier: Modifier,
) {
    item {
        // Modifier order sets the spacing. The incoming status-bar padding comes before the
        // background, so the inset area is not painted with the surface colour. After the
        // background come 16dp horizontal padding, then 8dp vertical padding, then another 8dp on
        // top, giving 16dp above the logo and 8dp below the name.
        Column(
            modifier = modifier
                .background(color = MaterialTheme.colorScheme.surface)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp)
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo is drawn only when a URL exists. It sits in a 64dp box with 4dp rounded
            // corners on an onSurface background. The 8dp inner padding leaves a 48dp area for the
            // cropped image.
            club.logoUrl?.let { imageUrl ->
                GlideImage(
                    model = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(64.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.onSurface)
                        .padding(8.dp),
                )
            }

            Text(
                text = club.name,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Adds a header item and a carousel item for the club's highlights, or nothing at all when the
 * list is empty.
 */
private fun LazyListScope.highlightsSection(
    club: ClubDetailsUiModel,
    toPost: (postId: String) -> Unit,
    toClubPosts: (clubId: String) -> Unit,
) {
    val highlights = club.highlights
    if (highlights.isEmpty()) {
        return
    }

    item {
        SectionHeader(
            title = stringResource(R.string.club_details_highlights_header).uppercase(),
            modifier = Modifier.padding(top = 16.dp),
            action = if (club.hasMorePosts) {
                SectionAction(
                    text = stringResource(id = R.string.club_details_show_more_button),
                    onClick = { toClubPosts(club.id) },
                )
            } else {
                null
            },
        )
    }

    item {
        // Each highlight click goes straight to toPost, so the carousel supplies the post id.
        HighlightsCarousel(
            list = highlights,
            onClick = toPost,
        )
    }
}

/**
 * Adds a header and a player card for the club's members, or nothing when the players list is
 * empty.
 */
private fun LazyListScope.playersSection(
    club: ClubDetailsUiModel,
    toUser: (id: String) -> Unit,
    toClubPlayers: (clubId: String) -> Unit,
) {
    if (club.players.isEmpty()) {
        return
    }

    item {
        val seeAllTitle = stringResource(R.string.club_details_members_header)
        SectionHeader(
            title = seeAllTitle.uppercase(),
            modifier = Modifier.padding(top = 16.dp),
            action = if (club.hasMorePlayers) {
                SectionAction(
                    text = stringResource(id = R.string.club_details_show_more_button),
                    onClick = { toClubPlayers(club.id) },
                )
            } else {
                null
            },
        )
    }

    item {
        MatchPlayersCard(
            players = club.players,
            onPlayerSelected = toUser,
        )
    }
}

/**
 * Adds a header and a single card that lists every team, or nothing when there are no teams.
 */
private fun LazyListScope.teamsSection(
    club: ClubDetailsUiModel,
    toTeam: (id: String) -> Unit,
    toClubTeams: (clubId: String) -> Unit,
) {
    if (club.teams.isEmpty()) {
        return
    }

    item {
        SectionHeader(
            title = stringResource(R.string.club_details_teams_header).uppercase(),
            modifier = Modifier.padding(top = 16.dp),
            action = if (club.hasMoreTeams) {
                SectionAction(
                    text = stringResource(id = R.string.club_details_show_more_button),
                    onClick = { toClubTeams(club.id) },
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
            // A divider is drawn under every row except the last. With three teams, lastIndex is
            // 2, so rows 0 and 1 get dividers and row 2 does not. A single team has lastIndex 0
            // and gets none. Clicking a row passes the team's slug to toTeam.
            club.teams.forEachIndexed { index, team ->
                TeamListRow(
                    teamName = team.name,
                    teamSubtitle = team.leagueName,
                    teamBadgeUrl = team.logoUrl,
                    ageGroup = team.ageGroupBadge,
                    showDivider = index < club.teams.lastIndex,
                    onRowClick = { toTeam(team.slug) },
                )
            }
        }
    }
}

// region Previews

@Preview(showBackground = true)
@Composable
private fun ClubDetailsScreenLoadingPreview() {
    // With no club and isLoading true, the screen takes the first branch and shows the full-screen
    // loading state.
    BeltetiaTheme(true) {
        ClubDetailsScreen(
            state = ClubDetailsUiState(isLoading = true),
            onBackClick = {},
            onRefresh = {},
            onTeamClick = {},
            onPlayerClick = {},
            onPostClick = {},
            onClubPostsClick = {},
            onClubTeamsClick = {},
            onClubPlayersClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ClubDetailsScreenErrorPreview() {
    // With no club and an error message, the error branch is shown and its retry button calls the
    // empty onRefresh.
    BeltetiaTheme(true) {
        ClubDetailsScreen(
            state = ClubDetailsUiState(errorMessage = "Something went wrong"),
            onBackClick = {},
            onRefresh = {},
            onTeamClick = {},
            onPlayerClick = {},
            onPostClick = {},
            onClubPostsClick = {},
            onClubTeamsClick = {},
            onClubPlayersClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ClubDetailsScreenPreview() {
    // With all three lists empty and logoUrl null, every section returns early, so only the club
    // name is drawn in the header.
    BeltetiaTheme(true) {
        ClubDetailsScreen(
            state = ClubDetailsUiState(
                club = ClubDetailsUiModel(
                    id = "1",
                    name = "Bayern Munich",
                    isMember = false,
                    logoUrl = null,
                    highlights = emptyList(),
                    players = emptyList(),
                    hasMorePlayers = false,
                    teams = emptyList(),
                    hasMoreTeams = false,
                ),
            ),
            onBackClick = {},
            onRefresh = {},
            onTeamClick = {},
            onPlayerClick = {},
            onPostClick = {},
            onClubPostsClick = {},
            onClubTeamsClick = {},
            onClubPlayersClick = {},
        )
    }
}

// endregion Previews
