/*
 * Builds the match details screen's Compose pieces: a card for the match input summary, a players
 * section header, a check-in prompt, a card with both teams' recent form, and LazyListScope
 * builders that add list sections. Data comes in from MatchDetailsModel and
 * MatchInputSummaryUiModel, and clicks go back out through callbacks, so none of these composables
 * hold state. Each section builder returns whether it added anything to the list, so a caller can
 * tell which sections appeared.
 */
package com.beltetia.ui.view.play

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.TeamFormRow
import com.beltetia.designsystem.model.MatchTeamFormResult
import com.beltetia.ui.R
import com.beltetia.ui.view.match.inputv3.components.MatchInputDataSummary
import com.beltetia.ui.view.training.PostHighlightCard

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
private fun PlayersHeader(
    onShowMoreClick: () -> Unit,
) {
    // The show-more action calls onShowMoreClick unchanged, so the caller decides what it opens.
    SectionHeader(
        title = stringResource(R.string.match_details_teams_players_header_title),
        modifier = Modifier.padding(top = 16.dp),
        subtitle = stringResource(R.string.match_details_match_input_players_header_subtitle),
        action = SectionAction(
            title = stringResource(R.string.match_details_action_show_more),
            onClick = onShowMoreClick,
        ),
    )
}

/**
 * Shows the check-in prompt with the own team's match input players.
 */
@Composable
private fun PostMatchPreInputContent(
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
            checkInPlayers = checkInPlayers,
            onCheckInClick = onEnterClick,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

/**
 * Card with the recent form of both teams, one row per team.
 */
@Composable
private fun TeamsFormCard(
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
        // The home team always comes first with isFirstRow true, and each team's abbreviation is
        // used as the content description for its results.
        TeamFormRow(
            teamName = homeTeamName,
            results = homeTeamResults,
            resultsDescriptionContentDescription = homeTeamAbbr,
            isFirstRow = true,
        )
        TeamFormRow(
            teamName = awayTeamName,
            results = awayTeamResults,
            resultsDescriptionContentDescription = awayTeamAbbr,
            isFirstRow = false,
        )
    }
}
// endregion

// region Section builders

private fun LazyListScope.activityStreamPostsSection(
    match: MatchDetailsModel,
    onMatchPostsClick: (String) -> Unit,
    onPostClick: (String) -> Unit,
): Boolean {
    // With no posts, nothing is added and false is returned.
    if (!match.hasPosts) return false
    // The show-all action appears only from seven posts upward: six posts give no action, seven
    // do. The action passes the match slug, and highlightsSection's result is returned as it is.
    return highlightsSection(
        items = match.posts,
        showAllAction = match.posts.size >= 7,
        actionLabelRes = R.string.match_details_posts_header_title,
        onActionClick = { onMatchPostsClick(match.slug) },
        onPostClick = onPostClick,
    )
}

/**
 * Adds one post-highlight card for participants only, and returns whether it was added.
 */
private fun LazyListScope.addHighlightSection(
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
            onClick = onAddHighlight,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
        )
    }
    // The card item has been added, so the section counts as shown.
    return true
}
// endregion
