/*
 * Draws one team group row in a lazy list. It reads the group at the index and the selected slugs
 * from the captured UI state, then shows a TeamGroupSection followed by a 12 dp gap.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TeamItemContent(
    private val teams: kotlin.collections.List<FindTeamViewModel.TeamGroupUiModel>,
    private val uiState: FindTeamViewModel.UiState,
    private val onTeamSelected: (Int) -> Unit,
    private val onSelectionChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val group = teams[index]
        val selectedSlugs = uiState.selectedTeamSlugs
        // Keyed on the callback and index, so the same click handler object is reused across
        // recompositions until one of them changes.
        val onSelected = remember(onTeamSelected, index) {
            TeamGroupSelectAction(onTeamSelected, index)
        }
        TeamGroupSection(group, selectedSlugs, onSelected, onSelectionChange)
        Spacer(modifier = Modifier.height(12.dp))
    }
}
