/*
 * Shows the user's match statistics for the selected season and teams, driven by the UI state of
 * a StatsDetailsViewModel. The public overload collects that state and hands it to a stateless
 * overload that the previews call. The season filter opens a sheet of seasons and their teams, and
 * the info action opens a dialog; both are shown from state flags that the view model keeps.
 */
package com.beltetia.ui.view.you.statsdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.BeltetiaErrorState
import com.beltetia.ui.R

/**
 * The model defaults to hiltViewModel. Callers handle only back navigation, and every other action
 * goes to the view model.
 */
@Composable
fun StatsDetailsScreen(
    onBack: () -> Unit,
    model: StatsDetailsViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsState()

    // Sheet and dialog visibility live in the view model: opening and dismissing both go through
    // it, and the flags come back in the next uiState.
    StatsDetailsScreen(
        uiState = state,
        onBack = onBack,
        onFilterClick = model::onFilterClick,
        onDismissFilterSheet = model::onDismissFilterSheet,
        onSeasonSelected = model::onSeasonSelected,
        onTeamToggled = model::onTeamToggled,
        onInfoClick = model::onInfoClick,
        onDismissInfoDialog = model::onDismissInfoDialog,
    )
}

/**
 * Every callback defaults to a no-op, so previews can render any state, including an open sheet or
 * dialog, from uiState alone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StatsDetailsScreen(
    uiState: StatsDetailsUiState,
    onBack: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    onDismissFilterSheet: () -> Unit = {},
    onSeasonSelected: (String) -> Unit = {},
    onTeamToggled: (String) -> Unit = {},
    onInfoClick: () -> Unit = {},
    onDismissInfoDialog: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.stats_details_performance_header)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.navigation_back_button_title),
                        )
                    }
                },
                actions = {
                    IconButton(onClick = onInfoClick) {
                        // The info action shares its content description with the dialog title.
                        Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.stats_details_info_title))
                    }
                },
            )
        },
    ) { innerPadding ->
        val modifier = Modifier.padding(innerPadding).fillMaxSize()
        // Loading and error replace the body whatever data is already loaded, and loading is
        // checked first.
        when {
            uiState.isLoading -> Column(modifier) { DefaultLoadingState() }
            uiState.errorMessage != null -> Column(modifier) { BeltetiaErrorState(uiState.errorMessage) }
            else -> LazyColumn(modifier) {
                // The filter header is always the first item, even when stats is null.
                item {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onFilterClick)
                            .padding(16.dp),
                    ) {
                        // A tap only calls onFilterClick; the sheet appears once the view model
                        // sets showFilterSheet.
                        Text(uiState.filterTitle, style = MaterialTheme.typography.titleMedium)
                        Text(uiState.filterSubtitle, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // With null stats, only the filter header is shown and no sections follow.
                uiState.stats?.let { stats ->
                    item { SectionHeader(stringResource(R.string.stats_details_performance_header)) }
                    // Minutes converts both its total and its average with toString, while goals
                    // and assists pass averages that are already strings.
                    item { StatRow("Minutes", stats.totalMinutes.toString(), stats.averageMinutes.toString()) }
                    item { StatRow("Goals", stats.goalsScored.toString(), stats.averageGoalsScored) }
                    item { StatRow("Assists", stats.assists.toString(), stats.averageAssists) }
                    item { SectionHeader(stringResource(R.string.stats_details_match_per_position_header)) }
                    // Position rows pass a null average, so StatRow shows only the count.
                    items(stats.matchesPerPosition) { position ->
                        StatRow(position.positionName, position.matchCount.toString(), null)
                    }
                }
            }
        }
    }

    // The sheet and dialog sit outside the Scaffold content and draw over whichever body state is
    // current.
    if (uiState.showFilterSheet) {
        // A swipe or an outside tap calls onDismissFilterSheet, and the sheet stays composed until
        // the view model clears showFilterSheet.
        ModalBottomSheet(onDismissRequest = onDismissFilterSheet) {
            LazyColumn {
                // Builds items in the LazyColumn scope: each season adds one header item keyed by
                // its label, so labels must be unique, and the selected season adds its team rows
                // right after its header.
                uiState.seasons.forEach { season ->
                    item(key = season.label) {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clickable { onSeasonSelected(season.label) }
                                .padding(16.dp),
                        ) {
                            // The selected season is marked only by a heavier text style.
                            Text(
                                season.label,
                                style = if (season.label == uiState.selectedSeasonLabel) {
                                    MaterialTheme.typography.titleMedium
                                } else {
                                    MaterialTheme.typography.bodyLarge
                                },
                            )
                        }
                    }
                    // Only the selected season lists its teams for toggling.
                    if (season.label == uiState.selectedSeasonLabel) {
                        // Keys join the season label and team id, so team 7 under season A gets
                        // key A/7 and stays distinct from the plain-label season keys.
                        items(season.teams, key = { "${season.label}/${it.id}" }) { team ->
                            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                                // The checkbox reflects selectedTeamIds and only reports the
                                // toggle. It changes on screen once the view model updates that
                                // set.
                                Checkbox(
                                    checked = team.id in uiState.selectedTeamIds,
                                    onCheckedChange = { onTeamToggled(team.id) },
                                )
                                // The Row sets no vertical alignment, so a fixed top offset lines
                                // the name up with the checkbox.
                                Text(team.name, modifier = Modifier.padding(top = 12.dp))
                            }
                        }
                    }
                }
            }
        }
    }

    if (uiState.showInfoDialog) {
        // An outside tap and the confirm button both call onDismissInfoDialog; the dialog has no
        // other action.
        AlertDialog(
            onDismissRequest = onDismissInfoDialog,
            title = { Text(stringResource(R.string.stats_details_info_title)) },
            text = { Text(stringResource(R.string.stats_details_info_description)) },
            confirmButton = {
                TextButton(onClick = onDismissInfoDialog) {
                    Text(stringResource(R.string.stats_details_info_dismiss))
                }
            },
        )
    }
}

@Composable
private fun SectionHeader(text: String) {
    // The bottom padding is smaller than the top, which keeps each header close to the rows
    // beneath it.
    Text(
        text,
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
    )
}

@Composable
private fun StatRow(label: String, value: String, average: String?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The label takes all free width and pushes value and average to the end. Example: label
        // Goals, value 12 and average 0.8 render as Goals at the start and 12 (0.8) at the end.
        Text(label, modifier = Modifier.weight(1f))
        Text(value)
        // A null average draws nothing, not empty brackets.
        average?.let { Text(" ($it)", style = MaterialTheme.typography.bodySmall) }
    }
}
