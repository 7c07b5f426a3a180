package com.beltetia.ui.view.play

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.beltetia.designsystem.BeltetiaEmptyState
import com.beltetia.ui.R
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.TeamFormRow
import com.beltetia.designsystem.model.MatchTeamFormResult
import com.beltetia.ui.view.match.inputv3.components.MatchInputDataSummary
import com.beltetia.ui.view.training.PostHighlightCard

/**
 * Wraps the shared empty state with a fixed match icon, passes Color.Unspecified as the icon tint
 * and sets a fixed translucent icon background, so callers only provide the texts and modifier.
 */
@Composable
fun MatchEmptyContent(title: String, subtitle: String, modifier: Modifier = Modifier) {
    BeltetiaEmptyState(
        vector = ImageVector.vectorResource(R.drawable.ic_empty_match),
        title = title,
        description = subtitle,
        modifier = modifier,
        iconColor = Color.Unspecified,
        iconBackgroundColor = Color(0x2E787880)
    )
}

/**
 * Full-width 1 dp divider with no color passed, so it uses the library default color.
 */
@Composable
fun GoalsDivider() {
    Divider(
        modifier = Modifier
            .fillMaxWidth(),
        thickness = 1.dp
    )
}

/*
 * Builds the match details screen's Compose pieces: a card for the match input summary, a players
 * section header, a check-in prompt, a card with both teams' recent form, and LazyListScope
 * builders that add list sections. Data comes in from MatchDetailsModel and
 * MatchInputSummaryUiModel, and clicks go back out through callbacks, so none of these composables
 * hold state. Each section builder returns whether it added anything to the list, so a caller can
 * tell which sections appeared.
 */
// region Match input summary card

/**
 * Card with the match input data summary.
 *
 * When [model.reflection] is non-null, a thin divider and the reflection are appended
 * below the summary, inside the same card.
 */
@Composable
fun MatchInputSummaryCard(
    model: MatchInputSummaryUiModel,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MatchInputDataSummary(
                model = model,
                modifier = Modifier.padding(16.dp),
            )
            // The divider is drawn only together with the reflection, so a summary with no
            // reflection has no stray line under it.
            if (model.reflection != null) {
                // Divider between data and reflection.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(MaterialTheme.colorScheme.outlineVariant),
                )
                MatchInputReflections(model.reflection)
            }
        }
    }
}
// endregion

// region Match input sections
@Composable
internal fun PlayersHeader(
    onShowMoreClick: () -> Unit,
) {
    // The show-more action calls onShowMoreClick unchanged, so the caller decides what it opens.
    SectionHeader(
        title = stringResource(R.string.match_details_teams_players_header_title),
        modifier = Modifier.padding(top = 16.dp),
        subtitle = stringResource(R.string.match_details_match_input_players_header_subtitle),
        action = SectionAction(
            text = stringResource(R.string.match_details_action_show_more),
            onClick = onShowMoreClick,
        ),
    )
}

/**
 * Shows the check-in prompt with the own team's match input players.
 */
@Composable
internal fun PostMatchPreInputContent(
    match: MatchDetailsModel,
    onEnterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each own-team match input player is converted for the check-in prompt, and an empty list
        // is passed through as it is.
        val checkInPlayers = match.ownTeamMiPlayers.map { it.toCheckInPlayer() }
        // Modifier.align overrides the Box's TopStart content alignment, so the prompt is centred
        // in the padded Box.
        CheckInExtension(
            list = checkInPlayers,
            onClick = onEnterClick,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

/**
 * Card with the recent form of both teams, one row per team.
 */
@Composable
internal fun TeamsFormCard(
    homeTeamName: String,
    homeTeamAbbr: String,
    homeTeamResults: List<MatchTeamFormResult>,
    awayTeamName: String,
    awayTeamAbbr: String,
    awayTeamResults: List<MatchTeamFormResult>,
    modifier: Modifier = Modifier,
) {
    // The 12 dp top and 16 dp horizontal padding space the card away from the item above it and
    // from the screen edges.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
    ) {
        // The home team always comes first, and only its row draws the divider that separates the
        // two rows.
        TeamFormRow(
            title = homeTeamName,
            results = homeTeamResults,
            showDivider = true,
        )
        TeamFormRow(
            title = awayTeamName,
            results = awayTeamResults,
            showDivider = false,
        )
    }
}
// endregion

// region Section builders

internal fun LazyListScope.activityStreamPostsSection(
    match: MatchDetailsModel,
    onMatchPostsClick: (String) -> Unit,
    onPostClick: (String) -> Unit,
): Boolean {
    // With no posts, nothing is added and false is returned.
    if (!match.hasPosts) return false
    // The show-all action appears only from seven posts upward: six posts give no action, seven
    // do. The action passes the match slug, and highlightsSection's result is returned as it is.
    return highlightsSection(
        posts = match.posts,
        hasMorePosts = match.posts.size >= 7,
        title = R.string.match_details_posts_header_title,
        onShowMore = { onMatchPostsClick(match.slug) },
        onPostClick = onPostClick,
    )
}

/**
 * Adds one post-highlight card for participants only, and returns whether it was added.
 */
internal fun LazyListScope.addHighlightSection(
    match: MatchDetailsModel,
    onAddHighlight: () -> Unit,
): Boolean {
    // Non-participants get no card, and false is returned.
    if (!match.userIsParticipant) return false
    item {
        PostHighlightCard(
            title = if (match.hasPosts) {
                stringResource(R.string.activity_details_post_highlight_add_another)
            } else {
                stringResource(R.string.activity_details_post_highlight_cta)
            },
            onPostHighlight = onAddHighlight,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
        )
    }
    // The card item has been added, so the section counts as shown.
    return true
}
// endregion
