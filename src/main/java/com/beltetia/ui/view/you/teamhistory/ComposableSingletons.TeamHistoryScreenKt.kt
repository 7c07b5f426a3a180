/*
 * Builds sample states for the team history screen and the small icon, label and spacer pieces it
 * uses. The three previews each hand TeamHistoryScreen a finished, non-loading TeamHistoryUiState,
 * ranging from no seasons to two seasons. The remaining functions each emit one Icon, Text or
 * Spacer with its string taken from resources. The RowScope and LazyItemScope receivers mean those
 * functions can only be called inside a row slot or a lazy list item.
 */
package com.beltetia.ui.view.you.teamhistory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.beltetia.ui.R

/**
 * Covers the case with loading finished and an empty seasons list, so no season or team data
 * reaches the screen.
 */
@Composable
fun previewEmptyScreen() {
    TeamHistoryScreen(
        TeamHistoryUiState(isLoading = false, seasons = emptyList())
    )
}

@Composable
fun previewWithOneSeason() {
    // Sets isEditing to true, so this preview shows the screen's editing mode with two teams in
    // the current season; the null third argument to each team is left unset.
    TeamHistoryScreen(
        TeamHistoryUiState(
            isLoading = false,
            seasons = listOf(
                TeamHistorySeasonUiModel(
                    label = "2025–2026",
                    isCurrent = true,
                    teams = listOf(
                        TeamHistoryTeamUiModel("team-1", "FC Copenhagen U19", null, "U19", "Danish U19 League"),
                        TeamHistoryTeamUiModel("team-2", "FC Copenhagen U17", null, "U17", "Danish U17 League"),
                    )
                )
            ),
            isEditing = true
        )
    )
}

@Composable
fun previewWithTwoSeasons() {
    // Only the first season is marked current, which lets the screen's current and past season
    // handling be compared; isEditing keeps its default.
    TeamHistoryScreen(
        TeamHistoryUiState(
            isLoading = false,
            seasons = listOf(
                TeamHistorySeasonUiModel(
                    label = "2025–2026",
                    isCurrent = true,
                    teams = listOf(
                        TeamHistoryTeamUiModel("team-1", "FC Copenhagen U19", null, "U19", "Danish U19 League"),
                        TeamHistoryTeamUiModel("team-2", "FC Copenhagen U17", null, "U17", "Danish U17 League"),
                    )
                ),
                TeamHistorySeasonUiModel(
                    label = "2024–2025",
                    isCurrent = false,
                    teams = listOf(
                        TeamHistoryTeamUiModel("team-3", "Brøndby IF U17", null, "U17", "Danish U17 League"),
                    )
                )
            )
        )
    )
}

@Composable
fun teamHistoryTitleText() {
    Text(stringResource(R.string.team_history_title))
}

/**
 * A null contentDescription gives this icon no accessibility label, unlike the edit, add and
 * remove icons.
 */
@Composable
fun backIcon() = Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)

@Composable
fun RowScope.cancelLabel() {
    Text(stringResource(R.string.utility_cancel))
}

@Composable
fun editIcon() = Icon(Icons.Default.Edit, contentDescription = stringResource(R.string.utility_edit))

@Composable
fun RowScope.doneLabel() {
    Text(stringResource(R.string.utility_done))
}

/**
 * Fixed at 24dp and given the same colour literal as leaveTeamLabel, so the remove icon and the
 * leave label match.
 */
@Composable
fun removeCircleIcon() = Icon(Icons.Default.RemoveCircle, contentDescription = stringResource(R.string.utility_leave_team), modifier = Modifier.size(24.dp), tint = Color(0xFFFF3B30))

@Composable
fun RowScope.leaveTeamLabel() {
    Text(stringResource(R.string.utility_leave_team), color = Color(0xFFFF3B30))
}

@Composable
fun addIcon() = Icon(Icons.Default.Add, contentDescription = stringResource(R.string.utility_add))

/**
 * An empty Spacer with bottom padding takes up 16dp of height, giving blank space after the list
 * items.
 */
@Composable
fun LazyItemScope.lazyItemSpacer() {
    Spacer(modifier = Modifier.padding(bottom = 16.dp))
}
