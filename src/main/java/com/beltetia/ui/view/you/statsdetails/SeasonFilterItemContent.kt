/*
 * Renders one season row of a lazy list by looking up the season at the given index and deciding
 * whether it is selected. It then hands SeasonFilterSection the season, its selected state, the
 * shared selected team ids and both callbacks.
 */
package com.beltetia.ui.view.you.statsdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SeasonFilterItemContent(
    private val state: List<StatsDetailsSeasonUiModel>,
    private val currentSelection: String?,
    private val selectedTeamIds: Set<String>,
    private val onSeasonSelected: (String) -> Unit,
    private val onTeamSelectionChanged: (String) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = state[index]
        // Seasons are matched by label, so a null currentSelection leaves every row unselected.
        val isSelected = item.label == currentSelection
        // Keyed on the callback and the item, so the same SeasonSelectAction is reused across
        // recompositions until either one changes.
        val onSeasonClick = remember(onSeasonSelected, item) {
            SeasonSelectAction(onSeasonSelected, item)
        }
        SeasonFilterSection(
            item,
            isSelected,
            selectedTeamIds,
            onSeasonClick,
            onTeamSelectionChanged
        )
    }
}
