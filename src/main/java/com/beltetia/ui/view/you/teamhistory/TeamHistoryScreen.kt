/*
 * Renders a player's seasons and teams, with an edit mode for leaving a team. The public
 * composable reads state from TeamHistoryViewModel and passes user events back to it. The internal
 * overload takes plain state and callbacks, which lets previews drive it. It picks one body, in
 * order: loading, error, empty or a season list, and builds each season with SeasonSection. A
 * leave-team dialog is drawn over the body whenever the state holds one, and the view model moves
 * it from step to step or closes it.
 */
package com.beltetia.ui.view.you.teamhistory

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.TeamListRow
import com.beltetia.designsystem.BeltetiaEmptyState
import com.beltetia.designsystem.BeltetiaErrorState
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.lib.extension.android.getLocalizedString
import com.beltetia.ui.R
import kotlin.collections.lastIndex

/**
 * Stateful entry point. By default it gets its view model from Hilt, scoped to the current
 * navigation entry or host.
 */
@Composable
fun TeamHistoryScreen(
    onBackClick: () -> Unit = {},
    onTeamSlugClick: (String) -> Unit = {},
    onJoinTeamClick: () -> Unit = {},
    model: TeamHistoryViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen each time uiState emits, so every change made by the
    // view model shows up here.
    val state by model.uiState.collectAsState()

    // The join tap calls model.onJoinTeamTapped before the caller's onJoinTeamClick, so the model
    // learns of the tap before any navigation runs. The other events go straight to view model
    // methods by reference.
    TeamHistoryScreen(
        state = state,
        onBackClick = onBackClick,
        onTeamSlugClick = onTeamSlugClick,
        onJoinTeamClick = {
            model.onJoinTeamTapped()
            onJoinTeamClick()
        },
        onToggleEditMode = model::toggleEditMode,
        onLeaveTeamClicked = model::onLeaveTeamClicked,
        onAdvanceLeaveTeamStep = model::advanceLeaveTeamStep,
        onDismissLeaveTeamDialog = model::dismissLeaveTeamDialog,
    )
}

/**
 * Stateless overload used by the previews. Every callback defaults to a no-op, so a caller only
 * has to supply the ones it needs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TeamHistoryScreen(
    state: TeamHistoryUiState,
    onBackClick: () -> Unit = {},
    onTeamSlugClick: (String) -> Unit = {},
    onJoinTeamClick: () -> Unit = {},
    onToggleEditMode: () -> Unit = {},
    onLeaveTeamClicked: (TeamHistoryTeamUiModel) -> Unit = {},
    onAdvanceLeaveTeamStep: () -> Unit = {},
    onDismissLeaveTeamDialog: () -> Unit = {},
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.team_history_title)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.common_back),
                        )
                    }
                },
                actions = {
                    if (state.isEditing) {
                        // In edit mode the actions shrink to a single Done button that toggles
                        // edit mode back off. Edit and Join are not shown while editing.
                        TextButton(onClick = onToggleEditMode) {
                            Text(stringResource(R.string.common_done))
                        }
                    } else {
                        // Outside edit mode this button turns edit mode on, which shows the remove
                        // buttons in every SeasonSection row.
                        IconButton(onClick = onToggleEditMode) {
                            Icon(
                                imageVector = Icons.Default.Edit,
                                contentDescription = stringResource(R.string.team_history_edit),
                            )
                        }
                        IconButton(onClick = onJoinTeamClick) {
                            Icon(
                                imageVector = Icons.Default.Add,
                                contentDescription = stringResource(R.string.team_history_join_team),
                            )
                        }
                    }
                },
            )
        },
    ) { values ->
        when {
            // The order of the branches matters. Loading wins over error, and error wins over
            // empty. For example, if isLoading is true and errorMessage is also set, only the
            // spinner shows.
            state.isLoading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(values),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
            state.errorMessage != null -> {
                // Shown whenever errorMessage is non-null and loading has finished, even if
                // seasons is not empty.
                BeltetiaErrorState(description = state.errorMessage)
            }
            // Reached only when nothing is loading and there is no error, so an empty list means
            // no history rather than data still on its way.
            state.seasons.isEmpty() -> {
                BeltetiaEmptyState(
                    vector = ImageVector.vectorResource(R.drawable.ic_empty_match),
                    title = stringResource(R.string.team_history_empty_title),
                    description = stringResource(R.string.team_history_empty_subtitle),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(values),
                    iconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    iconBackgroundColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.18f),
                )
            }
            else -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(values),
                ) {
                    // One lazy item per season, each holding a header and a card. No key is given,
                    // so items are tracked by their position in the list.
                    items(state.seasons) { season ->
                        SeasonSection(
                            season = season,
                            isEditing = state.isEditing,
                            onTeamSlugClick = onTeamSlugClick,
                            onRemoveTeamClick = onLeaveTeamClicked,
                            modifier = Modifier.padding(top = 16.dp),
                        )
                    }
                    // A trailing spacer leaves 24dp below the last season card.
                    item {
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        }
    }

    // The dialog sits outside the Scaffold, so it appears over whichever body branch is showing.
    // Its visibility depends only on leaveTeamDialog: setting it to null closes the dialog.
    state.leaveTeamDialog?.let { dialog ->
        LeaveTeamDialog(
            state = dialog,
            onConfirm = onAdvanceLeaveTeamStep,
            onDismiss = onDismissLeaveTeamDialog,
        )
    }
}

/**
 * Draws one step of the leave-team confirmation. All steps share the same confirm and cancel
 * buttons, and confirming only asks the caller to advance, so the view model decides what follows
 * each step.
 */
@Composable
private fun LeaveTeamDialog(
    state: LeaveTeamDialogState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val teamName = state.team.name
    // title and message are vals assigned in every branch. The compiler accepts this only if the
    // when covers every subtype of LeaveTeamDialogState, so a new step will not compile until it
    // is handled here.
    val title: String?
    val message: String
    when (state) {
        is LeaveTeamDialogState.Step1 -> {
            // The first step has no title, which leaves AlertDialog's title slot empty.
            title = null
            // getLocalizedString fills the "team" placeholder with the team's name. Strings
            // without placeholders use plain stringResource.
            message = context.getLocalizedString(
                R.string.team_edit_advanced_options_step_one_message,
                "team" to teamName,
            )
        }
        is LeaveTeamDialogState.Step2 -> {
            title = context.getLocalizedString(
                R.string.team_edit_advanced_options_step_two_title,
                "team" to teamName,
            )
            message = stringResource(R.string.team_edit_advanced_options_step_two_message)
        }
        is LeaveTeamDialogState.Step3 -> {
            title = stringResource(R.string.team_edit_advanced_options_step_three_title)
            message = stringResource(R.string.team_edit_advanced_options_step_three_message)
        }
    }

    // Tapping outside the dialog or pressing back calls onDismiss, the same as Cancel. The confirm
    // label stays "leave team" at every step.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.team_edit_team_menu_leave_team)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) }
        },
        title = title?.let { { Text(it) } },
        text = { Text(message) },
    )
}

/**
 * Draws a season header followed by a card of its teams. The caller's modifier applies only to the
 * header, so the list's top padding spaces out whole sections.
 */
@Composable
internal fun SeasonSection(
    season: TeamHistorySeasonUiModel,
    isEditing: Boolean,
    onTeamSlugClick: (String) -> Unit,
    onRemoveTeamClick: (TeamHistoryTeamUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    SectionHeader(
        title = season.label,
        action = if (season.isCurrent) {
            // The current season shows a labelled action whose click does nothing, so it serves
            // only as a marker.
            SectionAction(
                text = stringResource(R.string.team_history_current_season_label),
                onClick = {},
            )
        } else {
            null
        },
        modifier = modifier,
    )
    // The card is inset 16dp on each side and 12dp below the header.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp),
        shape = RoundedCornerShape(12.dp),
        colors = androidx.compose.material3.CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
    ) {
        // The rows stack inside the card's column. Their index decides which of them draw a
        // divider.
        season.teams.forEachIndexed { index, team ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The remove button grows and shrinks in width, so the team row beside it slides
                // instead of jumping when edit mode toggles.
                AnimatedVisibility(
                    visible = isEditing,
                    enter = expandHorizontally(),
                    exit = shrinkHorizontally(),
                ) {
                    // Passes the whole team model up. What leaving means, including which dialog
                    // step opens, is decided by the callback's owner.
                    IconButton(onClick = { onRemoveTeamClick(team) }) {
                        Icon(
                            imageVector = Icons.Filled.RemoveCircle,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.error,
                        )
                    }
                }
                // weight(1f) gives the row all the width the remove button does not use. Dividers
                // skip the last row: with three teams lastIndex is 2, so rows 0 and 1 get
                // dividers; a single team gets none.
                TeamListRow(
                    modifier = Modifier.weight(1f),
                    teamName = team.name,
                    teamSubtitle = team.competition,
                    showDivider = index < season.teams.lastIndex,
                    teamBadgeUrl = team.logoUrl,
                    ageGroup = team.badge,
                    onRowClick = { onTeamSlugClick(team.slug) },
                )
            }
        }
    }
}

/**
 * Preview of the normal list: one current season with one team that shows a badge.
 */
@Preview
@Composable
private fun TeamHistoryScreenPreview() {
    BeltetiaTheme {
        TeamHistoryScreen(
            state = TeamHistoryUiState(
                isLoading = false,
                seasons = listOf(
                    TeamHistorySeasonUiModel(
                        label = "2024/2025",
                        isCurrent = true,
                        teams = listOf(
                            TeamHistoryTeamUiModel(
                                name = "FC Example",
                                competition = "Bundesliga",
                                logoUrl = null,
                                slug = "fc-example",
                                badge = "FORM",
                            ),
                        ),
                    ),
                ),
            ),
            onBackClick = {},
            onTeamSlugClick = {},
            onJoinTeamClick = {},
            onToggleEditMode = {},
            onLeaveTeamClicked = {},
            onAdvanceLeaveTeamStep = {},
            onDismissLeaveTeamDialog = {},
        )
    }
}

/**
 * Preview with only isLoading set to false, so the body follows whatever the remaining default
 * state fields select.
 */
@Preview
@Composable
private fun EmptyTeamHistoryScreenPreview() {
    BeltetiaTheme {
        TeamHistoryScreen(
            state = TeamHistoryUiState(isLoading = false),
            onBackClick = {},
            onTeamSlugClick = {},
            onJoinTeamClick = {},
            onToggleEditMode = {},
            onLeaveTeamClicked = {},
            onAdvanceLeaveTeamStep = {},
            onDismissLeaveTeamDialog = {},
        )
    }
}

/**
 * Edit-mode preview with two seasons and positional team constructors. Only the second team passes
 * a badge argument; the others leave it at its default.
 */
@Preview
@Composable
private fun TeamHistoryEditModePreview() {
    BeltetiaTheme {
        TeamHistoryScreen(
            state = TeamHistoryUiState(
                isLoading = false,
                isEditing = true,
                seasons = listOf(
                    TeamHistorySeasonUiModel(
                        label = "2024/2025",
                        isCurrent = true,
                        teams = listOf(
                            TeamHistoryTeamUiModel("fc-example", "FC Example", null, null, "Bundesliga"),
                            TeamHistoryTeamUiModel("fc-new", "FC New", null, "ACTIVE", "Bezirksliga"),
                        ),
                    ),
                    TeamHistorySeasonUiModel(
                        label = "2023/2024",
                        isCurrent = false,
                        teams = listOf(
                            TeamHistoryTeamUiModel("sv-club", "SV Club", null, null, "Kreisklasse"),
                        ),
                    ),
                ),
            ),
            onBackClick = {},
            onTeamSlugClick = {},
            onJoinTeamClick = {},
            onToggleEditMode = {},
            onLeaveTeamClicked = {},
            onAdvanceLeaveTeamStep = {},
            onDismissLeaveTeamDialog = {},
        )
    }
}
