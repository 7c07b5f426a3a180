/*
 * Passes hand-built FindTeamViewModel.UiState values to FindTeamContent to render the find-team
 * screen in four states: grouped teams with one id selected, loading with a club name and gender,
 * loading with only defaults, and a club with an empty team list. Every render passes six no-op
 * callbacks, so interaction has no effect. Three LazyItemScope helpers supply list rows: a centred
 * progress indicator, a BeltetiaEmptyState with a search-off icon and resource strings, and a 16 dp
 * spacer. Their receiver restricts them to lazy list item bodies.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SearchOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.BeltetiaEmptyState
import com.beltetia.domain.models.Gender
import com.beltetia.ui.R

internal object ComposableSingletonsFindTeamScreen {
    @Composable
    fun findTeamPreviewGrouped() {
        // The two groups pass opposite boolean flags, true for U12 and false for U14. The id set
        // holds only team-1, so the render covers both flag states and a set naming one of the
        // three teams.
        FindTeamContent(
            FindTeamViewModel.UiState(
                "Nordsjaelland FC",
                null,
                listOf(
                    FindTeamViewModel.TeamGroupUiModel(
                        "U12",
                        listOf(
                            FindTeamViewModel.TeamUiModel("team-1", "League A", 5, false),
                            FindTeamViewModel.TeamUiModel("team-2", "League B", 0, false),
                        ),
                        true,
                    ),
                    FindTeamViewModel.TeamGroupUiModel(
                        "U14",
                        listOf(FindTeamViewModel.TeamUiModel("team-3", "League C", 12, true)),
                        false,
                    ),
                ),
                setOf("team-1"),
                false,
                showConfirmation = true,
            ),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Sets isLoading to true with gender FEMALE. Teams and every other field come from the UiState
     * defaults.
     */
    @Composable
    fun findTeamPreviewLoaded() {
        FindTeamContent(
            FindTeamViewModel.UiState(
                "Nordsjaelland FC",
                isLoading = true,
                showConfirmation = true,
                gender = Gender.FEMALE,
            ),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Only isLoading is set, so even the club name comes from the UiState default.
     */
    @Composable
    fun findTeamPreviewEmpty() {
        FindTeamContent(
            FindTeamViewModel.UiState(
                isLoading = true,
            ),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    @Composable
    fun findTeamPreviewNoClub() {
        // Gives teams as an empty list with isLoading false, so this state has neither a loading
        // indicator nor any teams.
        FindTeamContent(
            FindTeamViewModel.UiState(
                "Nordsjaelland FC",
                teams = emptyList(),
                isLoading = false,
            ),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    @Composable
    fun LazyItemScope.findTeamLoadingItem() {
        // fillMaxWidth plus 32 dp of vertical padding gives the spinner a band centred across the
        // full row width.
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }
    }

    @Composable
    fun LazyItemScope.findTeamEmptyStateItem() {
        BeltetiaEmptyState(
            Icons.Outlined.SearchOff,
            stringResource(id = R.string.onboarding_find_team_empty_title),
            stringResource(id = R.string.onboarding_find_team_empty_subtitle),
        )
    }

    @Composable
    fun LazyItemScope.findTeamEmptyItem() {
        Spacer(Modifier.height(16.dp))
    }
}
