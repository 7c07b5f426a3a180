/*
 * Runs the onboarding step that asks which match the player played, in two screens that share a
 * MatchSelectionViewModel and read its uiState flow. MatchSelectionScreen offers the latest match
 * with a teammate hook, and calls onSkip by itself when the loaded match list is empty.
 * MatchSelectionListScreen shows a paged list whose end-of-list scrolling calls
 * viewModel.loadMore. Both screens report the chosen match as its slug and the user's team slug,
 * and both route the top-bar skip action through a confirmation dialog before calling onSkip.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.OnboardingFooter
import com.beltetia.designsystem.OnboardingHeader
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.view.play.CheckInPlayer
import com.beltetia.ui.view.play.MatchCard
import com.beltetia.ui.view.play.MatchCardDefaults
import com.beltetia.ui.view.play.MatchCardLarge
import com.beltetia.ui.view.play.MatchUiModel
import com.beltetia.ui.view.play.SimpleUserUiModel
import com.beltetia.ui.view.play.toCheckInPlayer
import java.util.Calendar

/**
 * Shows the latest-match prompt, starting the load on entry and picking loading, error, auto-skip
 * or content from the collected UiState.
 */
@Composable
fun MatchSelectionScreen(
    onMatchSelected: (matchId: String, userTeamId: String) -> Unit,
    onDifferentMatch: () -> Unit,
    onSkip: () -> Unit,
    onBack: (() -> Unit)? = null,
    viewModel: MatchSelectionViewModel = hiltViewModel()
) {
    // Keyed on Unit, so it runs once each time this composable enters composition; loadIfNeeded
    // decides whether a fetch is actually made.
    LaunchedEffect(Unit) { viewModel.loadIfNeeded() }
    val state by viewModel.uiState.collectAsState()
    // rememberSaveable keeps the dialog open across configuration changes and state restoration,
    // which plain remember would not.
    var showSkipDialog by rememberSaveable { mutableStateOf(false) }

    when {
        // Branches are tried in order, so the error view is reached only when loading is false and
        // matches is non-null.
        state.loading || state.matches == null -> DefaultLoadingState()
        state.error != null -> MatchSelectionError(onRetry = { viewModel.retry() }, onBack = onBack)
        state.matches.orEmpty().isEmpty() -> {
            // The effect starts once when this branch enters composition, so an empty result skips
            // the step without showing the dialog or any content.
            LaunchedEffect(Unit) { onSkip() }
        }
        else -> {
            // Without a latest match nothing else is composed, not even the skip dialog
            val latest = state.latestMatch ?: return
            // A null userTeamSlug is passed on as an empty string, because the callback takes
            // non-null strings.
            LatestMatchContent(
                model = latest,
                onFooterYes = { onMatchSelected(latest.slug, latest.userTeamSlug.orEmpty()) },
                onFooterOther = onDifferentMatch,
                onTopBarBack = onBack,
                onDismissSkip = { showSkipDialog = true }
            )
        }
    }

    // Composed after the when block so the dialog overlays whichever branch is showing; only the
    // top-bar skip action sets the flag.
    if (showSkipDialog) {
        SkipConfirmationDialog(
            onConfirm = {
                showSkipDialog = false
                onSkip()
            },
            onDismiss = { showSkipDialog = false }
        )
    }
}

/**
 * Shows every candidate match as a scrolling list and pages in more as the user nears the end.
 */
@Composable
fun MatchSelectionListScreen(
    onMatchSelected: (matchId: String, userTeamId: String) -> Unit,
    onSkip: () -> Unit,
    onBack: () -> Unit,
    viewModel: MatchSelectionViewModel = hiltViewModel()
) {
    // Runs once on entry; the view model gets this call instead of loadIfNeeded.
    LaunchedEffect(Unit) { viewModel.onFixtureListShown() }
    val state by viewModel.uiState.collectAsState()
    var showSkipDialog by rememberSaveable { mutableStateOf(false) }

    // Unlike the latest-match screen, a null matches list does not keep the spinner up;
    // MatchListContent treats null as an empty list.
    if (state.loading) {
        DefaultLoadingState()
    } else if (state.error != null) {
        MatchSelectionError(onRetry = { viewModel.retry() }, onBack = onBack)
    } else {
        MatchListContent(
            state = state,
            onMatchClick = { match -> onMatchSelected(match.slug, match.userTeamSlug.orEmpty()) },
            onLoadMore = { viewModel.loadMore() },
            onTopBarBack = onBack,
            onDismissSkip = { showSkipDialog = true }
        )
    }

    if (showSkipDialog) {
        SkipConfirmationDialog(
            onConfirm = {
                showSkipDialog = false
                onSkip()
            },
            onDismiss = { showSkipDialog = false }
        )
    }
}

/**
 * Lays out the latest match in a card above a footer whose primary action confirms it and whose
 * secondary action opens the full list.
 */
@Composable
private fun LatestMatchContent(
    model: MatchUiModel,
    onFooterYes: () -> Unit,
    onFooterOther: () -> Unit,
    onTopBarBack: (() -> Unit)? = null,
    onDismissSkip: () -> Unit
) {
    // The content column subtracts 24.dp from the scaffold's top padding, pulling the header up
    // under the transparent top bar.
    Scaffold(
        topBar = { MatchSelectionTopBar(onBack = onTopBarBack, onSkip = onDismissSkip) },
        bottomBar = {
            OnboardingFooter(
                primaryLabel = stringResource(R.string.onboarding_match_selection_yes_played),
                primaryEnabled = true,
                onPrimaryClick = onFooterYes,
                secondaryLabel = stringResource(R.string.onboarding_match_selection_different_match),
                onSecondaryClick = onFooterOther
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(bottom = padding.calculateBottomPadding()).padding(horizontal = 32.dp).padding(top = padding.calculateTopPadding() - 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OnboardingHeader(title = stringResource(R.string.onboarding_did_you_play_screen_title))

            Spacer(modifier = Modifier.height(40.dp))

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp)
            ) {
                // The copy forces the LARGE size whatever size the incoming model carries, leaving
                // the caller's model unchanged.
                MatchCardLarge(model = model.copy(size = MatchUiModel.Size.LARGE))
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MatchCardDefaults.DividerHeight)
                        .background(MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.2f))
                )
                // The teammates list drives both the avatar row and the names sentence in the hook
                // section below the divider.
                MatchHookSection(model.teammatesWhoDidMi)
            }

        }
    }
}

/**
 * Shows the hook title and, when teammates exist, their avatars and a sentence naming up to three
 * of them.
 */
@Composable
private fun MatchHookSection(
    list: List<SimpleUserUiModel>,
    modifier: Modifier = Modifier,
) {
    // Keyed on list, so the mapping to CheckInPlayer runs again only when a different list
    // arrives.
    val players = remember(list) { list.map { it.toCheckInPlayer() }}
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no teammates only the title is shown; the avatar row and names sentence are both
        // left out.
        if (players.isNotEmpty()) {
            OverlappingAvatars(players)
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.onboarding_match_selection_hook_title),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall,
            )

            if (players.isNotEmpty()) {
                // Placeholders are swapped by plain string replacement; with five teammates the
                // three-player string is used, filled with the first three first names, and the
                // rest are not named.
                val playerText = when (players.size) {
                    1 -> stringResource(R.string.match_check_in_one_player)
                        .replace("{player_one}", players[0].firstName)
                    2 -> stringResource(R.string.match_check_in_two_players)
                        .replace("{player_one}", players[0].firstName)
                        .replace("{player_two}", players[1].firstName)
                    else -> stringResource(R.string.match_check_in_three_players)
                        .replace("{player_one}", players[0].firstName)
                        .replace("{player_two}", players[1].firstName)
                        .replace("{player_three}", players[2].firstName)
                }
                Text(
                    text = playerText,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Composable
private fun OverlappingAvatars(
    list: List<CheckInPlayer>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MatchCardDefaults.SpacingOverlapping),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Caps the row at three avatars, matching the three names the hook sentence can hold.
        list.take(3).forEach { player ->
            PlayerAvatar(url = player.profilePictureUrl)
        }
    }
}

/**
 * Draws one circular 40.dp profile picture with a ring in the surface colour; it is decorative, so
 * it has no content description.
 */
@Composable
@OptIn(ExperimentalGlideComposeApi::class)
private fun PlayerAvatar(url: String?, modifier: Modifier = Modifier) {
    // Modifier order matters: clipping before the background and border keeps the placeholder fill
    // and the 3.dp ring inside the circle.
    GlideImage(
        model = url,
        contentDescription = null,
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .border(
                width = 3.dp,
                color = MaterialTheme.colorScheme.surface,
                shape = CircleShape
            ),
        contentScale = ContentScale.Crop
    )
}

/**
 * Renders the header, one card per match and an optional spinner, and asks for the next page when
 * scrolling nears the end.
 */
@Composable
private fun MatchListContent(
    state: MatchSelectionViewModel.UiState,
    onMatchClick: (MatchUiModel) -> Unit,
    onLoadMore: () -> Unit,
    onTopBarBack: () -> Unit,
    onDismissSkip: () -> Unit
) {
    // The list state is read inside derivedStateOf, so scrolling updates shouldLoadMore without
    // recomposing the whole list.
    val listState = rememberLazyListState()
    val matches = state.matches.orEmpty()

    // Load more when we reach the end
    val shouldLoadMore by remember(state) {
        // totalItemsCount includes the header and any spinner item: with the header and ten
        // matches, total is 11, so the load is requested once index 9 (the ninth match) is the
        // last visible item.
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val totalItems = listState.layoutInfo.totalItemsCount
            lastVisibleItem != null &&
            lastVisibleItem.index >= totalItems - 2 &&
            state.pagingInfo.hasPreviousPage &&
            !state.loadingMore &&
            matches.isNotEmpty()
        }
    }

    // Keyed on the boolean, so onLoadMore fires on each change from false to true rather than on
    // every scroll frame while it stays true.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            onLoadMore()
        }
    }

    Scaffold(
        topBar = { MatchSelectionTopBar(onBack = onTopBarBack, onSkip = onDismissSkip) },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(bottom = padding.calculateBottomPadding()),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The header scrolls with the list; its string key must not collide with any match
            // slug.
            item(key = "header") {
                OnboardingHeader(
                    title = stringResource(R.string.onboarding_match_list_title),
                    subtitle = stringResource(R.string.onboarding_match_list_subtitle),
                    modifier = Modifier.padding(top = padding.calculateTopPadding() - 24.dp)
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
            
            // Slugs are used as stable item keys, so they must be unique within the list, because
            // LazyColumn rejects duplicate keys.
            items(matches.size, key = { matches[it].slug }) { index ->
                val match = matches[index]
                MatchCard(
                    model = match,
                    onClick = { onMatchClick(match) }
                )
            }

            // The spinner is an extra trailing item, so it also counts toward totalItemsCount in
            // the load-more check.
            if (state.loadingMore) {
                item(key = "loading_more") {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * Builds a transparent, title-less top bar whose skip action is always present and whose back
 * button appears only when a back handler is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MatchSelectionTopBar(onBack: (() -> Unit)? = null, onSkip: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            if (onBack != null) {
                // When onBack is null the navigation slot stays empty, as on the latest-match
                // screen with its default argument.
                IconButton(onClick = onBack) {}
            }
        },
        actions = {
            IconButton(onClick = onSkip) {}
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent
        )
    )
}

/**
 * Tapping outside or pressing back calls onDismiss, so those gestures also keep the user on the
 * screen.
 */
@Composable
private fun SkipConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The confirm button keeps the user on the screen; the dismiss button skips
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {}
        },
        dismissButton = {
            TextButton(onClick = onConfirm) {}
        },
        title = {},
        text = {}
    )
}

/**
 * Shows a centred error title with a retry button inside the shared onboarding scaffold, with back
 * only when a handler is given.
 */
@Composable
private fun MatchSelectionError(onRetry: () -> Unit, onBack: (() -> Unit)? = null) {
    OnboardingScaffold(onBack = onBack) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.error_empty_state_title),
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(8.dp))
                TextButton(onClick = onRetry) { Text(stringResource(R.string.error_retry)) }
            }
        }
    }
}

// --- Previews ---

@Preview(showBackground = true)
@Composable
private fun LatestMatchContentPreview() {
    // Previews run in the dark theme with a model that has three teammates, so the avatars and
    // three-player sentence appear.
    BeltetiaTheme(darkTheme = true) {
        LatestMatchContent(
            model = createPreviewMatch("match-1", withPlayers = true),
            onFooterYes = {},
            onFooterOther = {},
            onTopBarBack = {},
            onDismissSkip = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun MatchListContentPreview() {
    BeltetiaTheme(darkTheme = true) {
        // Uses a default UiState, so this preview shows whatever list that default state holds.
        MatchListContent(
            state = MatchSelectionViewModel.UiState(),
            onMatchClick = {},
            onLoadMore = {},
            onTopBarBack = {},
            onDismissSkip = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SkipConfirmationDialogPreview() {
    BeltetiaTheme(darkTheme = true) {
        SkipConfirmationDialog(onConfirm = {}, onDismiss = {})
    }
}

/**
 * Builds a preview model by position; when withPlayers is false the teammates list is empty, which
 * hides the avatars and names sentence.
 */
private fun createPreviewMatch(slug: String = "match-1", withPlayers: Boolean = false): MatchUiModel {
    // The date is two days before the current time, so the preview's relative date changes with
    // the day it is rendered.
    val mockDate = Calendar.getInstance().apply { add(Calendar.DATE, -2) }.time
    return MatchUiModel(
        slug,
        "user-slug",
        "home",
        "away",
        "Manchester United",
        "Liverpool FC",
        2,
        1,
        null,
        null,
        null,
        null,
        "Premier League",
        mockDate,
        false,
        if (withPlayers) listOf(
            SimpleUserUiModel("p1", "John", "John D", null),
            SimpleUserUiModel("p2", "Sarah", "Sarah M", null),
            SimpleUserUiModel("p3", "Mike", "Mike T", null)
        ) else emptyList(),
        MatchUiModel.Size.LARGE,
        "home"
    )
}
