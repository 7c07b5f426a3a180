/*
 * Three empty-state composables for the play screen, each filling the shared BeltetiaEmptyState
 * with an icon and localized title, description and call-to-action text. Each passes its button
 * click to the lambda it was given. They hold no state, and the caller decides which one appears.
 */
package com.beltetia.ui.view.play

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Assignment
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.beltetia.designsystem.BeltetiaEmptyState
import com.beltetia.ui.R

@Composable
fun NoTeamEmptyState(onJoinTeam: () -> Unit, modifier: Modifier = Modifier) {
    BeltetiaEmptyState(
        vector = Icons.Outlined.Schedule,
        title = stringResource(R.string.play_no_team_title),
        description = stringResource(R.string.play_no_team_subtitle),
        modifier = modifier,
        buttonText = stringResource(R.string.play_no_team_cta),
        onButtonClick = onJoinTeam
    )
}

/**
 * Uses the auto-mirrored Assignment icon, which flips in right-to-left layouts.
 */
@Composable
fun NonPlayerEmptyState(onBecomePlayer: () -> Unit, modifier: Modifier = Modifier) {
    BeltetiaEmptyState(
        vector = Icons.AutoMirrored.Outlined.Assignment,
        title = stringResource(R.string.play_non_player_title),
        description = stringResource(R.string.play_non_player_subtitle),
        modifier = modifier,
        buttonText = stringResource(R.string.play_non_player_cta),
        onButtonClick = onBecomePlayer
    )
}


/**
 * Shares the Schedule icon with NoTeamEmptyState, so the two differ only in text and callback.
 */
@Composable
fun PendingTeamJoinEmptyState(onCancel: () -> Unit, modifier: Modifier = Modifier) {
    BeltetiaEmptyState(
        vector = Icons.Outlined.Schedule,
        title = stringResource(R.string.play_pending_join_title),
        description = stringResource(R.string.play_pending_join_subtitle),
        modifier = modifier,
        buttonText = stringResource(R.string.play_pending_join_cta),
        onButtonClick = onCancel
    )
}
