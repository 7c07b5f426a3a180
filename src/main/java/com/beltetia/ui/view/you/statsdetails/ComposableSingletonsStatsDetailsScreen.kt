/*
 * Builds the small composable pieces of the stats-details screen: two icons, the info dialog's
 * title, description and dismiss label, and the list's section headers, each taking its text from
 * string resources. Private sample functions then build a StatsDetailsUiState and a season section
 * and render them through StatsDetailsScreen and SeasonFilterSection. One sample has filled-in
 * data, one has all-zero data with no positions, and one has a season with two teams, both
 * selected.
 */
package com.beltetia.ui.view.you.statsdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.beltetia.designsystem.SectionHeader
import com.beltetia.ui.R

@Composable
internal fun infoIconContent() {
    // contentDescription is null, so accessibility services skip this icon and any label must come
    // from its surroundings.
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = null,
    )
}

@Composable
internal fun arrowBackIconContent() {
    // The auto-mirrored arrow flips in right-to-left layouts, so it points backward in either
    // direction.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null,
    )
}

@Composable
internal fun infoTitleContent() {
    // SemiBold overrides the weight that titleMedium would otherwise apply.
    Text(
        text = stringResource(R.string.stats_details_info_title),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
internal fun infoDescriptionContent() {
    Text(
        text = stringResource(R.string.stats_details_info_description),
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
internal fun infoDismissButton(scope: RowScope) {
    // Only a text label is drawn here, and no click handling is attached in this function.
    Text(text = stringResource(R.string.stats_details_info_dismiss))
}

// region Previews

@Composable
private fun StatsScreenPreviewWithData() {
    // Per-match values are passed as preformatted strings, so nothing here derives them from goals
    // and matchesPlayed.
    val state = StatsDetailsUiState(
        isLoading = false,
        data = StatsDetailsDataUiModel(
            matchesPlayed = 720,
            minutesPlayed = 80,
            goals = 5,
            assists = 3,
            goalsPerMatch = "0.6",
            assistsPerMatch = "0.3",
            positionMatchCounts = listOf(
                PositionMatchCountUiModel(positionName = "Striker", matchCount = 5),
                PositionMatchCountUiModel(positionName = "Midfielder", matchCount = 3),
            ),
        ),
        selectedTeamFilterName = "All Competitions",
        selectedSeasonName = "2025–2026",
    )
    StatsDetailsScreen(state)
}

@Composable
private fun StatsScreenEmptyPreview() {
    // Zero counts and an empty positionMatchCounts list give the screen's no-stats case.
    val state = StatsDetailsUiState(
        isLoading = false,
        data = StatsDetailsDataUiModel(
            matchesPlayed = 0,
            minutesPlayed = 0,
            goals = 0,
            assists = 0,
            goalsPerMatch = "0",
            assistsPerMatch = "0",
            positionMatchCounts = emptyList(),
        ),
        selectedTeamFilterName = "All Competitions",
        selectedSeasonName = "2025–2026",
    )
    StatsDetailsScreen(state)
}

@Composable
private fun SeasonFilterPreview() {
    // The third argument is passed by position as null, between name and ageGroup.
    val section = StatsDetailsSeasonUiModel(
        seasonName = "2025–2026",
        isCurrentSeason = true,
        teams = listOf(
            StatsDetailsTeamUiModel(id = "1", name = "Danish U19 League", null, ageGroup = "U19", clubName = "FC Copenhagen"),
            StatsDetailsTeamUiModel(id = "2", name = "Champions League U19", null, ageGroup = "U19", clubName = "FC Copenhagen"),
        ),
    )
    // Both team ids are in selectedTeamIds, so every listed team counts as selected, and the
    // toggle callbacks do nothing.
    SeasonFilterSection(
        section = section,
        canShowAllSeasonsOption = true,
        selectedTeamIds = setOf("1", "2"),
        onToggleAllSeasons = {},
        onToggleTeamFilter = {},
    )
}

@Composable
private fun performanceHeaderItem(scope: LazyItemScope) = SectionHeader(stringResource(R.string.stats_details_performance_header))

@Composable
private fun matchPerPositionHeaderItem(scope: LazyItemScope) = SectionHeader(stringResource(R.string.stats_details_match_per_position_header))

// endregion
