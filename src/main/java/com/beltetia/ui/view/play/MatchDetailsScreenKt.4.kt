/*
 * Adds the sections of a match details screen to a lazy list as Compose items. Each section
 * function checks its part of the match data first and adds nothing when that data is missing or
 * empty. The functions that return a Boolean report whether they added any items, so the caller
 * can tell which sections appeared. The header section always adds one item and sends its measured
 * height back through a callback. The functions share no state, so the order in which the caller
 * invokes them sets the order of the sections.
 */
package com.beltetia.ui.view.play

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.HighlightsCarousel
import com.beltetia.designsystem.MatchPlayersCard
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.buttons.ButtonFooter
import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.ui.R

/**
 * Adds two items, a header and a carousel, and returns true; with an empty post list it adds
 * nothing and returns false. The show more action appears only when the caller passes hasMorePosts
 * as true.
 */
fun LazyListScope.highlightsSection(
    posts: List<ActivityStreamPostUiModel>,
    hasMorePosts: Boolean,
    @StringRes title: Int,
    onShowMore: () -> Unit,
    onPostClick: (String) -> Unit
): Boolean {
    if (posts.isEmpty()) return false

    item {
        SectionHeader(
            title = stringResource(title),
            modifier = Modifier.padding(top = 16.dp),
            rightAction = if (hasMorePosts) {
                SectionAction(
                    text = stringResource(R.string.club_details_show_more_button),
                    onClick = onShowMore
                )
            } else {
                null
            }
        )
    }

    // The carousel shows at most the first seven posts, so with ten posts the last three are never
    // displayed here.
    item {
        HighlightsCarousel(
            highlights = posts.take(7),
            onClick = onPostClick,
        )
    }
    return true
}

private fun LazyListScope.goalsAndAssistsSection(
    match: MatchDetailsModel,
    onUserClick: (String) -> Unit
): Boolean {
    // When the match has no goals, the section adds no items and returns false.
    if (match.hasGoals.not()) return false

    item {
        SectionHeader(
            title = stringResource(id = R.string.match_details_goals_and_assist),
            modifier = Modifier.padding(top = 16.dp)
        )
    }
    item {
        GoalsAndAssistsCard(goals = match.goals, onUserClick = onUserClick)
    }
    return true
}

/**
 * Always adds exactly one item and returns nothing. Tapping the home or away side passes that
 * team's slug to the same onTeamClick callback.
 */
private fun LazyListScope.matchHeader(
    match: MatchDetailsModel,
    postModifier: Modifier,
    onTeamClick: (String) -> Unit,
    onHeaderHeightChanged: (Int) -> Unit
) {
    item {
        MatchCardHeader(
            match,
            { onTeamClick(match.homeTeamSlug) },
            { onTeamClick(match.awayTeamSlug) },
            Modifier.onGloballyPositioned { coordinates ->
                // Reports the measured header height in pixels
                onHeaderHeightChanged(coordinates.size.height)
            },
            postModifier
        )
    }
}

private fun LazyListScope.lastH2hSection(match: MatchDetailsModel, onMatchClick: (String) -> Unit): Boolean {
    // The elvis return means a match without a last head-to-head adds no items and reports false.
    val lastH2H = match.lastH2H ?: return false

    item {
        SectionHeader(
            title = stringResource(id = R.string.match_details_last_h2h_header_title),
            modifier = Modifier.padding(top = 16.dp),
            subtitle = stringResource(id = R.string.match_details_last_h2h_header_subtitle),
        )
    }
    item {
        val containerModifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
        // Copying with MEDIUM fixes the card's size no matter what size the stored model carries,
        // and a tap passes the slug of that earlier match rather than the current one.
        MatchCard(
            match = lastH2H.copy(
                size = MatchUiModel.Size.MEDIUM
            ),
            modifier = containerModifier,
            onClick = { onMatchClick(lastH2H.slug) }
        )
    }
    return true
}

private fun LazyListScope.matchInputPlayersSection(
    match: MatchDetailsModel,
    onUserClick: (String) -> Unit,
    onMatchInputPlayersClick: (String) -> Unit,
    onInviteTeammateClick: () -> Unit,
): Boolean {
    if (match.hasMatchInputPlayers.not()) return false
    // Home users come first, then away users. With 3 home and 4 away there are 7 users, so show
    // more is offered, the five visible are 3 home and 2 away, and there is no invite button. With
    // exactly 5 users, neither show more nor the invite button is shown.
    val items = match.homeMatchInputUsers + match.awayMatchInputUsers
    val hasShowMore = items.size > 5
    val visibleItems = items.take(5)
    // The invite button is only offered while fewer than five players have given input
    val showCta = items.size < 5

    item {
        SectionHeader(
            title = stringResource(id = R.string.match_details_match_input_players_header_title),
            modifier = Modifier.padding(top = 16.dp),
            subtitle = stringResource(id = R.string.match_details_match_input_players_header_subtitle),
            rightAction = if (hasShowMore) {
                SectionAction(
                    text = stringResource(id = R.string.match_details_action_show_more),
                    onClick = {
                        onMatchInputPlayersClick(match.slug)
                    }
                )
            } else {
                null
            }
        )
    }
    item {
        MatchPlayersCard(
            users = visibleItems,
            onPlayerClick = onUserClick,
            bottomContent = if (showCta) {
                {
                    ButtonFooter(
                        text = stringResource(R.string.match_details_add_teammates_cta),
                        onClick = onInviteTeammateClick
                    )
                }
            } else {
                null
            }
        )
    }
    return true
}
