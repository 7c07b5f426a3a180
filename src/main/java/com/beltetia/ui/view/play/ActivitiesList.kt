/*
 * Renders a paged Compose feed of matches and training activities, choosing between team-status
 * empty states, a full-screen loader, a pull-to-refresh error screen and the scrolling list.
 * ActivityFeedScreenContent picks the branch from the UI state, and ActivityFeedList owns the
 * LazyListState, turning scroll position into load-previous and load-more callbacks through
 * derived state. The scrollTo and consumeScroll fields form a handshake: the list scrolls first,
 * then calls onScrollToConsumed so the caller can clear the request. Header and footer items
 * (spacer, spinners, link button, empty text) shift row indices, and the scroll code accounts for
 * that.
 */
package com.beltetia.ui.view.play

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowOutward
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.BeltetiaEmptyState
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.view.training.TrainingActivityRow

import java.net.URI

@Composable
internal fun ActivityFeedScreenContent(
    state: ActivityFeedUiState,
    modifier: Modifier = Modifier,
    teamClickEnabled: Boolean = false,
    emptyTitle: String = stringResource(R.string.play_empty_state_title),
    onRetry: () -> Unit = {},
    onLoadMore: () -> Unit,
    onLoadPrevious: () -> Unit,
    onScrollToConsumed: () -> Unit,
    onMatchClick: (matchSlug: String) -> Unit,
    onMatchTeamClick: (matchSlug: String, userTeamSlug: String) -> Unit = { _, _ -> },
    onActivityClick: (activityId: String) -> Unit = {},
    onExternalUrlClick: (String) -> Unit = {},
    onNonPlayerRestart: () -> Unit = {},
    onNoTeamRestart: () -> Unit = {},
    onPendingRestart: () -> Unit = {},
) {
    // Team-status states win over loading and error state, and each one gets its own restart
    // callback.
    when (state.playScreenState) {
        is PlayScreenState.NonPlayer -> NonPlayerEmptyState(
            onNonPlayerRestart,
            modifier,
        )
        is PlayScreenState.NoTeam -> NoTeamEmptyState(
            onNoTeamRestart,
            modifier,
        )
        is PlayScreenState.PendingTeamJoinRequest -> PendingTeamJoinEmptyState(
            onPendingRestart,
            modifier,
        )
        else -> {
            val loading = state.loading
            val errorMessage = state.errorMessage
            when {
                // Loading is tested before the error, so a load whose isNew is true shows the
                // full-screen loader even while an old errorMessage is still set.
                loading?.isNew == true -> {
                    DefaultLoadingState(modifier)
                }
                errorMessage != null -> {
                    // isRefreshing is true only for a REFRESH load, so the pull indicator spins
                    // while a retry is running and the error screen stays until errorMessage is
                    // cleared.
                    ActivitiesErrorState(
                        message = errorMessage,
                        isRefreshing = state.loading == PageType.REFRESH,
                        onRetry = onRetry,
                        modifier = modifier,
                    )
                }
                else -> {
                    // Other loads, and no load at all, reach the list, which draws PREPEND and
                    // APPEND loads as inline spinners.
                    ActivityFeedList(
                        state = state,
                        modifier = modifier,
                        teamClickEnabled = teamClickEnabled,
                        emptyTitle = emptyTitle,
                        onLoadMore = onLoadMore,
                        onLoadPrevious = onLoadPrevious,
                        onScrollToConsumed = onScrollToConsumed,
                        onMatchClick = onMatchClick,
                        onMatchTeamClick = onMatchTeamClick,
                        onActivityClick = onActivityClick,
                        onExternalUrlClick = onExternalUrlClick,
                    )
                }
            }
        }
    }
}

@Composable
fun ActivityFeedList(
    state: ActivityFeedUiState,
    modifier: Modifier = Modifier,
    teamClickEnabled: Boolean = false,
    emptyTitle: String = stringResource(R.string.play_empty_state_title),
    onLoadMore: () -> Unit,
    onLoadPrevious: () -> Unit,
    onScrollToConsumed: () -> Unit,
    onMatchClick: (matchSlug: String) -> Unit,
    onMatchTeamClick: (matchSlug: String, userTeamSlug: String) -> Unit = { _, _ -> },
    onActivityClick: (activityId: String) -> Unit = {},
    onExternalUrlClick: (String) -> Unit = {},
) {
    val listState = rememberLazyListState()
    // The list stays hidden until a pending initial scroll position has been applied.
    var initialScrollApplied by remember {
        // The flag starts false only when a scroll is pending. For example, consumeScroll true
        // with scrollTo 5 starts hidden. It is remembered without keys, so only the first
        // composition's state decides it.
        mutableStateOf(!(state.consumeScroll && state.scrollTo != null))
    }
    // Holds the lazy list's total item count, header and footer items included, from the last
    // change in items.size, so the size of a prepend can be measured.
    val prevMatchCount = remember { mutableIntStateOf(listState.layoutInfo.totalItemsCount) }
    val items = state.items

    // Keyed on items.size, so it runs each time a page changes the row count. Worked case: the
    // total goes from 12 to 22 while the prepend spinner at index 0 is on top at offset 30, so the
    // list animates to index 10 at offset 30 and the rows below the spinner stay in place. A row
    // on top has already been moved to its new index by its key, and is left there.
    LaunchedEffect(items.size) {
        val newCount = listState.layoutInfo.totalItemsCount
        // Only a consumed PREPEND needs this correction, because appended rows land below the
        // viewport. onScrollToConsumed is still called when nothing was added, so the request is
        // always cleared.
        if (state.consumeScroll && state.lastPageType == PageType.PREPEND) {
            val addedItems = newCount - prevMatchCount.intValue
            if (addedItems > 0) {
                val firstVisible = listState.firstVisibleItemIndex
                val offset = listState.firstVisibleItemScrollOffset
                // Only an item whose key is gone (the spinner) stays at its old index, below the
                // added count.
                if (firstVisible < addedItems) {
                    listState.animateScrollToItem(firstVisible + addedItems, offset)
                }
            }
            onScrollToConsumed()
        }
        // Updated on every run, appends included, so the next prepend is measured from the current
        // count.
        prevMatchCount.intValue = newCount
    }

    // Keyed on both fields, so a new target or a renewed consume request scrolls again;
    // scrollToItem jumps without animation. initialScrollApplied is set after the first run
    // whether or not a scroll happened, which unhides the list.
    LaunchedEffect(state.scrollTo, state.consumeScroll) {
        if (state.consumeScroll) {
            val scrollTo = state.scrollTo
            if (scrollTo != null) {
                // Skip the leading "prepend" item when it is shown.
                val anchor = if (state.pagingInfo.hasPreviousPage || state.loading == PageType.PREPEND) 1 else 0
                listState.scrollToItem(scrollTo + anchor)
                onScrollToConsumed()
            }
        }
        initialScrollApplied = true
    }

    // derivedStateOf re-reads on every scroll but only reports changes of the Boolean, so the
    // effect below restarts, and onLoadPrevious fires, once per false-to-true flip.
    val currentState by rememberUpdatedState(state)
    val shouldLoadPrevious by remember {
        derivedStateOf { canLoadPrevious(listState, currentState) }
    }
    LaunchedEffect(shouldLoadPrevious) {
        if (shouldLoadPrevious) {
            onLoadPrevious()
        }
    }

    // Same pattern for the tail: onLoadMore fires once each time the condition turns true.
    val shouldLoadMore by remember {
        derivedStateOf { canLoadMore(listState, currentState) }
    }
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            onLoadMore()
        }
    }

    // Alpha through graphicsLayer hides the list but still lays it out, so listState has layout
    // info and the initial scroll can be applied before the list is shown.
    val listAlpha = if (initialScrollApplied) 1f else 0f
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer { alpha = listAlpha },
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The spacer gives the top row room to reach index 0 and trigger canLoadPrevious. The
        // spinner replaces it while a prepend is running.
        if (state.pagingInfo.hasPreviousPage && state.loading != PageType.PREPEND) {
            item(key = "prepend space") {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp),
                )
            }
        }
        if (state.loading == PageType.PREPEND) {
            item(key = "prepend loading") {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
        }
        // Row keys keep identity across prepends, so scroll position and item animations follow
        // the right rows. Keys must be unique and must not clash with the fixed header and footer
        // keys, or LazyColumn throws.
        items(items.size, key = { index -> items[index].key }) { index ->
            val item = items[index]
            // Rows fade in and out and slide to new positions using the default tween.
            val itemModifier = Modifier.animateItem(
                fadeInSpec = tween(),
                fadeOutSpec = tween(),
                placementSpec = tween(),
            )
            when (item) {
                is FeedItem.Match -> {
                    MatchCard(
                        model = item.match,
                        onClick = { onMatchClick(item.match.slug) },
                        onCheckInClick = if (teamClickEnabled) {
                            {
                                // The team tap does nothing unless teamClickEnabled is set, and it
                                // also does nothing when the match has no userTeamSlug.
                                val userTeamSlug = item.match.userTeamSlug
                                if (userTeamSlug != null) {
                                    onMatchTeamClick(item.match.slug, userTeamSlug)
                                }
                            }
                        } else {
                            {}
                        },
                        modifier = itemModifier,
                    )
                }
                is FeedItem.Activity -> {
                    TrainingActivityRow(
                        model = item.activity,
                        onClick = { onActivityClick(item.activity.id) },
                        modifier = itemModifier,
                    )
                }
            }
        }
        // This spinner is the last item while an append runs, and canLoadMore excludes that state
        // so it does not request the same page twice.
        if (state.loading == PageType.APPEND) {
            item(key = "append loading") {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
        }
        // The link footer appears only after the last page has loaded and only when there are
        // rows. The button itself draws nothing for an unparsable URL.
        state.pagingInfo.externalUrl?.let { url ->
            if (state.items.isNotEmpty() && !state.pagingInfo.hasNextPage) {
                item(key = "external url cta") {
                    ExternalUrlButton(url = url, onClick = { onExternalUrlClick(url) })
                }
            }
        }
        // This unkeyed item shows emptyTitle when there are no rows. Both load checks require
        // rows, so an empty feed never pages.
        if (state.items.isEmpty()) {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = emptyTitle,
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

@Composable
private fun ExternalUrlButton(
    url: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val domain = remember(url) {
        try {
            URI(url).host?.removePrefix("www.")?.uppercase()
        } catch (e: Exception) {
            null
        }
    }
    if (domain != null) {
        // The domain is spliced into the literal {domain} placeholder of the string resource
        // rather than passed as a format argument.
        val label = stringResource(
            id = R.string.play_external_url_cta,
        ).replace(oldValue = "{domain}", newValue = domain)
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            contentPadding = PaddingValues(horizontal = 40.dp, vertical = 8.dp),
        ) {
            Text(
                text = label,
                modifier = Modifier.weight(weight = 1f, fill = false),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.size(2.dp))
            Icon(
                imageVector = Icons.Outlined.ArrowOutward,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
            )
        }
    }
}

/**
 * Error screen of the list screens: the activities error state with no refresh running.
 */
@Composable
fun ErrorState(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    ActivitiesErrorState(modifier = modifier, message = message, isRefreshing = false, onRetry = onRetry)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivitiesErrorState(
    modifier: Modifier = Modifier,
    message: String,
    isRefreshing: Boolean,
    onRetry: () -> Unit,
) {
    // Pulling down and the button both call onRetry, so either one retries.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRetry,
        modifier = modifier.fillMaxSize(),
    ) {
        BeltetiaEmptyState(
            vector = Icons.Outlined.Warning,
            title = stringResource(R.string.error_empty_state_title),
            description = message,
            buttonText = stringResource(R.string.error_retry_button),
            onButtonClick = onRetry,
            iconColor = MaterialTheme.colorScheme.onSurfaceVariant,
            iconBackgroundColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.18f),
        )
    }
}

/**
 * True only while index 0, which is usually the prepend spacer, is the first visible item, an
 * earlier page exists, no prepend is running and rows exist.
 */
private fun canLoadPrevious(listState: LazyListState, state: ActivityFeedUiState): Boolean =
    listState.firstVisibleItemIndex == 0 &&
        state.pagingInfo.hasPreviousPage &&
        state.loading != PageType.PREPEND &&
        state.items.isNotEmpty()

private fun canLoadMore(listState: LazyListState, state: ActivityFeedUiState): Boolean {
    // This is null before any item is laid out, which keeps loading off until the first layout.
    val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
    val totalItemsCount = listState.layoutInfo.totalItemsCount
    // The last laid-out item must be the final one, which may be a footer. For example, with 20
    // items, last visible index 19 passes and 18 does not.
    return lastVisibleIndex != null &&
        lastVisibleIndex >= totalItemsCount - 1 &&
        state.pagingInfo.hasNextPage &&
        state.loading != PageType.APPEND &&
        state.items.isNotEmpty()
}

@Preview(showBackground = true)
@Composable
private fun ExternalUrlButtonPreview() {
    // Preview of the link button; its label should read with EXAMPLE.COM as the domain.
    BeltetiaTheme(true) {
        ExternalUrlButton(url = "https://example.com/transfer-plans", onClick = {})
    }
}
