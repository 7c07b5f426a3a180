/*
 * Provides fixed composable contents: an empty body, a back-arrow icon, and two MatchesScreen
 * renderings built from hard-coded ActivityFeedUiState values. One state sets only the page type,
 * and the other holds a single match item. The functions share no state and need no call order.
 */
package com.beltetia.ui.view.you

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import com.beltetia.ui.view.play.ActivityFeedUiState
import com.beltetia.ui.view.play.FeedItem
import com.beltetia.ui.view.play.MatchUiModel
import com.beltetia.ui.view.play.PageType

@Composable
fun emptyScreenContent() = Unit

@Composable
fun backIconContent() {
    // A null contentDescription leaves the icon unlabelled for accessibility services, and the
    // AutoMirrored variant flips the arrow in right-to-left layouts.
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}

/**
 * Only pageType is set to INITIAL, so every other state field keeps its constructor default.
 */
@Composable
fun defaultScreenContent() = MatchesScreen(
    state = ActivityFeedUiState(pageType = PageType.INITIAL)
)

/**
 * The feed holds exactly one small, unfinished match whose goals, date, names and logos are all
 * null.
 */
@Composable
fun matchFeedContent() = MatchesScreen(
    state = ActivityFeedUiState(
        items = listOf(
            FeedItem.Match(
                match = MatchUiModel(
                    matchId = "match-a",
                    competitionIconUrl = "",
                    homeTeamId = "home-a",
                    awayTeamId = "away-a",
                    homeTeamShortName = "FC United",
                    awayTeamShortName = "City FC",
                    homeTeamName = null,
                    awayTeamName = null,
                    homeTeamLogoUrl = null,
                    awayTeamLogoUrl = null,
                    homeTeamGoals = null,
                    awayTeamGoals = null,
                    competitionName = "Premier League",
                    matchDate = null,
                    matchFinished = false,
                    size = MatchUiModel.Size.SMALL,
                ),
            ),
        ),
    ),
)
