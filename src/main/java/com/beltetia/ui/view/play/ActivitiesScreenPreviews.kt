/*
 * Compose previews of the activities screen, moved out of ActivitiesScreen.kt: they drive the
 * screen with ActivityFeedUiState subtypes and feed item models that do not exist in this
 * package, so this file stays out of the build (see README).
 */
package com.beltetia.ui.view.play

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.playTabShown
import com.beltetia.ui.view.TrackOnce
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Previews call the private overload directly, so they need no view model, navigator or Hilt
 * graph. Each one fixes a single ActivityFeedUiState.
 */
@Preview(showBackground = true)
@Composable
private fun ActivitiesScreenLoadingPreview() = BeltetiaTheme(true) {
    ActivitiesScreen(
        title = "Play",
        state = ActivityFeedUiState.Loading,
    )
}

@Preview(showBackground = true)
@Composable
private fun ActivitiesScreenErrorPreview() = BeltetiaTheme(true) {
    // Error preview with a back button, the team-style configuration, showing the message carried
    // by the Error state.
    ActivitiesScreen(
        title = "Team Tätigkeiten",
        state = ActivityFeedUiState.Error(message = "Failed to load activities"),
        showBackButton = true,
    )
}

@Preview(name = "No Team State", showBackground = true)
@Composable
private fun ActivitiesScreenNoTeamPreview() = BeltetiaTheme(true) {
    ActivitiesScreen(
        title = "Play",
        state = ActivityFeedUiState.NoTeam,
    )
}

@Preview(name = "Play - Dark Mode", showBackground = true)
@Composable
private fun ActivitiesScreenPlayPreview() = BeltetiaTheme(true) {
    // A Ready feed that mixes a team intro card with upcoming and activity items, all built from
    // the preview data helpers, with the FAB on.
    ActivitiesScreen(
        title = "Play",
        state = ActivityFeedUiState.Ready(
            feedItems = persistentListOf(
                ActivityFeedItemUiModel.TeamIntro(
                    state = TeamIntroCardState.NoTeam,
                ),
                ActivityFeedItemUiModel.Upcoming(ActivityFeedPersonaPreviewData.matchCallup()),
                ActivityFeedItemUiModel.Upcoming(ActivityFeedPersonaPreviewData.trainingReminder()),
                ActivityFeedItemUiModel.Activity(ActivityFeedPersonaPreviewData.storyUpdate()),
                ActivityFeedItemUiModel.Activity(ActivityFeedPersonaPreviewData.forumPost()),
                ActivityFeedItemUiModel.Upcoming(ActivityFeedPersonaPreviewData.checkinOpeningSoon()),
            ).toImmutableList(),
        ),
        showFab = true,
    )
}

@Preview(name = "Non-Player State", showBackground = true)
@Composable
private fun ActivitiesScreenNonPlayerPreview() = BeltetiaTheme(true) {
    ActivitiesScreen(
        title = "Play",
        state = ActivityFeedUiState.NonPlayer,
    )
}

@Preview(name = "Pending Team Join", showBackground = true)
@Composable
private fun ActivitiesScreenPendingJoinPreview() = BeltetiaTheme(true) {
    // PendingJoin is the only non-Ready state previewed here that carries data, a club name.
    ActivitiesScreen(
        title = "Play",
        state = ActivityFeedUiState.PendingJoin(
            clubName = "FC Example",
        ),
    )
}

@Preview(name = "Team Matches", showBackground = true)
@Composable
private fun ActivitiesScreenTeamPreview() = BeltetiaTheme(true) {
    // Team-style configuration: back button on, FAB off, and only activity items in the feed.
    ActivitiesScreen(
        title = "Team Matches",
        state = ActivityFeedUiState.Ready(
            feedItems = persistentListOf(
                ActivityFeedItemUiModel.Activity(ActivityFeedPersonaPreviewData.storyUpdate()),
                ActivityFeedItemUiModel.Activity(ActivityFeedPersonaPreviewData.forumPost()),
            ).toImmutableList(),
        ),
        showBackButton = true,
        showCards = false,
        showFab = false,
    )
}
